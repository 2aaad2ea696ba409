/*
 * Loads one feed ad at a time and renders it into a given container. A state number keeps loads
 * and renders from overlapping. Either method moves the state, and renderFeedAd can start a load
 * itself when the loader is idle.
 */
package ads

import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.evdanix.app.notify.MainActivity
import kotlinx.coroutines.delay
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Feed 广告加载器，支持加载与渲染 Feed 信息流广告。
 * 防止重复加载/渲染。
 */
class FeedAdLoader(private val activity: MainActivity) {

    private val adNative = TTAdSdk.getAdManager().createAdNative(activity)

    private val adSlot: AdSlot

    var feedAd: TTFeedAd? = null

    // 0 空闲，1 加载中，2 已加载，3 渲染中
    private var feedState = 0

    init {
        val dm = activity.resources.displayMetrics
        // Screen width in dp, e.g. 1080 px at density 3.0 gives 360.
        val expressWidthDp = dm.widthPixels / dm.density

        adSlot = AdSlot.Builder()
            .setCodeId("YOUR_FEED_CODE_ID")
            .setExpressViewAcceptedSize(expressWidthDp, 0f)
            .setAdCount(1)
            .setMediationAdSlot(MediationAdSlot.Builder().build())
            .build()
    }

    suspend fun loadFeedAd(): Boolean {
        // A busy or loaded loader does not load again. It reports true only when already loaded,
        // so a call made during loading or rendering gets false.
        if (feedState != 0) {
            return feedState == 2
        }
        feedState = 1

        // Suspends until FeedLoadCallback, given the continuation and this loader, resumes it with
        // the result.
        val ok = suspendCoroutine<Boolean> { cont ->
            adNative.loadFeedAd(adSlot, FeedLoadCallback(cont, this))
        }

        feedState = if (ok) 2 else 0
        return ok
    }

    suspend fun renderFeedAd(container: ViewGroup): Boolean {
        // Polls every 100 ms while another call is loading, then tries one load if the loader is
        // idle.
        while (feedState == 1) delay(100)
        if (feedState == 0) loadFeedAd()
        if (feedState != 2) return false

        val ad = feedAd ?: run {
            feedState = 0
            return false
        }

        feedState = 3
        // An express ad resumes through its render listener; any other ad resumes at once.
        suspendCoroutine<Unit> { cont ->
            val manager = ad.mediationManager

            ad.setDislikeCallback(activity, FeedAdDislikeCallback(this))

            if (manager != null && manager.isExpress) {
                ad.setExpressRenderListener(FeedAdRenderListener(this, container, cont))
                ad.render()
            } else {
                cont.resume(Unit)
            }
        }

        feedAd?.destroy()
        // Back to idle, so a later render starts a new load.
        feedState = 0
        return true
    }
}
