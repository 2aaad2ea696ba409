/*
 * Sends a user opinion with optional images to the Parse backend. Image bytes are staged through
 * setImages and read when submitOpinion runs. Each image becomes a ParseFile that is uploaded
 * before the opinion object, so the saved opinion can refer to the uploaded files. Every upload is
 * waited on for at most 15 seconds on the IO dispatcher and then turned into a RepoResult.
 */
package com.evdanix.app.notify.data.repository

import com.parse.ParseFile
import com.evdanix.app.notify.data.parse.ParseOpinion
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import notify.Extensions
import notify.RepoResult

class OpinionRepo {
    private val _images: MutableStateFlow<List<ByteArray>?> = MutableStateFlow(null)
    val images: StateFlow<List<ByteArray>?> = _images.asStateFlow()

    fun setImages(list: List<ByteArray>?) {
        _images.update { list }
    }

    /**
     * Images upload one by one and the first failure stops the loop. With images null,
     * isSaveImages stays null: there is nothing to upload.
     */
    suspend fun submitOpinion(title: String, content: String, email: String): RepoResult<*> {
        //处理图片
        var isSaveImages: Boolean? = null
        // An empty image list still sets isSaveImages to true, skips the loop and later attaches
        // an empty file list to the opinion.
        val imgs = images.value?.let {
            it.map { bytes -> ParseFile(bytes) }
        }?.also { parseFiles ->
            isSaveImages = true
            for (parseFile in parseFiles) {
                val saveTask = parseFile.saveInBackground()
                // The block returns the task whether or not it finished within the wait, and
                // toRepoResult decides whether it counts as success.
                val task = withContext(Dispatchers.IO) {
                    // wait for the upload, at most 15 s
                    saveTask.waitForCompletion(15000L, TimeUnit.MILLISECONDS)
                    saveTask
                }
                val result = with(Extensions) { task.toRepoResult() }
                // With three images and the second failing, the third is never uploaded and the
                // opinion itself is not saved.
                if (!result.success) {
                    isSaveImages = false
                    break
                }
                isSaveImages = true
            }
        }

        if (isSaveImages == false) {
            return RepoResult(null, "反馈失败", -1, false)
        }
        val parseOpinion = ParseOpinion()

        parseOpinion.title = title
        parseOpinion.content = content
        parseOpinion.email = email
        parseOpinion.imgs = imgs?.toMutableList()
        val task = parseOpinion.saveInBackground()
        val savedTask = withContext(Dispatchers.IO) {
            // wait for the upload, at most 15 s
            task.waitForCompletion(15000L, TimeUnit.MILLISECONDS)
            task
        }
        // The caller gets the opinion save result; the images flow is left as it was, so the same
        // bytes stay staged.
        return with(Extensions) { savedTask.toRepoResult() }
    }

}
