/*
 * Shows a web page in an embedded WebView, with a progress bar above it that stays until the view
 * model's progress reaches 100. AndroidView's factory creates the WebView and stores a weak
 * reference to it in the view model. It then applies settings, attaches the view model's chrome
 * and page clients, and loads the given url.
 */
package app.notify.about

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.evdanix.app.notify.ui.others.WebViewViewModel
import java.lang.ref.WeakReference

class WebViewContent(
    private val viewModel: WebViewViewModel,
    private val url: String
) {

    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    fun invoke(pv: PaddingValues) {
        Column(
            modifier = Modifier.padding(pv),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Progress is on a 0–100 scale, so dividing by 100 gives the 0–1 range the indicator
            // takes; for example, 40 shows as 0.4.
            if (viewModel.progress.floatValue < 100f) {
                LinearProgressIndicator(
                    progress = { viewModel.progress.floatValue / 100f },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            AndroidView({ context ->
                WebView(context).apply {
                    // Kept so back can step through this page's history.
                    viewModel.webViewRef = WeakReference(this)
                    settings.loadWithOverviewMode = true
                    settings.displayZoomControls = false
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    settings.javaScriptEnabled = true

                    webChromeClient = viewModel.chromeClient
                    webViewClient = viewModel.webViewClient

                    // The qualifier is needed because inside apply, a bare url would resolve to
                    // the WebView's own url property.
                    loadUrl(this@WebViewContent.url)
                }
            })
        }
    }
}
