package navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/** The app's one NavHostController, provided by Entry. */
val LocalNavController = staticCompositionLocalOf<NavHostController> { error("No NavController provided") }
