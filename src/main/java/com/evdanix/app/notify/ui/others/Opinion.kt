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
    lateinit var galleryLauncher: GalleryLauncherState

    @Composable
    override fun renderContent() {
        // remember keeps one launcher across recompositions, while register() runs on every one.
        val glait = remember { GalleryLauncherState(this@Opinion) }
        glait.register()
        // Set during composition, so reading galleryLauncher before the first renderContent
        // throws.
        galleryLauncher = glait
        val imagePathFlow = opinionRepo.images.collectAsState()
        val opinionState = remember { mutableStateOf("") }
        val emailState = remember { mutableStateOf("") }
        val netUrlState = remember { mutableStateOf("") }
        // Requires a non-empty email and netUrl. The opinion text is not checked.
        val enableState = emailState.value.isEmpty().not() && netUrlState.value.isEmpty().not()

        Scaffold(
            topBar = { feedBackInit() },
            content = { paddingValues ->
                OpinionContentLambda(
                    this@Opinion,
                    enableState,
                    opinionState,
                    emailState,
                    imagePathFlow,
                    netUrlState
                )(paddingValues)
            }
        )
    }

    @Composable
    fun feedBackInit() {
        PageLayout.Page("意见反馈", onBack = remember { OpinionAction(this, 0) })
    }

    fun removePhoto(photo: ByteArray) {
        imageList.remove(photo)
        opinionRepo.setImages(imageList.toList())
    }
}
