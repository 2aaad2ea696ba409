package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdanix.app.notify.data.model.ServiceUIStatus
import com.evdanix.app.notify.ui.main.Home
import widgets.PageLayout

/**
 * Home's top bar: the centred app title with the play button, which switches dynamic mode on or
 * asks for the missing permissions.
 */
@Composable
fun MainTopAppBar(home: Home, permissionMeet: Boolean) {
    PageLayout.CenterTitleBar {
        ToggleButtonContent(home, permissionMeet, 0)(this)
    }
}

/** Home's page body; the service status is handed on as state so the switch follows it. */
@Composable
fun HomeContent(
    padding: PaddingValues,
    home: Home,
    permissionMeet: Boolean,
    serviceUI: ServiceUIStatus,
    appVer: Int
) {
    val state = rememberUpdatedState(serviceUI)
    HomeContentLambda(home, permissionMeet, state, appVer)(padding)
}

/** Stateless icons of the home screen, shared by every composition. */
object HomeLambdas {
    val playCircleLambda: @Composable () -> Unit = {
        Icon(Icons.Outlined.PlayCircle, contentDescription = null)
    }
    val chevron: @Composable () -> Unit = {
        Icon(Icons.Outlined.ChevronRight, contentDescription = null, modifier = Modifier.padding(8.dp))
    }
}
