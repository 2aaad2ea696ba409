/*
 * The screen reads its switch states from PhoneStatusRepo's flow as Compose state, so each new
 * value recomposes the page. The Scaffold body is built by SystemEventContentLambda, which gets
 * this view model and that state. SystemItem holds no state of its own: the caller passes the
 * current value in and receives changes through the callback.
 */
package com.evdanix.app.notify.ui.settings

import app.ui.settings.SystemEventContentLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.evdanix.app.notify.data.repository.PhoneStatusRepo
import com.evdanix.app.notify.ui.BaseViewModel
import widgets.PageLayout

/**
 * System events screen: which phone events (battery, ring mode, Wi-Fi, Bluetooth, unlock) show in
 * the island; each switch is saved in PhoneStatusRepo.
 */
class SystemEvent(
    @JvmField val phoneStatusRepo: PhoneStatusRepo
) : BaseViewModel() {

    @Composable
    override fun renderContent() {
        // Recollected on every emission, so toggling a flag in the repo redraws the switches
        // without any local copy.
        val phoneStatus = phoneStatusRepo.phoneStatusOpen.collectAsState()
        // The content slot receives the Scaffold's inner padding, which is passed on to the
        // function that SystemEventContentLambda returns.
        Scaffold(
            topBar = { PageLayout.Page("系统事件") },
            content = { SystemEventContentLambda(this, phoneStatus)(it) }
        )
    }

    /** One event row: tinted icon, name and tips, and the switch. */
    @Composable
    fun SystemItem(
        icon: ImageVector,
        iconColor: Color,
        name: String,
        tips: String,
        set: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description because the name text beside it already labels
            // the row.
            Icon(icon, null, tint = iconColor)
            // Weight 1 gives the text column the leftover width, which keeps the switch at the
            // trailing edge.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(name, style = MaterialTheme.typography.titleSmall)
                Text(tips, color = MaterialTheme.colorScheme.outline, style = MaterialTheme.typography.bodyMedium)
            }
            // This is a controlled switch: it only flips when the caller supplies a new value for
            // set, for example after the repo emits.
            Switch(
                checked = set,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(
                    checkedTrackColor = MaterialTheme.colorScheme.primary,
                    uncheckedTrackColor = MaterialTheme.colorScheme.surfaceContainerHighest
                )
            )
        }
    }
}
