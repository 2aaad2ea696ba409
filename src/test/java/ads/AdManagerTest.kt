package ads

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.core.content.edit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.AppPreferences
import testing.App
import testing.Screen

/** The ad flows through the stand-in SDK, which starts but never has an ad. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    @Before
    fun setUp() {
        AdManager.adInitialized = false
    }

    @get:Rule
    val app = App()

    @Test
    fun theSdkStartsAndEachFlowAsksForItsAdAndGoesOnWithoutOne() {
        // First start: the agreement, then the SDK starts and preloads; the new-user period asks for no ad.
        app.launch()
        assertTrue(Screen.waitFor("同意"))
        Screen.click("同意")
        assertTrue(Screen.waitFor("充分利用前摄挖孔"))
        assertTrue(AdManager.adInitialized)
        assertNull(AdManager.splashAd.splashRenderCallback)
        assertNull(AdManager.interAd.fullScreenLoadCallback)

        // A later start past the period: the splash ad and the interstitial on resume are asked for, none
        // comes, and the start goes on to Home with no check left running.
        AppPreferences.sharedPreferences.edit {
            putBoolean("isGuide", true); putLong("last_ad_time_newUser", System.currentTimeMillis() - 16 * 60 * 1000)
        }
        app.launch()
        assertTrue(Screen.waitFor("启动灵动通知"))
        assertFalse(AdManager.splashAd.splashRenderCallback!!.getCompleted())
        assertFalse(AdManager.interAd.fullScreenLoadCallback!!.getCompleted())
        assertFalse(AdManager.interCheckRunning)
        // A settings page with a feed ad: none loads and the page works.
        Screen.click("外观")
        Screen.settle(1000)
        Screen.click("快速动画")
        Screen.settle(1000)
        assertEquals(ToggleableState.Off, Screen.control("快速动画", SemanticsProperties.ToggleableState).config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun newUsersSeeNoAdForFifteenMinutes() {
        assertFalse(NewUserAdGate.canShowAd())
        assertFalse(NewUserAdGate.canShowAd())
        val prefs = AppPreferences.sharedPreferences
        prefs.edit { putLong("last_ad_time_newUser", System.currentTimeMillis() - 16 * 60 * 1000) }
        assertTrue(NewUserAdGate.canShowAd())
        prefs.edit { putLong("last_ad_time_newUser", System.currentTimeMillis() + 60 * 1000) }
        assertTrue(NewUserAdGate.canShowAd())
    }
}
