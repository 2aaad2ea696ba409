/*
 * Renders the feedback form. Title, content and e-mail live in remembered states, and images come
 * from opinionRepo. removePhoto edits imageList and pushes a copy back to the repo. The gallery
 * launcher is created once, registered on each composition and stored in galleryLauncher.
 */
package com.evdanix.app.notify.ui.others

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.notify.about.OpinionAction
import app.notify.about.OpinionContentLambda
import com.evdanix.app.notify.data.repository.OpinionRepo
import com.evdanix.app.notify.ui.BaseViewModel
import notify.GalleryLauncherState
import widgets.PageLayout

class Opinion(@JvmField val opinionRepo: OpinionRepo): BaseViewModel() {
    @JvmField
    val imageList = ArrayList<ByteArray>()
    /**
     * Assigned only inside renderContent, so reading it before the first composition throws.
     */
    lateinit var galleryLauncher: GalleryLauncherState

    @Composable
    override fun renderContent() {
        val launcher = remember { GalleryLauncherState(this@Opinion) }
        launcher.register()
        galleryLauncher = launcher
        val images = opinionRepo.images.collectAsState()
        val titleState = remember { mutableStateOf("") }
        val contentState = remember { mutableStateOf("") }
        val emailState = remember { mutableStateOf("") }
        // Requires a non-empty content and e-mail. The title is not checked.
        val enabled = contentState.value.isEmpty().not() && emailState.value.isEmpty().not()

        Scaffold(
            topBar = { FeedbackTopBar() },
            content = { paddingValues ->
                OpinionContentLambda(
                    this@Opinion,
                    enabled,
                    titleState,
                    contentState,
                    images,
                    emailState
                )(paddingValues)
            }
        )
    }

    @Composable
    fun FeedbackTopBar() {
        PageLayout.Page("意见反馈", onBack = remember { OpinionAction(this, 0) })
    }

    /**
     * ByteArray equality is by reference, so only that same array instance is removed, not a copy
     * with equal content.
     */
    fun removePhoto(photo: ByteArray) {
        imageList.remove(photo)
        // toList hands the repo a snapshot, not the mutable list.
        opinionRepo.setImages(imageList.toList())
    }
}
