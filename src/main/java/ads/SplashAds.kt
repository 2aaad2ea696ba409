/*
 * Shows a splash ad inside a given container and uses CompletableDeferred fields to turn the SDK's
 * splash listener callbacks into suspending steps. showAd loads and renders a new splash when the
 * cache is empty or at least an hour old. It waits for the render result, then calls its callback
 * when the splash appears and suspends until it closes. Closing the splash starts loading the next
 * one, whose ad lands in the shared cache for the next showAd call.
 */
package ads

import android.os.SystemClock
import android.text.format.DateUtils
import android.util.Log
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.evdanix.app.notify.MainActivity
import kotlinx.coroutines.CompletableDeferred

class SplashAds(activity: MainActivity) : TTAdNative.CSJSplashAdListener,
    CSJSplashAd.SplashAdListener {
    /**
     * Completed with true by onSplashRenderSuccess and with false by either failure callback; a
     * successful load alone does not complete it.
     */
    var splashRenderCallback: CompletableDeferred<Boolean>? = null
    var splashShowCallback: CompletableDeferred<Boolean>? = null
    var splashCloseCallback: CompletableDeferred<Boolean>? = null

    val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

    val adSlot: AdSlot = AdSlot.Builder()
        .setCodeId("YOUR_SPLASH_CODE_ID")
        .setImageAcceptedSize(
            activity.resources.displayMetrics.widthPixels,
            activity.resources.displayMetrics.heightPixels
        )
        .build()

    private val adCache = AdCache()

    /**
     * callback runs once, when the splash appears; if loading or rendering fails, showAd returns
     * and callback never runs.
     */
    suspend fun showAd(container: ViewGroup, callback: () -> Unit) {
        // Load a new ad when nothing is cached or the cached one is an hour old
        if (adCache.ad == null || SystemClock.elapsedRealtime() - adCache.cachedAt >= DateUtils.HOUR_IN_MILLIS) {
            val renderCallback = CompletableDeferred<Boolean>()
            splashRenderCallback = renderCallback
            // Passes 3500 as the load time limit; the same value is used for the preload in
            // onSplashAdClose.
            adNative.loadSplashAd(adSlot, this, 3500)
            if (!renderCallback.await()) return
        }
        val ad = (adCache.ad as CSJSplashAd?)!!
        ad.setSplashAdListener(this)
        // Created before showSplashView so that onSplashAdShow and onSplashAdClose complete these
        // deferreds and not older ones.
        splashShowCallback = CompletableDeferred()
        splashCloseCallback = CompletableDeferred()
        ad.showSplashView(container)

        splashShowCallback?.await()
        callback()
        splashCloseCallback?.await()
        // Reached only after the splash closes, so mediation resources are released after display
        // ends.
        ad.mediationManager?.destroy()
    }

    override fun onSplashAdClick(ad: CSJSplashAd?) {}

    override fun onSplashAdClose(ad: CSJSplashAd?, type: Int) {
        splashCloseCallback?.let {
            if (it.isCompleted) return@let
            // showAd only awaits this deferred and never reads the value, so completing it with
            // false still lets showAd continue.
            it.complete(false)
        }
        // Preloads the next splash; only the render success callback stores it together with a
        // fresh timestamp.
        adNative.loadSplashAd(adSlot, this, 3500)
    }

    override fun onSplashAdShow(ad: CSJSplashAd?) {
        // The shown ad is dropped from the cache so that it is not shown a second time.
        adCache.ad = null
        splashShowCallback?.let {
            if (it.isCompleted) return@let
            it.complete(true)
        }
    }

    override fun onSplashLoadFail(error: CSJAdError) {
        Log.e("ads", "加载开屏广告失败：$error")
        adCache.ad = null
        splashRenderCallback?.let {
            if (it.isCompleted) return@let
            it.complete(false)
        }
    }

    override fun onSplashLoadSuccess(ad: CSJSplashAd) {
        // Stores the ad without completing the render deferred, so showAd keeps waiting for the
        // render result.
        adCache.ad = ad
        adCache.cachedAt = SystemClock.elapsedRealtime()
    }

    override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
        Log.e("ads", "渲染开屏广告失败：$ad")
        // Clearing the cache means the next showAd starts a new load.
        adCache.ad = null
        splashRenderCallback?.let {
            if (it.isCompleted) return@let
            it.complete(false)
        }
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd) {
        adCache.ad = ad
        adCache.cachedAt = SystemClock.elapsedRealtime()
        splashRenderCallback?.let {
            if (it.isCompleted) return@let
            it.complete(true)
        }
    }
}
