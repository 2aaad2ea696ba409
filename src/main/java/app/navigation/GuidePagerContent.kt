/*
 * Maps a pager page index to one guide page composable. It reads the current state values, so
 * pages recompose when checkedState or permissionStatus change.
 */
package app.navigation

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.evdanix.app.notify.data.model.PermissionStatus
import com.evdanix.app.notify.ui.main.Guide

class GuidePagerContent(
    private val guide: Guide,
    private val checkedState: MutableState<Boolean>,
    private val permissionStatus: State<PermissionStatus>
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // Indices outside 0..3 match no branch and render nothing.
        when (page) {
            0 -> guide.IntroPage()
            1 -> guide.OptionPage(checkedState.value)
            2 -> guide.AccessibilityPage(permissionStatus.value.isAccessibilityOpen, permissionStatus.value.isOverlayEnabled)
            3 -> guide.NotifyPage(permissionStatus.value.isNotifyOpen)
        }
    }
}
