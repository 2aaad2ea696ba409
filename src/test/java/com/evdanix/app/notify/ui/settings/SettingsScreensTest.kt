/*
 * Drives the settings screens end to end under Robolectric by clicking, toggling, picking and
 * sliding controls found by their on-screen labels. After each change it checks the repositories
 * taken from the app's generated component. Each test then recreates the activity, checks the
 * screens show the saved values again, and builds a fresh repository to check what was stored. The
 * helpers here settle the main looper after acting, so saves and recompositions finish before any
 * assertion. Every test starts on Home, after start has installed two launcher apps and set two
 * preference flags.
 */
package com.evdanix.app.notify.ui.settings

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.state.ToggleableState
import androidx.core.content.edit
import app.notify.lambdas.AppComponentImpl
import com.evdanix.app.notify.MainActivity
import com.evdanix.app.notify.NotifyApplication
import com.evdanix.app.notify.data.model.*
import com.evdanix.app.notify.data.repository.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import testing.App
import testing.Screen

/** The five settings screens, opened from Home's rows: each change is saved and shows again after a restart. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @get:Rule
    val main = App()
    /**
     * A getter, not a stored value, because the controller only exists once start has called
     * launch.
     */
    private val activity get() = main.controller!!
    private val app get() = RuntimeEnvironment.getApplication() as NotifyApplication
    /**
     * The cast to the generated component lets the tests reach its repository providers directly.
     */
    private val di get() = app.generatedComponent() as AppComponentImpl
    private val common get() = di.commonSetStatusRepoProvider.get() as CommonSetStatusRepo
    private val dynamic get() = di.dynamicStatusRepoProvider.get() as DynamicStatusRepo

    @Before
    fun start() {
        // Two launcher apps besides this one.
        for (label in listOf("Alpha", "Beta")) App.install("com.example.${label.lowercase()}", label)
        // The flags are written before launch so the app starts with both already set. If Home's
        // row never appears, the assertion below fails with the on-screen texts as its message.
        app.getSharedPreferences("notify", 0).edit { putBoolean("isAgreed", true); putBoolean("isGuide", true) }
        main.launch()
        assertTrue(Screen.texts().toString(), Screen.waitFor("更改弹窗位置和大小"))
    }

    private fun control(title: String, key: SemanticsPropertyKey<*>, leftOf: Boolean = false) = Screen.control(title, key, leftOf).config
    /**
     * A switch counts as on only when its state is On, so Off and Indeterminate both read as off.
     */
    private fun isOn(title: String) = control(title, SemanticsProperties.ToggleableState)[SemanticsProperties.ToggleableState] == ToggleableState.On
    /** Clicks the switch by [title], or (key OnClick) the button right or [leftOf] it. */
    private fun toggle(title: String, key: SemanticsPropertyKey<*> = SemanticsProperties.ToggleableState, leftOf: Boolean = false) =
        control(title, key, leftOf)[SemanticsActions.OnClick].action!!().also { Screen.settle(1000) }
    /**
     * True only if every given text is on screen; order and extra texts don't matter.
     */
    private fun shows(vararg texts: String) = Screen.texts().containsAll(texts.toList())

    /** Opens [row]'s menu and picks [item]. An open menu asks for a frame every frame: they run only as the clock moves. */
    private fun pick(row: String, item: String) {
        ShadowChoreographer.setPaused(true)
        Screen.click(row)
        Screen.click(item)
        ShadowChoreographer.setPaused(false)
        // Settling after unpausing lets the menu close and the chosen value save before the next
        // step.
        Screen.settle(100)
    }

    /**
     * Recreation rebuilds the screens, so values read afterwards are the ones the new screens
     * load, not the old composition's.
     */
    private fun recreate() = activity.recreate().also { Screen.settle(2000) }
    /**
     * Going through the back dispatcher, as system back does, runs the screen's own back handling;
     * the app filter relies on it to save.
     */
    private fun back() = activity.get().onBackPressedDispatcher.onBackPressed().also { Screen.settle(1000) }

    @Test
    fun commonSettingsAreSavedAndReadBack() {
        Screen.click("通用")
        val switches = listOf("常驻小弹窗", "显示消息数量", "通知与设置按钮显示", "禁止系统弹窗", "呼吸灵动球", "在前台隐藏", "隐藏任务栏", "横向显示", "锁屏显示")
        // Each switch is clicked once, so each entry of the expected list below is the opposite of
        // that switch's starting state.
        switches.forEach(::toggle)
        pick("右侧", "左侧")
        pick("单点", "隐藏弹窗")
        pick("长按", "展开弹窗")
        pick("最近通知", "5000")
        // Slider position 0 is expected to save 3_000 ms and position 9 to save 300_000 ms, read
        // back as the labels asserted after recreate.
        Screen.slide("自动隐藏小弹窗", 0f); Screen.slide("自动隐藏扩展弹窗", 9f)
        val saved = CommonStatus(
            alwaysShow = true, showNotifyNum = false, showBtn = false, stopSys = true, showHalo = false,
            hideInForeground = true, hideTask = true, horizontalShow = true, lockScreenShow = true, position = 1,
            saveNotifyNum = 5000, singleTap = PressEvent.HIDE_DIALOG, longPress = PressEvent.EXPAND_DIALOG,
            autoHideSmallTime = 3_000, autoHideExtendTime = 300_000,
        )
        assertEquals(saved, common.commonStatus.value)
        recreate()
        assertEquals(listOf(true, false, false, true, false, true, true, true, true), switches.map(::isOn))
        assertTrue(Screen.texts().toString(), shows("左侧", "隐藏弹窗", "展开弹窗", "消息保存数量5000", "3秒", "5分钟"))
        // A repository built here must hold the same value as the one the screens changed, so this
        // check reaches what was stored.
        assertEquals(saved, CommonSetStatusRepo(app).commonStatus.value)
    }

    @Test
    fun designSettingsAreSavedAndReadBack() {
        Screen.click("外观")
        val switches = listOf("快速动画", "音乐可视化", "字体大小自适应")
        switches.forEach(::toggle)
        pick("音乐动画", "律动")
        pick("滚动速度", "快")
        // Slider value 20 is expected to save, and later show, a text size of 30.
        Screen.slide("自定义小弹窗字体大小", 20f)
        val saved = DesignStatus(quickAnimation = false, aniTime = 400, musicSeen = false, musicType = 1, sizeAuto = false, customTextSize = 30, scrollTimeMultiple = 500)
        assertEquals(saved, (di.designStatusRepoProvider.get() as DesignStatusRepo).designStatus.value)
        recreate()
        assertEquals(listOf(false, false, false), switches.map(::isOn))
        assertTrue(Screen.texts().toString(), shows("小弹窗音乐动画模式：律动", "小弹窗文本滚动速度：快", "30"))
        assertEquals(saved, DesignStatusRepo().designStatus.value)
    }

    @Test
    fun positionSlidersPreviewTheIslandAreSavedAndReset() {
        Screen.click("位置")
        // Opening the position screen sets atPosition, and leaving it by back clears it, as the
        // last assertion checks.
        assertTrue(dynamic.atPosition)
        // Each slider moves the island's settings at once and previews the shape it belongs to.
        Screen.slide("宽度", 300f)
        assertEquals(300 to ControllerType.Normal, dynamic.settings.value.width to dynamic.serviceUI.value.controllerType)
        Screen.slide("圆角", 40f)
        assertEquals(40 to ControllerType.Extend, dynamic.settings.value.angle to dynamic.serviceUI.value.controllerType)
        Screen.slide("半径", 50f)
        assertEquals(50 to ControllerType.Small, dynamic.settings.value.holeRadius to dynamic.serviceUI.value.controllerType)
        recreate()
        assertTrue(Screen.texts().toString(), shows("300", "40", "50"))
        assertEquals(dynamic.settings.value, DynamicStatusRepo(app).settings.value)
        // Reset: every default, the width half the screen's.
        Screen.click("恢复默认设置")
        // On a 1080-pixel-wide display the expected width is 540, and every other field keeps
        // SettingsStatus's default.
        val defaults = SettingsStatus(width = app.resources.displayMetrics.widthPixels / 2)
        // Pairing compares the live settings and freshly loaded ones in one assertion.
        assertEquals(defaults to defaults, dynamic.settings.value to DynamicStatusRepo(app).settings.value)
        back()
        assertFalse(dynamic.atPosition)
    }

    @Test
    fun systemEventSwitchesAreSaved() {
        Screen.click("通用")
        Screen.click("系统事件")
        val switches = listOf("电量变化", "响铃模式", "WIFI", "蓝牙", "解锁")
        switches.forEach(::toggle)
        val saved = PhoneStatusOpen(false, false, false, false, false)
        assertEquals(saved, (di.phoneStatusRepoProvider.get() as PhoneStatusRepo).phoneStatusOpen.value)
        recreate()
        assertEquals(List(5) { false }, switches.map(::isOn))
        assertEquals(saved, PhoneStatusRepo().phoneStatusOpen.value)
    }

    @Test
    fun appFilterSavesTheListOfEachMode() {
        Screen.click("通用")
        // Auto-extend picks among the notify apps: none yet, so only a hint.
        Screen.click("自动扩展")
        // The label check also proves the screen stayed on the common settings instead of opening
        // the filter.
        assertTrue(ShadowToast.showedToast("请先选择要使用灵动通知的应用") && shows("常驻小弹窗"))
        // The resident popup switched on with no resident apps opens the filter in resident mode: every
        // launcher app. Select all (right of the title), then the arrow (left of it) turns the popup on.
        toggle("常驻应用弹窗")
        assertTrue(Screen.waitFor("Beta"))
        toggle("选择应用", SemanticsActions.OnClick)
        assertTrue(isOn("Alpha") && isOn("Beta"))
        toggle("选择应用", SemanticsActions.OnClick, leftOf = true)
        // Notify: one app switched on, saved by system back.
        Screen.click("选择应用")
        toggle("Alpha")
        back()
        // Extend: only the notify apps; the arrow turns auto-extend on.
        Screen.click("自动扩展")
        assertTrue(Screen.waitFor("Alpha") && "Beta" !in Screen.texts())
        toggle("Alpha")
        toggle("选择应用", SemanticsActions.OnClick, leftOf = true)
        // Turning auto-extend on through the filter is expected to set showTwoDialog as well.
        assertTrue(common.commonStatus.value.autoExtend && common.commonStatus.value.showTwoDialog)
        val fresh = AppInfoRepo()
        assertEquals(listOf("com.example.alpha"), fresh.appNotifyList.toList())
        assertEquals(listOf("com.example.alpha"), fresh.extendApps.toList())
        // containsAll rather than equality, so other apps in the resident list don't fail the
        // check.
        assertTrue(fresh.residentApps.containsAll(listOf("com.example.alpha", "com.example.beta")))
    }
}
