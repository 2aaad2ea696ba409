package app.gesture

import androidx.compose.foundation.pager.PagerState
import com.evdanix.app.notify.data.repository.NotifyStatusRepo
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import kotlinx.coroutines.CoroutineScope

class PagerScrollSync(
    val viewModel: ControllerViewModel,
    val pageCount: Int,
    val notifyCount: Int,
    val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Compares the counts of the last scroll with those captured when this block was built. When
        // the last page count exceeds the new one, nothing scrolls.
        val lastPageCount: Int = viewModel.lastPageCount
        val notifyRepo: NotifyStatusRepo = viewModel.notifyRepo
        // With a media page present the target is one page further back.
        if (lastPageCount < pageCount) {
            if (viewModel.notifyCount != notifyCount) {
                if (notifyRepo.mediaStatus.value != null) {
                    // For example, pageCount 5 targets page 3 with media and page 4 without.
                    pagerState.scrollToPage(pageCount - 2)
                } else {
                    pagerState.scrollToPage(pageCount - 1)
                }
            } else {
                pagerState.scrollToPage(pageCount - 1)
            }
        } else if (lastPageCount == pageCount) {
            if (notifyRepo.mediaStatus.value != null) {
                pagerState.scrollToPage(pageCount - 2)
            } else {
                pagerState.scrollToPage(pageCount - 1)
            }
        }
    }
}
