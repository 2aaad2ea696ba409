/*
 * Exercises the real DynamicService in Robolectric. connect() builds and connects the service and
 * switches the island on; overlay windows are found through WindowManagerGlobal and read through
 * their semantics nodes; touches go through Screen.press or raw MotionEvents, and time moves on
 * through Screen.settle. Every test must call connect(), as closeWindows reads the service field
 * it sets.
 */
package com.evdanix.app.notify.services

import android.content.Intent
import android.os.BatteryManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.notify.lambdas.AppComponentImpl
import com.evdanix.app.notify.NotifyApplication
import com.evdanix.app.notify.data.model.ControllerType
import com.evdanix.app.notify.data.model.NotifyStatus
import com.evdanix.app.notify.data.model.PressEvent
import com.evdanix.app.notify.data.repository.CommonSetStatusRepo
import notify.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings
import testing.App
import testing.Screen

/** The island through the real DynamicService, connected as Android connects an accessibility service. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DynamicServiceTest {

    /**
     * Assigned only in connect(); a test that never connects would fail in closeWindows on this
     * lateinit field.
     */
    private lateinit var service: DynamicService

    /**
     * Closes the windows so no frame is pending when Robolectric clears the looper: a dropped frame
     * would leave Compose's shared UI dispatcher waiting for it in the next test.
     */
    @After
    fun closeWindows() {
        // Both windows are closed and then settled, so no frame is left pending.
        service.dynamicStatusRepo.setDialogOpen(false)
        service.dynamicStatusRepo.setDynamicOpen(false)
        Screen.settle()
    }

    private fun connect(): DynamicService {
        // Without overlay permission the service would not add its windows.
        ShadowSettings.setCanDrawOverlays(true)
        service = Robolectric.buildService(DynamicService::class.java).create().get()
        // onServiceConnected is declared on DynamicService itself, so it is looked up there and
        // invoked as the system would on connecting.
        DynamicService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        service.dynamicStatusRepo.setDynamicOpen(true)
        // Settles so the island's window is attached before any test reads it.
        Screen.settle()
        return service
    }

    /**
     * Every root view that is a ComposeView still attached to a window, in the order of the global
     * root names.
     */
    private fun overlays(): List<ComposeView> = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.mapNotNull { wm.getRootView(it) as? ComposeView }.filter { it.isAttachedToWindow }
    }

    private fun params(view: View) = view.layoutParams as WindowManager.LayoutParams

    /**
     * Taken to be the first attached overlay; the dialog is found by its full-width params
     * instead.
     */
    private fun island() = overlays().first()

    private fun nodes(view: View) = Screen.nodes(listOf(view))

    /**
     * One string per node with text; a node with several texts gives them joined with ", ".
     */
    private fun texts(view: View) = nodes(view).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /**
     * Counts only enabled nodes with a click action.
     */
    private fun clickables(view: View) = nodes(view).filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    /** Clicks [node] or the nearest clickable around it. */
    private fun click(node: SemanticsNode) {
        // Walks from the node up through its parents to the first with OnClick; first() throws if
        // no ancestor has one.
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
    }

    private fun addNotification(service: DynamicService, title: String, content: String, pkg: String = "com.example.chat") {
        // The title doubles as the key, so each title used here makes a separate entry.
        service.notifyRepo.addNotify(
            NotifyStatus(key = title, time = System.currentTimeMillis(), packageName = pkg, title = title, content = content)
        )
    }

    @Test
    fun switchingOnShowsTheSmallIsland() {
        val service = connect()
        val settings = service.dynamicStatusRepo.settings.value
        assertEquals(ControllerType.Small, service.dynamicStatusRepo.serviceUI.value.controllerType)
        // The Small window is a square of holeRadius + 30, e.g. 70 × 70 for a radius of 40.
        assertEquals(settings.holeRadius + 30, params(island()).width)
        assertEquals(settings.holeRadius + 30, params(island()).height)

        service.dynamicStatusRepo.setDynamicOpen(false)
        Screen.settle()
        // Switching off removes every overlay, not only hides them.
        assertTrue(overlays().isEmpty())
    }

    @Test
    fun tapRunsTheConfiguredActionAndTheTimersDropBack() {
        val service = connect()
        val repo = service.dynamicStatusRepo
        addNotification(service, "Lunch", "At noon?")
        repo.setControllerType(ControllerType.Normal)
        Screen.settle()
        val settings = repo.settings.value
        // At Normal the window takes the configured width.
        assertEquals(settings.width, params(island()).width)
        assertTrue("At noon?" in texts(island()))

        // A 0 ms press is a tap, which takes Normal to Extend.
        Screen.press(island(), 0)
        assertEquals(ControllerType.Extend, repo.serviceUI.value.controllerType)
        // The Extend width is maxPopupWidth percent of the UI width, with integer division after
        // the multiply: 90 and 1000 give 900.
        assertEquals(settings.maxPopupWidth * repo.serviceUI.value.size.width / 100, params(island()).width)
        assertEquals(repo.serviceUI.value.size.height, params(island()).height)
        assertTrue("Lunch" in texts(island()))

        val common = service.commonSetStatusRepo.commonStatus.value
        // The extra 500 ms carries the clock past autoHideExtendTime; Extend then falls to Normal,
        // and after autoHideSmallTime to Small.
        Screen.settle(common.autoHideExtendTime + 500)
        assertEquals(ControllerType.Normal, repo.serviceUI.value.controllerType)
        assertEquals(settings.width, params(island()).width)
        Screen.settle(common.autoHideSmallTime + 500)
        assertEquals(ControllerType.Small, repo.serviceUI.value.controllerType)

        // Small always grows to Normal; there a long press runs its own setting.
        service.commonSetStatusRepo.setLongPress(PressEvent.HIDE_DIALOG)
        Screen.press(island(), 0)
        assertEquals(ControllerType.Normal, repo.serviceUI.value.controllerType)
        // A 700 ms press counts as a long press, and with HIDE_DIALOG set it takes the island back
        // to Small.
        Screen.press(island(), 700)
        assertEquals(ControllerType.Small, repo.serviceUI.value.controllerType)
    }

    /** Drags a finger [dy] pixels up or down through the island's centre. */
    private fun drag(dy: Float) {
        val view = island()
        // Every event is at the view's centre and shares one down time.
        val (x, y, down) = Triple(view.width / 2f, view.height / 2f, SystemClock.uptimeMillis())
        (0..10).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Eleven events 16 ms apart, the finger moving evenly: with dy 40, step 5 is 20 px
            // below the start.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, action, x, y + dy * step / 10, 0))
            Screen.settle(50)
        }
        Screen.settle()
    }

    @Test
    fun swipeUpRemovesTheNotificationTheIslandShowsNow() {
        val service = connect()
        addNotification(service, "Lunch", "At noon?")
        service.dynamicStatusRepo.setControllerType(ControllerType.Normal)
        Screen.settle()
        // A downward drag does nothing; then the system replaces the notification on the same page.
        drag(40f)
        // single() checks that the downward drag left exactly one notification.
        val lunch = service.notifyRepo.notifies.value.single()
        addNotification(service, "Invoice", "Payment due")
        // The old entry is removed after the new one is added, so the current page now shows
        // Invoice.
        service.notifyRepo.removeNotify(lunch)
        Screen.settle()
        assertTrue("Payment due" in texts(island()))
        // The upward drag removes Invoice, the one shown, leaving the list empty.
        drag(-40f)
        assertTrue(service.notifyRepo.notifies.value.isEmpty())
    }

    @Test
    fun alwaysShowKeepsTheIslandAtNormal() {
        // Set before the service connects: its phone-status receiver keeps the settings it had then.
        val di = (RuntimeEnvironment.getApplication() as NotifyApplication).generatedComponent() as AppComponentImpl
        (di.commonSetStatusRepoProvider.get() as CommonSetStatusRepo).setAlwaysShow(true)
        val service = connect()
        // A charger plugged in: the island grows to show it, and only the notice goes after its time.
        service.phoneStatusRepo.setBatteryOpen(true)
        // A static flag that outlives each test, cleared so this charge is handled as a new one.
        AppUtils.chargingShown = false
        service.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        service.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        Screen.settle()
        // Level 40 of scale 100 reads as 40 percent.
        assertEquals(40, service.phoneStatusRepo.phoneStatus.value!!.batteryPercent)
        Screen.settle(service.commonSetStatusRepo.commonStatus.value.autoHideSmallTime + 1000)
        // After autoHideSmallTime plus a second the phone status is cleared, yet the island stays
        // at Normal because of alwaysShow.
        assertNull(service.phoneStatusRepo.phoneStatus.value)
        assertEquals(ControllerType.Normal, service.dynamicStatusRepo.serviceUI.value.controllerType)
        // With nothing to show, the single page is the empty page with its two buttons.
        assertEquals(2, clickables(island()).size)
    }

    @Test
    fun dialogWindowListsAndFiltersTheSavedNotifications() {
        val service = connect()
        addNotification(service, "Lunch", "At noon?")
        addNotification(service, "Invoice", "Payment due", "com.example.bank")
        // The reply button of the Extend card opens the dialog window.
        service.dynamicStatusRepo.setControllerType(ControllerType.Extend)
        Screen.settle()
        // The reply button is found by its content description, and click() climbs to its
        // clickable ancestor.
        click(nodes(island()).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("快捷回复") })
        // The dialog is the only overlay spanning the full width.
        val dialog = overlays().single { params(it).width == WindowManager.LayoutParams.MATCH_PARENT }
        assertTrue(texts(dialog).containsAll(listOf("Lunch", "Invoice")))

        // The first node accepting text is the filter field; only Lunch's content contains "noon".
        nodes(dialog).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("noon"))
        Screen.settle()
        assertTrue("Lunch" in texts(dialog))
        assertFalse("Invoice" in texts(dialog))

        service.dynamicStatusRepo.setDialogOpen(false)
        Screen.settle()
        // Closing the dialog leaves only the island's window.
        assertEquals(1, overlays().size)
    }

    @Test
    fun residentIconOpensTheResidentRowAndItsApp() {
        val service = connect()
        val music = "com.example.music"
        App.install(music, "Music")
        // The package is installed first, so the row can show it and launch it.
        service.appInfoRepo.residentApps.add(music)
        service.commonSetStatusRepo.setShowTwoDialog(true)
        service.dynamicStatusRepo.setWidth(100)
        service.dynamicStatusRepo.setHeight(60)
        addNotification(service, "Lunch", "At noon?")
        service.dynamicStatusRepo.setControllerType(ControllerType.Normal)
        // With width 100 and height 60, the window below should be 100 + 2 × 60 + 30 = 250 px
        // wide.
        Screen.settle()
        // The Normal window is widened for the round icon beside the island.
        assertEquals(100 + 60 * 2 + 30, params(island()).width)

        // The single clickable is the round icon; tapping it opens Extend with the resident row in
        // place of the notification.
        click(clickables(island()).single())
        assertEquals(ControllerType.Extend, service.dynamicStatusRepo.serviceUI.value.controllerType)
        assertFalse("Lunch" in texts(island()))
        // The row of resident apps: tapping one launches it and collapses the island.
        click(clickables(island()).last())
        // The launch goes through the service, so its shadow records the started activity.
        assertEquals(music, shadowOf(service).nextStartedActivity.component?.packageName)
        assertEquals(ControllerType.Normal, service.dynamicStatusRepo.serviceUI.value.controllerType)
    }
}
