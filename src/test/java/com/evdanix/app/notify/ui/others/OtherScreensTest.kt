/*
 * Checks the screens reached from Home against a running local backend: the update offer at start,
 * feedback with photo upload, About, the in-app web page, and the FAQ link. Each test starts
 * agreed, guided and hint-seen, with Version records cleared. It launches through the App rule and
 * drives Compose through Screen. Intents are read off the application's shadow, toasts off
 * ShadowToast, and stored opinions back from the backend. Photos arrive through the rule's gallery
 * launcher, and network results are awaited by polling for a new toast in real time.
 */
package com.evdanix.app.notify.ui.others

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.evdanix.app.notify.data.repository.ParseBackend
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.App
import testing.Screen
import java.net.ServerSocket

// Needs backend/start.sh. The app as MainActivity joins it, agreement and guide already passed.
@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The preferences file named notify, opened in private mode; setUp writes it with commit,
     * which finishes before launch.
     */
    private val prefs get() = app.getSharedPreferences("notify", 0)

    @Before
    fun setUp() {
        ParseBackend.clearVersions()
        prefs.edit().putBoolean("isAgreed", true).putBoolean("isGuide", true).putLong("hintTime", Long.MAX_VALUE).commit()
    }

    @get:Rule
    val main = App()

    @After
    fun tearDown() {
        ParseBackend.clearVersions()
    }

    private fun home() = main.launch().also { assertTrue(Screen.waitFor("检查更新")) }

    /**
     * Nullable, so that viewed can stop once the queue is empty.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Drains every queued started intent and keeps, in order, the data of those whose action is
     * VIEW.
     */
    private fun viewed() = generateSequence { started() }.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString }.toList()

    private fun assertMarketOpened() = assertEquals("market://details?id=com.evdanix.app.notify", started()!!.dataString)

    /** Runs [action], then settles until a new toast shows (the network waits are real time). */
    private fun toastAfter(action: () -> Unit): String? {
        // Settles in 100 ms steps for up to 40 s until the toast count grows; on timeout it
        // returns whatever toast came last, so the assertion shows it.
        val shown = ShadowToast.shownToastCount()
        action()
        val end = System.currentTimeMillis() + 40_000
        while (ShadowToast.shownToastCount() == shown && System.currentTimeMillis() < end) Screen.settle(100)
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * A record with version code 2 and minVersion 1, newer than the app.
     */
    private fun seed() = ParseBackend.rest("POST", "classes/Version", """{"versionName": "1.1.0", "versionCode": 2, "description": "faster island", "minVersion": 1}""")

    @Test
    fun splashOffersTheVersionTheLastStartPinned() {
        seed()
        // The start checks the local datastore, then pins what the network has: the first start goes on.
        home()
        // The second start offers the version that the first start pinned.
        main.launch()
        assertTrue(Screen.waitFor("版本更新"))
        assertTrue(Screen.texts().containsAll(listOf("v1.1.0", "faster island", "下次再说")))
        Screen.click("立即更新")
        assertMarketOpened()
        // "Later" goes on to Home.
        main.launch()
        assertTrue(Screen.waitFor("下次再说"))
        Screen.click("下次再说")
        assertTrue(Screen.waitFor("检查更新"))
    }

    /** The icon buttons (no text inside): the fields' clear buttons, then one remover per photo. */
    private fun icons() = Screen.nodes().filter { node ->
        SemanticsActions.OnClick in node.config && node.children.none { SemanticsProperties.Text in it.config }
    }.map { it.id }.toSet()

    /**
     * Clicks by semantics id, since icon buttons have no text to find them by.
     */
    private fun clickId(id: Int) = Screen.nodes().first { it.id == id }.config[SemanticsActions.OnClick].action!!()

    /** Picks a photo through the gallery launcher, answering its activity result. */
    private fun pick(result: Int = Activity.RESULT_OK) {
        Screen.click("添加照片")
        // The rule answers the gallery activity with result; RESULT_CANCELED should add no photo.
        main.pick(result)
    }

    /**
     * Looks up Opinion records by title and takes the first match.
     */
    private fun stored(title: String): JSONObject =
        ParseBackend.find("Opinion", JSONObject().put("title", title).toString()).getJSONObject(0)

    @Test
    fun feedbackUploadsUpToThreePhotosAndStoresTheOpinion() {
        home()
        Screen.click("意见反馈")
        // nanoTime makes the title unique to this run, so stored finds only this run's opinion.
        val title = "title " + System.nanoTime()
        Screen.type(title, "the island hides", "me@example.org")
        // The icon buttons before any photo is added; subtracting them later leaves only the photo
        // removers.
        val fields = icons()
        repeat(3) { pick() }
        // After three photos the add button is gone.
        assertFalse("添加照片" in Screen.texts())
        val removers = (icons() - fields).toList()
        assertEquals(3, removers.size)
        // Removing one photo leaves two, which is the count uploaded.
        clickId(removers.last())

        assertEquals("提交成功", toastAfter { Screen.click("提交反馈") })
        assertEquals(2, stored(title).getJSONArray("imgs").length())

        // A submit clears the photos: the next one goes without, and a new pick starts from none.
        Screen.type("$title again")
        assertEquals("提交成功", toastAfter { Screen.click("提交反馈") })
        assertFalse(stored("$title again").has("imgs"))
        pick()
        assertEquals(1, (icons() - fields).size)
    }

    @Test
    fun feedbackKeepsThePhotoWhenTheServerIsDownAndACancelledPickAddsNone() {
        home()
        Screen.click("意见反馈")
        Screen.type("down", "the server is down", "me@example.org")
        val fields = icons()
        pick(Activity.RESULT_CANCELED)
        assertEquals(fields, icons())
        pick()

        // The port comes from a server socket that has already been closed, so nothing listens on
        // it and every request fails.
        ParseBackend.start("http://localhost:${ServerSocket(0).use { it.localPort }}/parse/")
        // The photo's upload outlasts its 15 s wait.
        assertEquals("提交出错：: 反馈失败 [-1]", toastAfter { Screen.click("提交反馈") })
        // The failed submit keeps the photo.
        assertEquals(1, (icons() - fields).size)
    }

    @Test
    fun aboutOpensSiteAndMailsAndKeepsTheRecommendChoice() {
        home()
        Screen.click("关于应用")
        assertTrue(Screen.texts().containsAll(listOf("灵动通知", "v1.0.0", "开启个性化推荐")))
        Screen.click("官方网站")
        // The site opens with a VIEW intent; business mail goes through a chooser wrapping a
        // SENDTO intent.
        assertEquals("https://www.company.example", started()!!.dataString)
        Screen.click("商务合作")
        val mail = started()!!.also { assertEquals(Intent.ACTION_CHOOSER, it.action) }.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:biz@company.example", mail.action to mail.dataString)

        // Clicks the first toggleable node on the page; afterwards recommend is stored as false.
        Screen.nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        Screen.settle(200)
        assertFalse(prefs.getBoolean("recommend", true))
    }

    /**
     * Searches the view tree depth-first for the first WebView.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun webViewShowsTitleAndProgressAndStepsBackThroughItsPages() {
        val activity = home()
        Screen.click("关于应用")
        Screen.click("隐私政策")
        Screen.settle(1000)
        val web = webView(activity.window.decorView)!!
        val privacy = "https://www.company.example/docs/privacy/notify"
        assertEquals(privacy, shadowOf(web).lastLoadedUrl)
        val chrome = shadowOf(web).webChromeClient
        // Progress 40 shows on the bar as 0.4; progress 100 hides the bar.
        chrome.onProgressChanged(web, 40)
        chrome.onReceivedTitle(web, "Privacy notes")
        Screen.settle(200)
        val progress = { Screen.nodes().firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) } }
        assertEquals(0.4f, progress()!!.current, 0.001f)
        assertTrue("Privacy notes" in Screen.texts())
        chrome.onProgressChanged(web, 100)
        Screen.settle(200)
        assertNull(progress())

        // The shadow keeps a history of the pages it is told loaded: this one, then a link followed in it.
        shadowOf(web).pushEntryToHistory(privacy)
        shadowOf(web).pushEntryToHistory("https://www.company.example/docs")
        // The first back steps the WebView back to the privacy page; with no history left, the
        // second back leaves the page for About.
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle(500)
        assertEquals(privacy, web.url)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screen.waitFor("官方网站"))
    }

    @Test
    fun faqTapOpensTheLinkUnderIt() {
        val activity = home()
        Screen.click("常见问题")
        assertTrue(Screen.texts().containsAll(listOf("后台运行", "在弹窗中却并未显示音乐播放信息")))
        // The FAQ text node whose text holds the link.
        val node = Screen.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { "zhihu" in it.text } == true }
        val text = node.config[SemanticsProperties.Text].first().text
        // GetTextLayoutResult fills the passed list with the node's text layout.
        val layout = mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }[0]
        // Taps where the text's layout puts a character of [range], as the app maps taps back.
        val tap = { range: IntRange ->
            val at = (0 until node.size.height).flatMap { y -> (0 until node.size.width).map { x -> Offset(x + 0.5f, y + 0.5f) } }
                .first { layout.getOffsetForPosition(it) in range } + node.positionInWindow
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
            }
            Screen.settle(300)
        }
        // A tap before the link starts nothing; a tap on the link opens exactly one VIEW intent
        // for it.
        val link = text.indexOf("https")
        tap(0 until link)
        assertEquals(emptyList<String>(), viewed())
        tap(link until text.length)
        assertEquals(listOf("https://zhuanlan.zhihu.com/p/11749149159"), viewed())
    }
}
