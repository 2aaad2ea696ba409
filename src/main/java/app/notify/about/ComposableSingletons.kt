package app.notify.about

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Each lambda is built once and shared, so every use passes the same instance. The empty ones draw
 * nothing in their slot.
 */
@Suppress("ClassName", "INAPPLICABLE_JVM_NAME")
internal object ComposableSingletons{
	val `opinionEmptyLambda-1` : @Composable (RowScope) -> Unit = {  }
	val `opinionSubmitLambda-2` : @Composable RowScope. () -> Unit = {
		Text("提交反馈", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelLarge)
	}
	val `opinionGroupLambda-3` : @Composable RowScope. () -> Unit = {
		Text("加群反馈", style = MaterialTheme.typography.labelLarge)
	}
	val `questionEmptyLambda-4` : @Composable (RowScope) -> Unit = {  }
	val `aboutAppEmptyLambda-5` : @Composable (RowScope) -> Unit = {  }
	val `webViewEmptyLambda-6` : @Composable (RowScope) -> Unit = {  }
}
