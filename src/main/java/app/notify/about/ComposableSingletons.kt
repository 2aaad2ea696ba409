/*
 * Holds fixed composable lambdas as single shared instances so callers can reuse them. Two are
 * button labels for the feedback screen; the submit label uses the on-primary colour. The rest are
 * empty row contents.
 */
package app.notify.about

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletons{
	val opinionEmptyLambda : @Composable (RowScope) -> Unit = {  }
	val opinionSubmitLambda : @Composable RowScope. () -> Unit = {
		Text("提交反馈", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelLarge)
	}
	val opinionGroupLambda : @Composable RowScope. () -> Unit = {
		Text("加群反馈", style = MaterialTheme.typography.labelLarge)
	}
	val questionEmptyLambda : @Composable (RowScope) -> Unit = {  }
	val aboutAppEmptyLambda : @Composable (RowScope) -> Unit = {  }
	val webViewEmptyLambda : @Composable (RowScope) -> Unit = {  }
}
