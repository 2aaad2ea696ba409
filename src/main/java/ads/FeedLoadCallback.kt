package ads

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Ends FeedAdLoader.loadFeedAd: true once a feed ad is loaded into the loader. */
class FeedLoadCallback(private val cont: Continuation<Boolean>, private val loader: FeedAdLoader) :
    TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String?) = cont.resume(false)

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        loader.feedAd = ads?.firstOrNull()
        cont.resume(loader.feedAd != null)
    }
}
