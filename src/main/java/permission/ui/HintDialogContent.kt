/*
 * A ViewModelDialog showing a fixed hint about notification authorisation, with title and button
 * labels set through overridden properties; cancel passes false and confirm passes true to
 * dismiss.
 */
package permission.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class HintDialogContent : ViewModelDialog() {
    @Composable
    override fun ColumnScope.content() {
            Text(
                "灵动通知弹窗经常消失，需频繁授权或无法授权，如何解决请查看常见问题"
            )
    }

    override val dismissText: String?
        get() = "取消"

    override val confirmText: String?
        get() = "查看"

    override val title: String?
        get() = "温馨提示"

    override fun cancel() {
        dismiss(false)
    }

    override fun confirm() {
        dismiss(true)
    }
}
