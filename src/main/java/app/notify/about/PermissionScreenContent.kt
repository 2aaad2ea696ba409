/*
 * Renders the permission screen as two titled groups, required and optional, each a padded column
 * of PermissionItem rows separated by SpaceDivider. Row statuses come from the permissionStatus
 * and backgroundRunEnabled states. Each row's click goes to a separate action:
 * OpenPermissionSettingsAction with index 0 or 1, PermissionActions with index 2 or 3, or
 * toggleBackgroundRun, which gets the same MutableState that its row reads.
 */
package app.notify.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ScaffoldContent
import com.evdanix.app.notify.data.model.PermissionStatus
import com.evdanix.app.notify.ui.others.Permission
import permission.ui.SpaceDivider
import permission.ui.Subfield

/**
 * Both states are supplied by the caller. This content only reads them, apart from
 * backgroundRunEnabled, which is also passed on to toggleBackgroundRun.
 */
class PermissionScreenContent(
    private val permission: Permission,
    private val permissionStatus: State<PermissionStatus>,
    private val backgroundRunEnabled: MutableState<Boolean>
) : ScaffoldContent {

    @Composable
    override fun invoke(pw: PaddingValues) {
        // The scaffold padding pw is applied before the fixed 12/8 dp inset. Content therefore
        // first clears the scaffold's bars and then gets its own margin on top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(pw)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Subfield("必要权限")
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Reading permissionStatus.value during composition subscribes this content to
                    // that State. When the status object changes, Compose recomposes and the row
                    // indicators show the new values.
                    permission.PermissionItem(
                        title = "辅助功能",
                        desc = "也称作无障碍服务，用于在应用外弹窗",
                        status = permissionStatus.value.isAccessibilityOpen
                    ) {
                        // The overlay row below uses this same action type with index 1. The
                        // status State is passed along in both cases.
                        OpenPermissionSettingsAction(permission, permissionStatus, 0).invoke()
                    }
                    SpaceDivider()
                    permission.PermissionItem(
                        title = "通知权限",
                        desc = "允许接收并管理通知，请务必开启",
                        status = permissionStatus.value.isNotifyOpen
                    ) {
                        // A new PermissionActions is built and invoked on each click. This row
                        // uses index 2, and the auto-start row uses index 3.
                        PermissionActions(2, permission)()
                    }
                    SpaceDivider()
                    permission.PermissionItem(
                        title = "悬浮窗权限",
                        desc = "打开系统悬浮窗权限，以便在收到通知是用弹窗展示",
                        status = permissionStatus.value.isOverlayEnabled
                    ) {
                        OpenPermissionSettingsAction(permission, permissionStatus, 1).invoke()
                    }
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Subfield("可选权限")
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start
                ) {
                    // No status is passed, so this row shows PermissionItem's default state, not a
                    // tracked one.
                    permission.PermissionItem(
                        title = "自启动（推荐）",
                        desc = "允许应用自启动，防止应用被系统强制关闭，并可有效避免每次进入都要重新开启辅助功能，强烈建议开启",
                    ) {
                        PermissionActions(3, permission)()
                    }
                    SpaceDivider()
                    permission.PermissionItem(
                        title = "省电策略",
                        desc = "允许应用后台运行，避免被系统强制退出，建议开启",
                        status = backgroundRunEnabled.value
                    ) {
                        // The MutableState itself is handed over, not its value. The callee can
                        // therefore both read and replace the value that this row's status shows.
                        permission.toggleBackgroundRun(backgroundRunEnabled)
                    }
                }
            }
        }
    }

}
