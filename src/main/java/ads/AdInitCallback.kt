/*
 * Handles the ad SDK's init result: on success it creates the splash and interstitial ad objects
 * in AdManager, starts loading both, and only then sets the ready flag; on failure it only logs.
 */
package ads

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.evdanix.app.notify.MainActivity

/**
 * Ads 回调实现类，用于处理 Ads 初始化结果。
 * 成功时初始化广告组件并预加载广告，失败时输出错误日志。
 */
class AdInitCallback(private val activity: MainActivity) : TTAdSdk.Callback {

    override fun success() {
        AdManager.splashAd = SplashAds(activity)
        AdManager.interAd = FullScreenVideoAds(activity)

        AdManager.splashAd.let {
            it.adNative.loadSplashAd(it.adSlot, it, 3500)
        }

        AdManager.interAd.let {
            it.adNative.loadFullScreenVideoAd(it.adSlot, it)
        }

        // Set last, because AdManager checks this flag before touching splashAd or interAd.
        AdManager.adInitialized = true
    }

    override fun fail(code: Int, msg: String?) {
        Log.e("notify", "Ads初始化失败：$code - $msg")
    }
}
