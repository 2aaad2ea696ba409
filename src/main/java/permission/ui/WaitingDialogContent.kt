/*
 * A callable holder for a waiting message: invoking an instance inside a composable draws a
 * spinner above the text given at construction, centred in a padded column.
 */
package permission.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 等待对话框内容组件
 * 功能：提供统一的等待提示界面
 * @param text 等待提示文本
 */
class WaitingDialogContent(private val text: String) {
    /**
     * 组件内容渲染方法
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Given no progress value, the indicator spins indefinitely until the caller stops
            // showing this content.
            CircularProgressIndicator()
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
