/*
 * Copies WebView page progress and page titles into state held by the WebViewViewModel.
 */
package app.notify.about;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evdanix.app.notify.ui.others.WebViewViewModel;

public final class WebProgressClient extends WebChromeClient {
    public final WebViewViewModel viewModel;

    public WebProgressClient(WebViewViewModel viewModel) {
        this.viewModel = viewModel;
    }


    public final void onProgressChanged(WebView view, int newProgress) {
        // Progress is stored unscaled: a report of 45 becomes 45.0f, not 0.45f.
        this.viewModel.progress.setFloatValue(newProgress);
    }


    public final void onReceivedTitle(WebView view, String title) {
        // A null title is stored as an empty string.
        this.viewModel.title.setValue(title == null ? "" : title);
    }
}
