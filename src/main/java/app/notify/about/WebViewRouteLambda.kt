/*
 * Content for a navigation destination. It reads the "title" and "url" string arguments from the
 * back stack entry, using an empty string when either is missing. It then shows WebViewScreen with
 * a null first argument.
 */
package app.notify.about

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.navigation.NavBackStackEntry

@Suppress("LocalVariableName", "INAPPLICABLE_JVM_NAME")
internal object WebViewRouteLambda {
	@NonRestartableComposable
	@Composable
	operator fun invoke(`$this$composable`: AnimatedContentScope, entity: NavBackStackEntry) {
		val title = entity.arguments?.getString("title") ?: ""
		val url = entity.arguments?.getString("url") ?: ""
		WebViewScreen(null, title, url)
	}
}
