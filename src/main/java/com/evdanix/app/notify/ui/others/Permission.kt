/*
 * Builds the permission-check screen. renderContent collects the repository's permission status as
 * Compose state and keeps a local flag for battery-optimisation exemption that is refreshed on
 * every resume. It passes both, with this view model, to PermissionScreenContent, which builds the
 * body. While the screen is in composition it sets DynamicService.launchAppOnConnect and clears it
 * on dispose. toggleBackgroundRun acts on the exemption flag, and PermissionItem draws one
 * clickable row with a status label.
 */
package com.evdanix.app.notify.ui.others

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material.icons.outlined.PlayCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.notify.about.BatteryWhitelistSettingsAction
import app.notify.about.PermissionActions
import app.notify.about.PermissionScreenContent

import battery.BatteryOptimizationState
import com.hjq.permissions.XXPermissions

import notify.NotifyUtil

import theme.AppColors
import widgets.PageLayout

import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.services.DynamicService
import com.evdanix.app.notify.ui.BaseViewModel

/**
 * dynamicStatusRepo supplies the permission stream that this screen only reads.
 */
class Permission(val dynamicStatusRepo: DynamicStatusRepo) : BaseViewModel() {
    @Composable
    override fun renderContent() {
        val context = getActivity()
        // This runs on every recomposition, but the PermissionActions object is remembered per
        // view model, so initPermission keeps getting the same instance.
        NotifyUtil.initPermission(context, remember(this) { PermissionActions(0, this) })

        // collectAsState makes the content recompose whenever the repository publishes a new
        // permission status.
        val permissionStatus = dynamicStatusRepo.permission.collectAsState()
        // This is remembered without a key and reads false until the first resume check fills in
        // the real grant.
        val ignoringBatteryOptimizations = remember { mutableStateOf(false) }

        // Runs on every resume, so coming back from system settings re-reads whether the app is
        // exempt from battery optimisation.
        LifecycleResumeEffect(Unit) {
            ignoringBatteryOptimizations.value = XXPermissions.isGranted(
                getActivity(),
                com.hjq.permissions.Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            )

            // Nothing needs undoing on pause, so this is left empty.
            onPauseOrDispose {
                //暂无
            }
        }

        // While this screen is shown, a service that connects brings the app back.
        DisposableEffect(Unit) {
            // DisposableEffect writes the shared flag once on entry rather than on each
            // recomposition, and onDispose restores false so the service stops relaunching the app
            // after this screen is left.
            DynamicService.launchAppOnConnect = true
            onDispose {
                DynamicService.launchAppOnConnect = false
            }
        }


        Scaffold(
            topBar = {
                PageLayout.Page("权限检查") {
                    // This is a separate remembered action with first argument 1, unlike the 0
                    // passed to initPermission.
                    IconButton(onClick = remember(this@Permission) { PermissionActions(1, this@Permission) }) {
                        Icon(Icons.Outlined.PlayCircleOutline, contentDescription = null)
                    }
                }
            },
            content = { PermissionScreenContent(this@Permission, permissionStatus, ignoringBatteryOptimizations)(it) }
        )

    }

    /**
     * The battery-optimisation row: when exempt, asks before opening the list where the exemption
     * is revoked; otherwise asks Android to exempt this app.
     */
    fun toggleBackgroundRun(state: MutableState<Boolean>) {
        // state is the caller's exemption flag, such as ignoringBatteryOptimizations; true means
        // the app is already exempt.
        if (state.value) {
            // The confirm-and-open step suspends, so it runs in viewModelScope rather than on the
            // click thread.
            viewModelScope.launch { BatteryWhitelistSettingsAction(this@Permission).confirmAndOpen() }
        } else {
            // This records that an exemption request was made before the app hands control to the
            // system dialog.
            BatteryOptimizationState.requested = true
            // The application context has no activity task, which is why FLAG_ACTIVITY_NEW_TASK is
            // added before startActivity.
            val context = getActivity().applicationContext
            val intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The package URI tells the system dialog which app to exempt, for example "package:"
            // followed by this app's package name.
            intent.setData(Uri.parse("package:" + context.packageName))
            context.startActivity(intent)
        }
    }


    /**
     * When status is null, the row shows a go-to-settings label instead of on or off, and a tap
     * anywhere on the row calls onClick.
     */
    @Composable
    fun PermissionItem(title: String, desc: String, status: Boolean? = null, onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the leftover width, which pushes the label and
            // chevron to the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = title, style = MaterialTheme.typography.titleSmall)
                Text(
                    text = desc,
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // also returns the non-null status, so the run branch is reached only when status is
            // null.
            status?.also {
                Text(
                    text = if (it) "已开启" else "未开启",
                    color = if (it) MaterialTheme.colorScheme.outline else AppColors.inactiveColor,
                    style = MaterialTheme.typography.bodySmall
                )
            } ?: run {
                Text(
                    text = "前往设置",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            Icon(imageVector = Icons.Outlined.ChevronRight, contentDescription = null)
        }

    }
}
