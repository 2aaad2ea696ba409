/*
 * Draws the outlined cancel icon in a fixed mid-gray. It has no content description. Callers
 * invoke the object like a function.
 */
package app.notify.about

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Suppress("INAPPLICABLE_JVM_NAME", "LocalVariableName")
internal object OpinionCancelIconLambda {
	@Composable
	operator fun invoke() {
		Icon(imageVector = Icons.Outlined.Cancel, contentDescription = null, tint = Color(100,100,100))
	}
}
