/*
 * Decides when ads appear: Compose calls show the feed and splash ads, and the lifecycle callbacks
 * decide whether to show the interstitial each time MainActivity resumes. Creating MainActivity
 * makes a fresh deferred, and each resume check waits on it. The splash flow completes the
 * deferred only after resetting the shared flags. So on launch the interstitial check runs after
 * the splash ends, and on later resumes it runs at once.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import com.evdanix.app.notify.MainActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/**
 * 广告管理单例，负责开屏、信息流广告的展示，
 * 并处理回到主界面时的插屏广告逻辑。
 */
object AdManager : Application.ActivityLifecycleCallbacks {
    /** Ads 是否已初始化完成的标志 */
    var adInitialized = false

    /** 是否正在显示全屏广告 */
    @JvmField
    var adShowing = false

    /** 标记是否在主界面处于前台，用于控制广告触发时机 */
    var resumedOnMain = true

    /** 是否需要阻止插屏广告再次弹出 */
    var interAdBlocked = false

    /** 插屏广告检查前需要等待的任务 */
    var pendingInterCheck: CompletableDeferred<Unit>? = null

    /** 插屏广告检查任务是否正在执行，防止重复启动 */
    var interCheckRunning = false

    /** 全屏插屏广告实例 */
    lateinit var interAd: FullScreenVideoAds

    /** 开屏广告实例 */
    lateinit var splashAd: SplashAds

    /** 展示 Feed 广告，在 Compose 中使用 */
    @Composable
    fun showFeed(activity: MainActivity) {

        // Remembered, so the gate is checked once when the composable enters composition, not on
        // each recomposition.
        val canShowAd = remember {
            NewUserAdGate.canShowAd()
        }

        val feedAdLoader: FeedAdLoader = remember { FeedAdLoader(activity) }
        val adContainer = remember { FrameLayout(activity) }

        LaunchedEffect(Unit) {
            if (!canShowAd) {
                return@LaunchedEffect
            }

            // False means the load failed or the loader was not idle; then nothing is rendered and
            // the container stays empty.
            val ok = feedAdLoader.loadFeedAd()
            if (!ok) return@LaunchedEffect
            feedAdLoader.renderFeedAd(adContainer)
        }
        // Destroys whatever ad the loader still holds when the composable leaves composition.
        DisposableEffect(Unit) {
            onDispose { feedAdLoader.feedAd?.destroy() }
        }

        AndroidView(
            factory = {
                adContainer
            },
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * 在应用启动后展示开屏广告
     * @param activity 当前 MainActivity 实例
     * @param onShow 传给开屏广告展示的回调
     * @param onFinish 在开屏流程结束时回调（例如跳转主界面等）
     */
    @Composable
    fun showSplash(
        activity: MainActivity,
        onShow: () -> Unit,
        onFinish: () -> Unit,
    ) {
        val canShowAd = remember {
            NewUserAdGate.canShowAd()
        }
        val splashContainer = remember { FrameLayout(activity) }

        // 展示开屏广告
        LaunchedEffect(Unit) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // The splash is skipped without waiting if the SDK has not finished initializing or
            // the gate refuses, so onFinish still runs.
            if (adInitialized && canShowAd) splashAd.showAd(splashContainer) { onShow() }
            // These flags are reset before the deferred is completed, so the waiting resume check
            // reads the fresh values.
            adShowing = false
            resumedOnMain = true
            interAdBlocked = false
            interCheckRunning = false
            // The resume check of the interstitial waits for the splash flow to end.
            pendingInterCheck?.complete(Unit)
            onFinish()
        }

        // 页面销毁时释放资源
        DisposableEffect(Unit) {
            onDispose { activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) }
        }

        AndroidView(
            factory = {
                splashContainer
            },
            modifier = Modifier.fillMaxSize())
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is MainActivity) {
            // 仅给 MainActivity 设置插屏检查任务
            pendingInterCheck = CompletableDeferred()
        }
    }

    /**
     * Any destroyed activity, not just MainActivity, resets these flags.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // 重置状态
        interCheckRunning = false
        interAdBlocked = false
        resumedOnMain = true
    }

    /**
     * Example: pressing Home pauses MainActivity, so this becomes true and the next resume may
     * show the interstitial. If another activity pauses and MainActivity then resumes, it is false
     * and no interstitial appears.
     */
    override fun onActivityPaused(activity: Activity) {
        // 标记是否在主页面（用于判断是否该弹插屏）
        resumedOnMain = activity is MainActivity
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) {
            activity.lifecycleScope.launch {
                // A second resume that arrives while the first check still waits for the splash is
                // dropped here.
                if (interCheckRunning) return@launch
                interCheckRunning = true

                // On launch this suspends until showSplash completes the deferred; once it is
                // complete, later resumes pass straight through. A null deferred skips the wait.
                pendingInterCheck?.await()
                // 条件：广告初始化 + 当前没有广告展示 + 当前页面为主界面
                if (adInitialized && !adShowing && resumedOnMain) {
                    // 尝试插屏广告
                    if (NewUserAdGate.canShowAd() && !interAdBlocked && !activity.isFinishing) {
                        interAd.showAd(activity) { }
                    }
                }
                // Cleared whether or not an ad was shown, so the next resume runs a new check.
                adShowing = false
                interCheckRunning = false
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

}
