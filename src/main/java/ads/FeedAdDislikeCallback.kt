package ads

import com.bytedance.sdk.openadsdk.TTAdDislike

/** The user's "not interested" on a feed ad removes it. */
class FeedAdDislikeCallback(private val loader: FeedAdLoader) : TTAdDislike.DislikeInteractionCallback {
    override fun onShow() {}

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        loader.feedAd?.destroy()
    }

    override fun onCancel() {}
}
