/*
 * Provides two building blocks for a settings screen. SetItem lays out one row: an optional icon,
 * then a weighted column holding the title (with an optional red dot) and an optional subtitle,
 * then the caller's trailing content. The dot's state is read from AppPreferences shared
 * preferences and written back there when tapped, so it stays hidden on later reads. Subfield
 * draws a section header: a small coloured bar followed by the heading text.
 */
package permission.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import prefs.AppPreferences

@Composable
fun SetItem(
    icon: ImageVector? = null,
    title: String,
    subtitle: String? = null,
    dotKey: String? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // The dotKey is the preference key, and an absent key reads as true, so the dot
    // shows until the user dismisses it. It is read once and remembered. A null dotKey leaves
    // the state null and never shows a dot.
    val showDot = remember { mutableStateOf(dotKey?.let { AppPreferences.sharedPreferences.getBoolean(it, true) }) }
    // Passing onClick != null as the enabled flag means rows without a handler do not react to
    // taps at all.
    Row(
        Modifier.fillMaxWidth().clickable(onClick != null) { onClick?.invoke() },
        Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        Alignment.CenterVertically
    ) {
        if (icon != null) {
            Icon(imageVector = icon, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }

        // weight(1F) gives the text column all the width left over after the icon and the trailing
        // content, which keeps the content pushed to the row's end.
        Column(
            Modifier.weight(1F),
            Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleSmall
                )
                // Red dot shown while the stored flag for this key is still set; tapping clears it
                if (dotKey != null && showDot.value == true) {
                    // Tapping the dot writes false for the key first and then updates the
                    // remembered state. The dot disappears at once, and later reads of the
                    // preference keep it hidden. apply() saves the value asynchronously.
                    Box(Modifier.size(8.dp).background(MaterialTheme.colorScheme.error, CircleShape).clickable {
                        AppPreferences.sharedPreferences.edit().putBoolean(dotKey, false).apply()
                        showDot.value = false
                    })
                }
            }
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        content()
    }
}

@Composable
fun Subfield(text: String) {
    Row(
        Modifier.fillMaxWidth(),
        Arrangement.spacedBy(8.dp, Alignment.Start),
        Alignment.CenterVertically
    ) {
        // A 6 by 24dp rounded bar in the secondary colour marks the header. Its empty content
        // lambda means the Box draws only its background.
        Box(
            Modifier.size(6.dp, 24.dp)
                .background(MaterialTheme.colorScheme.secondary, RoundedCornerShape(2.dp)),
            Alignment.TopStart
        ) {}
        Text(
            text = text,
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
