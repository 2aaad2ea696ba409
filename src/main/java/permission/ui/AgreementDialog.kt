/*
 * The dialog body is annotated text with two tagged link spans. A tap looks up the annotation at
 * the tapped offset and opens that document in the webView route. Confirm stores isAgreed before
 * dismissing with true; cancel dismisses with false. Either way, whatever waits on the dialog
 * receives the choice.
 */
package permission.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import prefs.AppPreferences
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * The agreement asked for at the first start. Agreeing is remembered; a tapped link opens the
 * document in the in-app WebView.
 */
class AgreementDialog : ViewModelDialog() {
    override val key: String get() = "agreement"
    override val title: String get() = "用户协议与隐私政策"
    override val confirmText: String get() = "同意"
    override val dismissText: String get() = "不同意"

    @Composable
    override fun ColumnScope.content() {
        val linkStyle = SpanStyle(color = MaterialTheme.colorScheme.primary)
        val text = buildAnnotatedString {
            append("欢迎使用灵动通知！请您仔细阅读")
            // The tag selects the page title and the item holds the url. pop closes the
            // annotation, so only the bracketed name is clickable.
            pushStringAnnotation("agreement", "https://www.company.example/docs/agreement/notify")
            withStyle(linkStyle) { append("《用户协议》") }
            pop()
            append("和")
            pushStringAnnotation("privacy", "https://www.company.example/docs/privacy/notify")
            withStyle(linkStyle) { append("《隐私政策》") }
            pop()
            append("，同意后即可开始使用。")
        }
        ClickableText(
            text,
            Modifier.padding(horizontal = 12.dp),
            MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
        ) { offset ->
            val range = text.getStringAnnotations(offset, offset).firstOrNull() ?: return@ClickableText
            // Any tag other than "privacy" gets the agreement title.
            val title = if (range.tag == "privacy") "隐私政策" else "用户协议"
            viewModel.navController.navigate(
                "webView/" + title + "/" + URLEncoder.encode(range.item, StandardCharsets.UTF_8.toString())
            )
        }
    }

    override fun confirm() {
        // The flag is written before dismissing. apply() stores it asynchronously.
        AppPreferences.sharedPreferences.edit().putBoolean("isAgreed", true).apply()
        dismiss(true)
    }

    /**
     * Refusing writes nothing, so the stored flag stays as it was.
     */
    override fun cancel() = dismiss(false)
}
