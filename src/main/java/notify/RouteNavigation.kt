/*
 * Registers a composable destination keyed by the class's qualified name that shows the Screen of
 * the view model pageBuilder returns.
 */
package notify

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdanix.app.notify.ui.BaseViewModel
import kotlin.reflect.KClass

fun NavGraphBuilder.addRoute(
    clazz: KClass<*>,
    pageBuilder: @Composable () -> BaseViewModel
) {
    // qualifiedName is null for local or anonymous classes, so the !! throws for those.
    composable(clazz.qualifiedName!!) {
        pageBuilder().Screen()
    }

}
