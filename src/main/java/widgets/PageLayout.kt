package widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import navigation.LocalNavController

/** The title bars of the app's pages. */
object PageLayout {
    /** Home's bar: the app name centred, with [actions] at the end. */
    @Composable
    fun CenterTitleBar(actions: @Composable RowScope.() -> Unit) {
        CenterAlignedTopAppBar(
            title = { Text("灵动通知", style = MaterialTheme.typography.titleLarge) },
            actions = actions
        )
    }

    /** A page's bar: back arrow (navigates up, then runs [onBack]), one-line title, [actions]. */
    @Composable
    fun Page(
        title: String,
        flag: Boolean = false,
        onBack: (() -> Unit)? = null,
        actions: @Composable RowScope.() -> Unit = {}
    ) {
        val navController = LocalNavController.current
        TopAppBar(
            title = { Text(title, overflow = TextOverflow.Ellipsis, maxLines = 1) },
            navigationIcon = {
                IconButton(onClick = {
                    navController.navigateUp()
                    onBack?.invoke()
                }) { Icon(Icons.AutoMirrored.Outlined.ArrowBack, null) }
            },
            actions = actions
        )
    }
}
