/*
 * Completes a suspended render: on success the loader's feed ad view replaces the container's
 * contents, and on failure the coroutine resumes with the container untouched.
 */
package ads

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Puts the rendered feed ad into its container and ends FeedAdLoader.renderFeedAd. */
class FeedAdRenderListener(
    private val loader: FeedAdLoader,
    private val container: ViewGroup,
    private val cont: Continuation<Unit>
) : MediationExpressRenderListener {
    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        container.removeAllViews()
        // The added view comes from loader.feedAd, not from the view argument; with no feed ad the
        // container is left empty.
        loader.feedAd?.adView?.let { container.addView(it) }
        cont.resume(Unit)
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) = cont.resume(Unit)

    override fun onAdClick() {}

    override fun onAdShow() {}
}
