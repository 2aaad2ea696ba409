/*
 * Renders a dialog body that shows the state of three system permissions from DynamicStatusRepo
 * and sends the user to the matching settings screens. content() collects the repo's permission
 * state, so every change recomposes the status labels, and when all three flags hold it switches
 * dynamic mode on through the repo. While the content is in composition it sets
 * DynamicService.launchAppOnConnect. Each row is drawn by permissionItem with a click handler that
 * may call dismiss(null) before starting a settings screen.
 */
package permission.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.services.DynamicService
import notify.SettingsLauncher
import theme.AppColors

/**
 * Supplies only the body of a ViewModelDialog; dynamicStatusRepo provides both the observed
 * permission state and the Context used to start settings screens.
 */
class PermissionDialogContent(
    val dynamicStatusRepo: DynamicStatusRepo
) : ViewModelDialog() {

    @Composable
    override fun ColumnScope.content() {
        // Collected as Compose state, so a permission granted outside the app updates the labels
        // on the next recomposition without any manual refresh.
        val permission = dynamicStatusRepo.permission.collectAsState()
        // All required permissions granted: turn dynamic notifications on
        if (permission.value.isNotifyOpen
            && permission.value.isAccessibilityOpen
            && permission.value.isOverlayEnabled
        ) {
            // This runs during composition rather than inside an effect, so it is called again on
            // each recomposition while all three flags stay true; the auto-start row plays no part
            // in the check.
            dynamicStatusRepo.setDynamicOpen(true)
        }

        // While the dialog is up, a service that connects brings the app back.
        DisposableEffect(Unit) {
            // Keyed on Unit, so the flag is set once when the content enters composition and is
            // not reset by recompositions.
            DynamicService.launchAppOnConnect = true
            // onDispose runs whenever the content leaves composition, including after
            // dismiss(null) from a row handler, so the flag is true only while the dialog is
            // shown.
            onDispose {
                DynamicService.launchAppOnConnect = false
            }
        }
        Column(
            Modifier
                .background(
                    MaterialTheme.colorScheme.surfaceContainerHigh,
                    RoundedCornerShape(28.dp)
                )
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) lets the title take the remaining width, which pushes the close
                    // icon to the row's end.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = "开启必要权限",
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    // The close icon calls dismiss(null) without starting any settings screen.
                    Icon(
                        imageVector = Icons.Outlined.Close,
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(onClick = {
                                dismiss(null)
                            })
                    )
                }
                Text(
                    text = "灵动通知需要部分系统权限的支持，才能正常使用，请您授予",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                permissionItem(
                    title = "辅助功能",
                    desc = "也称作无障碍服务，用于在应用外弹窗，请务必开启",
                    isOpen = permission.value.isAccessibilityOpen,
                    onClick = {
                        if (permission.value.isAccessibilityOpen) {
                            // Already granted: settings open while the dialog stays in place, and
                            // no dismiss happens.
                            SettingsUtils.launchAccessibilitySetting(dynamicStatusRepo.context)
                        } else {
                            // The dialog is dismissed before the settings screen opens; the state
                            // follows the repository once the service connects.
                            dismiss(null)
                            SettingsUtils.launchAccessibilitySetting(
                                dynamicStatusRepo.context
                            )
                        }
                    }
                )

                SpaceDivider()

                // Unlike the accessibility and overlay rows, this handler never dismisses the
                // dialog, whether or not the permission is granted.
                permissionItem(
                    title = "通知权限",
                    desc = "允许接收并管理通知，请务必开启",
                    isOpen = permission.value.isNotifyOpen,
                    onClick = {
                        SettingsUtils.launchNotificationListenerSetting(dynamicStatusRepo.context)
                    }
                )

                SpaceDivider()

                permissionItem(
                    title = "悬浮窗权限",
                    desc = "允许悬浮窗展示接收到的通知，请务必开启",
                    isOpen = permission.value.isOverlayEnabled,
                    onClick = {
                        if (permission.value.isOverlayEnabled) {
                            SettingsUtils.launchOverlaySetting(dynamicStatusRepo.context)
                        } else {
                            // Same order as the accessibility row: when not yet granted, dismiss
                            // first, then start the overlay settings.
                            dismiss(null)
                            SettingsUtils.launchOverlaySetting(
                                dynamicStatusRepo.context
                            )
                        }
                    }
                )

                SpaceDivider()

                // actionText is set and isOpen is false, so permissionItem always shows the
                // primary-colored action label here, never an on or off state.
                permissionItem(
                    title = "自启动（推荐）",
                    desc = "允许应用自启动，防止应用被系统强制关闭，并可有效避免每次进入都要重新开启辅助功能",
                    actionText = "前往设置",
                    isOpen = false,
                    onClick = {
                        SettingsLauncher.launch(dynamicStatusRepo.context)
                    }
                )
            }
        }
    }

    /**
     * Both button texts are null, leaving the header close icon and the row handlers as the ways
     * this content closes the dialog.
     */
    override val dismissText: String? = null

    override val confirmText: String? = null

    /**
     * Draws one row that is clickable across its full width: title and description in a weighted
     * column, then a status label and a chevron.
     */
    @Composable
    fun permissionItem(
        title: String,
        desc: String,
        actionText: String? = null,
        isOpen: Boolean,
        onClick: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .clickable(onClick = { onClick() }),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all spare width, so the status label and chevron
            // stay at the row's end even with long descriptions.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    text = desc,
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // A non-null actionText wins over isOpen; otherwise isOpen picks the on or off label.
            // Accessibility granted gives the outline-colored on label, overlay not granted gives
            // AppColors.inactiveColor, and the auto-start row gives the primary-colored action
            // label. The label is a fixed literal; actionText only selects the branch.
            Text(
                text = if (actionText != null) "前往设置" else if (isOpen) "已开启" else "未开启",
                color = if (actionText != null) {
                    MaterialTheme.colorScheme.primary
                } else if (isOpen) {
                    MaterialTheme.colorScheme.outline
                } else {
                    AppColors.inactiveColor
                },
                style = MaterialTheme.typography.bodySmall
            )
            Icon(imageVector = Icons.Outlined.ChevronRight, contentDescription = null)
        }
    }
}
