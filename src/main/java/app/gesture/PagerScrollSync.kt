package app.gesture

import androidx.compose.foundation.pager.PagerState
import com.evdanix.app.notify.data.repository.NotifyStatusRepo
import com.evdanix.app.notify.services.ui.controller.ControllerViewModel
import kotlinx.coroutines.CoroutineScope

class PagerScrollSync(
    val `data`: ControllerViewModel,
    val mAnimationCount: Int,
    val mNotifyCount: Int,
    val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Compares current counts with those captured when this block was built. When the current
        // animation count exceeds the captured one, nothing scrolls.
        val animationCount: Int = data.animationCount
        val notifyRepo: NotifyStatusRepo = data.notifyRepo
        // With a media page present the target is one page further back.
        if (animationCount < mAnimationCount) {
            if (data.notifyCount != mNotifyCount) {
                if (notifyRepo.mediaStatus.value != null) {
                    // For example, mAnimationCount 5 targets page 3 with media and page 4 without.
                    pagerState.scrollToPage(mAnimationCount - 2)
                } else {
                    pagerState.scrollToPage(mAnimationCount - 1)
                }
            } else {
                pagerState.scrollToPage(mAnimationCount - 1)
            }
        } else if (animationCount == mAnimationCount) {
            if (notifyRepo.mediaStatus.value != null) {
                pagerState.scrollToPage(mAnimationCount - 2)
            } else {
                pagerState.scrollToPage(mAnimationCount - 1)
            }
        }
    }
}
