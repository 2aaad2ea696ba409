/*
 * Runs the guide, Home and Permission screens through MainActivity, and checks them by their
 * texts, the intents they start and the preferences they write. Each test starts agreed, guided
 * and hint-seen, with the backend's Version records cleared. It then changes state through
 * preferences or the app's own DynamicStatusRepo, launches, and drives the Compose screen with the
 * Screen helpers. Settings screens are never opened for real: clickOpens reads the next started
 * intent off the application's shadow. Grants are set on Robolectric shadows, followed by a pause
 * and resume so the screens read them again.
 */
package com.evdanix.app.notify.ui.main

import android.content.Intent
import android.os.PowerManager
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.content.edit
import app.notify.lambdas.AppComponentImpl
import com.evdanix.app.notify.MainActivity
import com.evdanix.app.notify.NotifyApplication
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.repository.DynamicStatusRepo
import com.evdanix.app.notify.data.repository.ParseBackend
import com.evdanix.app.notify.ui.others.AssessData
import com.google.gson.Gson
import notify.DelayedTaskScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import prefs.AppPreferences
import testing.App
import testing.Screen
import kotlin.math.abs

/** Guide, Home and the Permission screen, run from MainActivity. Needs backend/start.sh (Splash asks for updates). */
@RunWith(RobolectricTestRunner::class)
class GuideHomeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.sharedPreferences
    /**
     * The same DynamicStatusRepo instance the app uses, taken from its generated component, so
     * changes made here show on the screens.
     */
    private val status get() = ((app as NotifyApplication).generatedComponent() as AppComponentImpl)
        .dynamicStatusRepoProvider.get() as DynamicStatusRepo
    @get:Rule
    val main = App()
    /**
     * The controller from the last launch; reading it before any launch fails.
     */
    private val activity get() = main.controller!!
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun setUp() {
        // With no Version records the start finds no update and goes on to Home; tearDown clears
        // the records again after tests that add one.
        ParseBackend.clearVersions()
        // Agreed, guided, and today's hint already seen.
        prefs.edit { putBoolean("isAgreed", true); putBoolean("isGuide", true); putLong("hintTime", Long.MAX_VALUE) }
    }

    @After
    fun tearDown() = ParseBackend.clearVersions()

    /** A start from the launcher (closing the last one), settled until [text] shows. */
    private fun launch(text: String) {
        main.launch()
        // The screen's texts form the failure message, so a wrong screen shows what it held; the
        // wait lasts up to 60 s.
        assertTrue(Screen.texts().toString(), Screen.waitFor(text, 60_000))
    }

    /**
     * Takes the next started activity off the shadow's queue, so each call sees a different
     * intent.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * nth picks among nodes with the same text, as on the guide page with two 前往授权 buttons.
     */
    private fun clickOpens(text: String, action: String, nth: Int = 0) {
        Screen.click(text, nth)
        assertEquals(text, action, started().action)
    }

    private fun resume() {
        // Pausing and resuming makes the screens read the permissions again, as on a return from
        // settings.
        activity.pause().resume()
        Screen.settle(500)
    }

    private fun back() {
        activity.get().onBackPressedDispatcher.onBackPressed()
        Screen.settle(1000)
    }

    /** Clicks the top bar's last icon, the play button. */
    private fun play() {
        // Clickable nodes within the top 100 pixels are taken as the top bar, and the one furthest
        // to the right is clicked.
        Screen.nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.top < 100 }
            .maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle(500)
    }

    /**
     * Reads the stored assess_data JSON back into an AssessData.
     */
    private fun assess() = Gson().fromJson(prefs.getString("assess_data", null), AssessData::class.java)

    /**
     * Passes when time is within one minute of now plus the given days; for example, days 3
     * expects about now + 259,200,000 ms.
     */
    private fun assertIn(days: Int, time: Long) = assertTrue("$time", abs(System.currentTimeMillis() + days * day - time) < 60_000)

    @Test
    fun guideOpensEachSettingShowsGrantsAndOnceFinishedStartsGoHome() {
        prefs.edit { putBoolean("isGuide", false) }
        status.setAccessibilityOpen(true)
        launch("充分利用前摄挖孔")
        Screen.swipe()
        clickOpens("前往授权", Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        clickOpens("前往授权", Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, 1)
        // Battery optimization is granted on the shadow, and the resume turns that button into
        // 已授权. Clicking it asks for confirmation and then opens the high-power app list.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        resume()
        Screen.click("已授权")
        Screen.click("确定")
        assertEquals("com.android.settings.Settings\$HighPowerApplicationsActivity", started().component!!.className)
        Screen.swipe()
        clickOpens("前往授权", Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        // Accessibility was set open at the start, so its button already reads 已授权 and still opens
        // the accessibility settings.
        clickOpens("已授权", Settings.ACTION_ACCESSIBILITY_SETTINGS)
        Screen.swipe()
        clickOpens("前往授权", Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        assertFalse("已授权" in Screen.texts())
        // Set from outside with no resume, the grant still shows, because the screen follows the
        // repo's state.
        status.setNotifyOpen(true)
        assertTrue(Screen.waitFor("已授权"))

        Screen.click("去调整位置")
        // Finishing the guide stores isGuide before the position page shows.
        assertTrue(prefs.getBoolean("isGuide", false))
        assertTrue(Screen.waitFor("位置"))
        // Overlay is still off: Position's play button asks for it.
        play()
        assertTrue(Screen.waitFor("开启必要权限"))
        // With isGuide now stored, a new start goes to Home.
        launch("启动灵动通知")
    }

    @Test
    fun islandSwitchAsksForMissingPermissionsElseTurnsTheIslandOnAndOff() {
        status.setAccessibilityOpen(true)
        status.setNotifyOpen(true)
        launch("启动灵动通知")
        Screen.click("启动灵动通知")
        // Overlay is still off, so the switch opens the permission dialog; once a row has opened
        // its setting, the dialog is gone.
        assertTrue(Screen.waitFor("开启必要权限"))
        clickOpens("通知权限", Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        clickOpens("自启动（推荐）", Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        clickOpens("悬浮窗权限", Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        assertFalse("开启必要权限" in Screen.texts())

        // Granted in settings: back in the app, the resume reads it.
        ShadowSettings.setCanDrawOverlays(true)
        resume()
        Screen.click("启动灵动通知")
        // Turning the island on writes isDynamicOpen to both the preferences and the repo.
        assertTrue(prefs.getBoolean("isDynamicOpen", false) && status.serviceUI.value.isDynamicOpen)

        status.setControllerType(ControllerType.Normal)
        // A pending day-long task that turning the island off must cancel.
        DelayedTaskScheduler.scheduleTask(day) {}
        Screen.click("启动灵动通知")
        assertFalse(prefs.getBoolean("isDynamicOpen", true) || status.serviceUI.value.isDynamicOpen)
        // Turning the island off also moves the controller type from Normal to Small.
        assertEquals(ControllerType.Small, status.serviceUI.value.controllerType)
        assertTrue(DelayedTaskScheduler.job!!.isCancelled)
        // With every permission now held, the play button turns the island back on.
        play()
        assertTrue(status.serviceUI.value.isDynamicOpen)
    }

    @Test
    fun dailyHintLeadsToQuestionsAndRowsOpenTheirPagesDroppingThisVersionsDot() {
        // Version code 1: 通用 was visited in this version, 外观 only in an older one.
        prefs.edit { putLong("hintTime", 0); putBoolean("通用1", false); putBoolean("外观0", false) }
        launch("温馨提示")
        Screen.click("查看")
        assertTrue(Screen.waitFor("后台运行"))
        // Opening the hint moves the next hint one day ahead.
        assertIn(1, prefs.getLong("hintTime", 0))
        back()
        // Dots are counted as clickable nodes exactly 8 dp wide, converted to pixels with the
        // display density; with the preferences above, two show.
        val dot = (8 * app.resources.displayMetrics.density).toInt()
        val dots = { Screen.nodes().count { SemanticsActions.OnClick in it.config && it.size.width == dot } }
        assertEquals(2, dots())
        // Each page shows its title, and the page it came from (Home, or 通用 for the last two) is gone.
        for (row in listOf("外观", "位置", "权限", "常见问题", "意见反馈", "关于应用", "通用", "系统事件", "选择应用")) {
            Screen.click(row)
            Screen.settle(1000)
            val texts = Screen.texts()
            val from = if (row == "系统事件" || row == "选择应用") "请选择哪些事件会激活弹窗" else "启动灵动通知"
            assertTrue(row, (if (row == "权限") "权限检查" else row) in texts && from !in texts)
            // 通用 stays open, because the last two rows are clicked from it; the back after the
            // loop leaves it.
            if (row != "通用") back()
        }
        back()
        // Visiting every row clears all the dots, and a new start keeps them cleared.
        assertEquals(0, dots())
        launch("启动灵动通知")
        assertFalse("温馨提示" in Screen.texts())
        assertEquals(0, dots())
    }

    @Test
    fun rateStoresTheAssessmentAndOpensTheStoreShareOpensAChooser() {
        launch("启动灵动通知")
        Screen.click("评价一下 ⭐⭐⭐⭐⭐")
        // Rating opens the store page for this package, marks hasAssess, and sets the next prompt
        // one week out.
        assertEquals("market://details?id=" + app.packageName, started().dataString)
        assertTrue(assess().hasAssess)
        assertIn(7, assess().nextTime)
        Screen.click("分享APP ❤️")
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
    }

    @Test
    fun ratingPromptComesThreeDaysAfterAVersionIsFirstSeenThenWeekly() {
        launch("启动灵动通知")
        Screen.settle(1000)
        // The first launch of version code 1 stores an unrated AssessData for that code, with the
        // next prompt three days away.
        assertEquals(AssessData(1, assess().nextTime, false), assess())
        assertIn(3, assess().nextTime)

        // A next time already passed makes the start show the rating prompt; 下次再说 pushes it a week
        // ahead without rating.
        AppPreferences.saveAssessData(Gson().toJson(AssessData(1, System.currentTimeMillis() - 1, false)))
        launch("感谢您的支持")
        Screen.click("下次再说")
        assertFalse(assess().hasAssess)
        assertIn(7, assess().nextTime)

        // Rated in an older version: this one starts its own three days.
        AppPreferences.saveAssessData(Gson().toJson(AssessData(0, 0, true)))
        launch("启动灵动通知")
        Screen.settle(1000)
        assertFalse("感谢您的支持" in Screen.texts())
        assertEquals(AssessData(1, assess().nextTime, false), assess())
    }

    @Test
    fun permissionScreenShowsEachStateAndOpensEachSetting() {
        status.setAccessibilityOpen(true)
        launch("启动灵动通知")
        Screen.click("权限")
        assertTrue(Screen.waitFor("权限检查"))
        val texts = Screen.texts()
        // Each row's state is read two texts after its label; 自启动（推荐） shows 前往设置 in place of a
        // state.
        assertEquals(listOf("已开启", "未开启", "未开启", "前往设置", "未开启"),
            listOf("辅助功能", "通知权限", "悬浮窗权限", "自启动（推荐）", "省电策略").map { texts[texts.indexOf(it) + 2] })
        clickOpens("辅助功能", Settings.ACTION_ACCESSIBILITY_SETTINGS)
        clickOpens("通知权限", Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        clickOpens("悬浮窗权限", Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        clickOpens("自启动（推荐）", Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        clickOpens("省电策略", Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        resume()
        // After the shadow grant and the resume, the battery row reads 已开启.
        assertEquals("已开启", Screen.texts().let { it[it.indexOf("省电策略") + 2] })
        play()
        // Overlay and notification access are still off, so play asks for permissions.
        assertTrue(Screen.waitFor("开启必要权限"))
    }

    @Test
    fun checkForUpdateSaysUpToDateOrOffersTheNewVersion() {
        launch("启动灵动通知")
        Screen.click("检查更新")
        Screen.settle(3000)
        // With no newer Version record, the check only shows a toast saying the app is up to date.
        assertEquals("已经是最新版本！", ShadowToast.getTextOfLatestToast())

        // A record with version code 2, above the app's code of 1, makes the next check offer
        // v1.1.0, and updating opens the store page.
        ParseBackend.rest("POST", "classes/Version", """{"versionName": "1.1.0", "versionCode": 2, "description": "notes", "minVersion": 1}""")
        Screen.click("检查更新")
        assertTrue(Screen.waitFor("v1.1.0"))
        Screen.click("立即更新")
        assertEquals("market://details?id=" + app.packageName, started().dataString)
    }
}
