/*
 * Shows a four-page onboarding pager that sends the user to the system settings screens the app
 * depends on, with a dot indicator along the bottom. renderContent collects permission flags from
 * dynamicStatusRepo, keeps its own battery-exemption flag, and passes both down as plain booleans.
 * Each page function uses these booleans only to switch its button labels between granted and not
 * granted. The buttons leave the app for settings screens, so the resume effect is what notices a
 * change when the user comes back: it re-reads the battery flag and switches dynamic mode on. A
 * disposable effect sets a static DynamicService flag only while the guide is in composition.
 */
package com.evdanix.app.notify.ui.main

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LockOpen
import androidx.compose.material.icons.outlined.ManageAccounts
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.navigation.GuideAction
import app.navigation.GuidePermissionAction
import com.evdanix.app.notify.MainActivity
import com.evdanix.app.notify.R
import com.evdanix.app.notify.data.repository.AppInfoRepo
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.services.DynamicService
import com.evdanix.app.notify.ui.BaseViewModel

/**
 * Only dynamicStatusRepo is kept as a property; appInfoRepo exists only as a constructor
 * parameter.
 */
class Guide(
    val dynamicStatusRepo: DynamicStatusRepo,
    appInfoRepo: AppInfoRepo
) : BaseViewModel() {

    /**
     * Declared as a getter, so getActivity() is called again on every use rather than stored.
     * Every intent launch and system-service lookup in this class goes through it.
     */
    private val context get() = getActivity()

    @Composable
    override fun statusBarColor(): Pair<Color, Boolean> =
        Color.Transparent to true

    @Composable
    override fun renderContent() {
        // collectAsState turns the repo's flow into Compose state. A change to any flag recomposes
        // the pager and its button labels.
        val permission by dynamicStatusRepo.permission.collectAsState()
        // Remembered locally because the battery exemption is not part of the repo state. It
        // starts as false and is set only by the resume effect, so the first frame can show the
        // not-granted label even when the app is already exempt.
        val ignoringBatteryOptimizations = remember { mutableStateOf(false) }
        // The Unit key means the effect never restarts, but it runs again on every resume. That
        // catches a permission granted in a settings screen and returning here: the battery flag
        // is re-read, and dynamic mode goes on once the three required permissions are all on.
        LifecycleResumeEffect(Unit) {
            // Looked up again on every resume, so a change made in the battery settings screen
            // shows up as soon as the user returns.
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            ignoringBatteryOptimizations.value =
                powerManager.isIgnoringBatteryOptimizations(context.packageName)
            // Reading permission through its delegate gives the value at resume time, not at first
            // composition. This check runs only on resume, so flags that turn on while the guide
            // stays resumed wait for the next resume. It can only call setDynamicOpen(true), never
            // false, and it repeats that call on each resume while all three flags hold.
            if (permission.isAccessibilityOpen && permission.isNotifyOpen && permission.isOverlayEnabled) {
                dynamicStatusRepo.setDynamicOpen(true)
            }
            // LifecycleResumeEffect requires its block to end with onPauseOrDispose. Nothing is
            // undone on pause, so the block is empty.
            onPauseOrDispose {
            }
        }
        // While the guide is shown, a service that connects brings the app back; the flag is
        // cleared once the guide leaves composition
        DisposableEffect(Unit) {
            // The flag is static and shared with everything else that reads DynamicService. The
            // Unit key means it is set once per entry into composition.
            DynamicService.launchAppOnConnect = true
            onDispose {
                DynamicService.launchAppOnConnect = false
            }
        }
        // The count of 4 must match the when branches below. A page index with no branch renders
        // as an empty page, and the indicator row reads this same count.
        val pagerState = rememberPagerState {
            4
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Both the pager and the row fill the Box. The row is declared after the pager, so it
            // is drawn on top of the pages, anchored by BottomCenter.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 12.dp),
            ) { index ->
                when (index) {
                    0 -> showIntroPage()
                    // Gets the remembered battery flag, not a repo value, so its label only
                    // changes after a resume.
                    1 -> showPermissionPage(ignoringBatteryOptimizations.value)
                    // Accessibility and overlay share one page, so both repo flags are passed to
                    // it.
                    2 -> showServicePage(
                        permission.isAccessibilityOpen,
                        permission.isOverlayEnabled
                    )
                    // Only the notification flag is passed; the page's second section has no state
                    // to show.
                    3 -> showNotificationPage(permission.isNotifyOpen)
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Draws one dot per page. For example, with currentPage 2 the dot sizes are 6, 6,
                // 12 and 6 dp, with 12 dp gaps, centred as a group.
                repeat(pagerState.pageCount) { index ->
                    val modifier = if (index == pagerState.currentPage) {
                        // The current page gets the larger dot and the secondaryContainer colour;
                        // every other page uses the smaller primaryContainer dot.
                        Modifier
                            .size(12.dp)
                            .background(
                                MaterialTheme.colorScheme.secondaryContainer,
                                CircleShape
                            )
                    } else {
                        Modifier
                            .size(6.dp)
                            .background(
                                MaterialTheme.colorScheme.primaryContainer,
                                CircleShape
                            )
                    }
                    // An empty Box; its whole look comes from the modifier chosen above.
                    Box(modifier = modifier)
                }
            }
        }
    }

    /**
     * A static intro page with no state and no actions, laid out as a centred column with 24 dp
     * spacing.
     */
    @Composable
    fun showIntroPage() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Modifier order matters here: the size is 96 dp, then 20 dp of padding on each side,
            // then the clip. The image therefore draws in the inner 56 dp square with 20 dp
            // rounded corners.
            Image(
                painter = painterResource(R.drawable.ic_guide),
                contentDescription = null,
                modifier = Modifier
                    .size(96.dp)
                    .padding(20.dp)
                    .clip(RoundedCornerShape(20.dp))
            )
            Text(
                "充分利用前摄挖孔",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                "消息通知灵动展示，设备状态随时感知",
                color = MaterialTheme.colorScheme.scrim,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                "历史消息分类保存",
                color = MaterialTheme.colorScheme.scrim,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                "与应用交互更便捷",
                color = MaterialTheme.colorScheme.scrim,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }


    /**
     * Has two sections: the app details page and the battery exemption. Only the battery button's
     * label reflects state, because no flag is passed in for the first section.
     */
    @Composable
    fun showPermissionPage(hasBackgroundPermission: Boolean) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(60.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Outlined.LockOpen,
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Text(
                "允许权限",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                "授予以下权限保证灵动通知正常运行",
                color = MaterialTheme.colorScheme.scrim,
                style = MaterialTheme.typography.titleMedium,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "为灵动通知启用自启动与后台权限",
                    color = MaterialTheme.colorScheme.scrim,
                    style = MaterialTheme.typography.titleMedium,
                )
                Button(
                    {
                        // The package: URI makes the settings app open this app's own details page
                        // instead of the list of all apps.
                        context.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = android.net.Uri.parse("package:${context.packageName}")
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        )
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary
                    )
                ) {
                    Text("前往授权")
                }
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "为灵动通知禁用电池优化",
                    color = MaterialTheme.colorScheme.scrim,
                    style = MaterialTheme.typography.titleMedium,
                )
                Button(
                    {
                        // Already exempt: ask before sending the user to revoke it.
                        if (hasBackgroundPermission) {
                            // return@Button leaves only the click lambda, so no battery settings
                            // intent is sent in this case.
                            GuidePermissionAction(true, this@Guide).invoke()
                            return@Button
                        }
                        // runCatching catches any exception thrown by startActivity, for example
                        // when no activity handles the per-app request. onFailure then opens the
                        // general exemption list instead.
                        kotlin.runCatching {
                            context.startActivity(
                                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                                    .apply {
                                        data = android.net.Uri.parse("package:${context.packageName}")
                                    }
                            )
                        }.onFailure {
                            // This list screen takes no data URI.
                            context.startActivity(
                                Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                            )
                        }
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary
                    )
                ) {
                    // Follows hasBackgroundPermission, which changes only after the resume effect
                    // re-reads it.
                    Text(if (hasBackgroundPermission) "已授权" else "前往授权")
                }
            }
        }

    }

    /**
     * Both flags come straight from the repo, so these labels update as soon as the repo's flow
     * emits, with no resume needed.
     */
    @Composable
    fun showServicePage(hasServicePermission: Boolean, hasOverlayPermission: Boolean) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(60.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Outlined.ManageAccounts,
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "启用服务",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleLarge,
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "灵动通知使用安卓强大的辅助功能(无障碍服务)来绘制灵动弹窗\n\n" +
                                "权限仅用于获取消息通知及应用跳转\n" +
                                "请您放心授予",
                        color = MaterialTheme.colorScheme.scrim,
                        style = MaterialTheme.typography.titleMedium,
                        textAlign = TextAlign.Center
                    )
                    Button(
                        {

                            // Opens the general accessibility list with no package data, so the
                            // user has to find the service in that list.
                            context.startActivity(
                                Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                            )
                        },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                            contentColor = MaterialTheme.colorScheme.onPrimary
                        )
                    ) {
                        // Shows whether accessibility is on. The button opens the same screen
                        // either way.
                        Text(if (hasServicePermission) "已授权" else "前往授权")
                    }
                }
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "允许悬浮窗显示在其他应用的上层以便展示收到的通知",
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = MaterialTheme.colorScheme.scrim,
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )
                Button(
                    {
                        // The package: URI limits the overlay permission screen to this app.
                        context.startActivity(
                            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                                data = android.net.Uri.parse("package:${context.packageName}")
                            }
                        )
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary
                    )
                ) {
                    // Reflects isOverlayEnabled, which is also one of the three flags the resume
                    // effect requires.
                    Text(if (hasOverlayPermission) "已授权" else "前往授权")
                }
            }
        }
    }

    /**
     * Has two sections: a notification-permission action, and a try-it-out button followed by a
     * button that leads on to positioning.
     */
    @Composable
    fun showNotificationPage(hasNotificationPermission: Boolean) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(60.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_notification),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "启用灵动通知",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    "启用灵动通知需先授予通知权限",
                    color = MaterialTheme.colorScheme.scrim,
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )
                Button(
                    {
                        // Builds a GuideAction from this view model and 0, then calls it at once
                        // through its invoke operator. What index 0 selects is decided inside
                        // GuideAction.
                        GuideAction(this@Guide, 0)()
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary
                    )
                ) {
                    // Only the label follows isNotifyOpen; the click runs the same action whether
                    // or not the permission is granted.
                    Text(if (hasNotificationPermission) "已授权" else "前往授权")
                }
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The text is built by concatenation. Unicode LINE SEPARATOR characters (U+2028)
                // sit alongside the \n breaks, so both kinds of separator are part of the
                // displayed text.
                Text(
                    "点击灵动球，可唤起灵动弹窗" +
                            "\n\n" +
                            "\u2028在弹窗处上下滑动删除消息" +
                            "\n" +
                            "\u2028左右滑动切换消息" +
                            "\u2028" +
                            "\n\n请您去位置界面，" +
                            "调整您喜欢的灵动球与弹窗的位置、大小",
                    color = MaterialTheme.colorScheme.scrim,
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )
                Button(
                    {
                        // Sends MainActivity an intent with the action "action_mock_event" and
                        // both extras set to false. MainActivity reads these values, so the action
                        // string and the extra keys must stay in step with it.
                        context.startActivity(Intent(context, MainActivity::class.java).apply {
                            action = "action_mock_event"
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("isDismiss", false)
                            putExtra("isIncrement", false)
                        })
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary
                    )
                ) {
                    Text("用我试试")
                }
                // Finishing the guide is remembered and leads on to the position page.
                Button(
                    GuideAction(this@Guide, 1),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary
                    )
                ) {
                    // The onClick here is the GuideAction value itself, built with index 1. Button
                    // accepts it only because it works as a () -> Unit, and it runs on click, not
                    // while composing.
                    Text("去调整位置")
                }
            }
        }
    }
}
