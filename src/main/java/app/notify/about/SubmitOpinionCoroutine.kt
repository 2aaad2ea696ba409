/*
 * Submits the opinion's content, contact and category through the repository and reports the
 * outcome in a toast; a success also clears the local image list and the repository's images.
 */
package app.notify.about

import com.evdanix.app.notify.ui.BaseViewModel.Companion.showToast
import com.evdanix.app.notify.ui.others.Opinion

internal class SubmitOpinionCoroutine(
    private val opinion: Opinion,
    private val content: String,
    private val contact: String,
    private val category: String
) {

    suspend operator fun invoke() {
        opinion.opinionRepo.submitOpinion(content, contact, category).let {
            if (it.success) {
                opinion.showToast("提交成功")
                opinion.imageList.clear()
                opinion.opinionRepo.setImages(null)
            } else {
                // Two fixed codes get their own text; any other code shows the message and the
                // code, so code 7 with a null message shows " [7]".
                val errorMessage = when (it.code) {
                    -500 -> "连接超时"
                    -502 -> "被取消"
                    else -> "${it.message ?: ""} [${it.code}]"
                }
                opinion.showToast("提交出错：: $errorMessage")
            }
        }
    }
}
