/*
 * Plays a full-screen video ad from the ad SDK and turns the SDK's listener callbacks into steps
 * that a coroutine can wait on. showAd loads an ad only when none is cached or the cached one is
 * at least an hour old. It suspends until onFullScreenVideoCached completes the load deferred with
 * true, or onError completes it with false. After the ad is shown, the caller's callback gets true
 * once onAdShow fires and false once onAdClose fires, and onAdClose also starts loading the next
 * ad. The deferred fields and the cache are shared between showAd and the listener methods, so
 * each deferred is assigned before the SDK call that completes it.
 */
package ads

import android.app.Activity
import android.os.SystemClock
import android.text.format.DateUtils
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.evdanix.app.notify.MainActivity
import kotlinx.coroutines.CompletableDeferred

class FullScreenVideoAds(activity: MainActivity) :
    TTAdNative.FullScreenVideoAdListener,
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Each of these is completed at most once, because every listener checks isCompleted before
     * completing, so a repeated callback has no effect.
     */
    var fullScreenLoadCallback: CompletableDeferred<Boolean>? = null
    var fullScreenShowCallback: CompletableDeferred<Boolean>? = null
    var fullScreenCloseCallback: CompletableDeferred<Boolean>? = null

    val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

    val adSlot: AdSlot = AdSlot.Builder()
        .setCodeId("YOUR_FULL_SCREEN_VIDEO_CODE_ID")
        .setOrientation(1)
        .setMediationAdSlot(
            MediationAdSlot.Builder()
                .setMuted(true)
                .setVolume(0.7f)
                .setBidNotify(true)
                .build()
        )
        .build()

    private val adCache = AdCache()

    suspend fun showAd(activity: Activity, callback: (Boolean) -> Unit) {
        // Load a new ad when nothing is cached or the cached one is an hour old
        if (adCache.ad == null || SystemClock.elapsedRealtime() - adCache.cachedAt >= DateUtils.HOUR_IN_MILLIS) {
            val loadCallback = CompletableDeferred<Boolean>()
            // Assigned before loadFullScreenVideoAd so that a callback arriving during the load
            // finds this deferred.
            fullScreenLoadCallback = loadCallback
            adNative.loadFullScreenVideoAd(adSlot, this)
            // When the load fails, showAd returns without ever calling callback.
            if (!loadCallback.await()) return
        }
        val ad = (adCache.ad as TTFullScreenVideoAd?)!!

        // Both are created before showFullScreenVideoAd because onAdShow and onAdClose complete
        // whatever these fields hold when they fire.
        fullScreenShowCallback = CompletableDeferred()
        fullScreenCloseCallback = CompletableDeferred()
        ad.setFullScreenVideoAdInteractionListener(this)
        ad.showFullScreenVideoAd(activity)
        fullScreenShowCallback?.await()
        // Runs once the ad is on screen; callback(false) below runs only after the ad closes.
        callback(true)
        fullScreenCloseCallback?.await()

        ad.mediationManager?.destroy()
        callback(false)
    }

    override fun onAdClose() {
        fullScreenCloseCallback?.let {
            if (it.isCompleted) return@let
            it.complete(true)
        }
        // Preloads the next ad into adCache; the load deferred is already completed, so nothing
        // waits on this result.
        adNative.loadFullScreenVideoAd(adSlot, this)
    }

    override fun onAdShow() {
        // Clearing the cache on show means a later showAd reuses only an ad that the preload in
        // onAdClose has stored.
        adCache.ad = null
        fullScreenShowCallback?.let {
            if (it.isCompleted) return@let
            it.complete(true)
        }
    }

    override fun onAdVideoBarClick() {}

    override fun onError(code: Int, message: String?) {
        Log.e("ads", "加载插屏广告失败：$code - $message")
        adCache.ad = null
        fullScreenLoadCallback?.let {
            if (it.isCompleted) return@let
            it.complete(false)
        }
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        // Stores the ad without completing the load deferred, so showAd keeps waiting for
        // onFullScreenVideoCached.
        adCache.ad = ad
        adCache.cachedAt = SystemClock.elapsedRealtime()
    }

    override fun onFullScreenVideoCached() {
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        adCache.ad = ad
        // Sets the timestamp for the one-hour age check: an ad cached at 1,000 ms of elapsed time
        // is reused until 3,601,000 ms.
        adCache.cachedAt = SystemClock.elapsedRealtime()
        fullScreenLoadCallback?.let {
            if (it.isCompleted) return@let
            it.complete(true)
        }
    }

    override fun onSkippedVideo() {}

    override fun onVideoComplete() {}
}
