/*
 * Holds the web page's title and load progress as Compose state, together with the two web
 * clients; the progress client receives this model.
 */
package com.evdanix.app.notify.ui.others

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import app.notify.about.NoRedirectWebViewClient
import app.notify.about.WebProgressClient

import java.lang.ref.WeakReference

class WebViewViewModel : ViewModel() {
    /**
     * A weak reference lets the view be collected while this model lives on.
     */
    var webViewRef: WeakReference<*>? = null
    @JvmField
    val title = mutableStateOf("")
    @JvmField
    val progress = mutableFloatStateOf(0f)
    val chromeClient = WebProgressClient(this)
    val webViewClient = NoRedirectWebViewClient()
}
