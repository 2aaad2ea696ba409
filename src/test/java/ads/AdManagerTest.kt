package ads

import android.content.Intent
import android.widget.FrameLayout
import androidx.core.content.edit
import com.evdanix.app.notify.MainActivity
import com.evdanix.app.notify.data.repository.ParseBackend
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import prefs.AppPreferences
import testing.Screen

/** Job 20: the ad flows through the stand-in SDK, which never has an ad. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    @Before
    fun setUp() {
        AdManager.adInitialized = false
        AppPreferences.sharedPreferences.edit { putBoolean("isAgreed", true); putBoolean("isGuide", true) }
    }

    @After
    fun tearDown() = ParseBackend.stop()

    private fun launch() = Robolectric.buildActivity(
        MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup().get()

    @Test
    fun theStartGoesOnWithoutAnAdAndNoFlowWaits() {
        val activity = launch()
        assertTrue(Screen.waitFor("启动灵动通知"))
        assertFalse(AdManager.adInitialized)
        assertTrue(AdManager.pendingInterCheck!!.isCompleted)
        assertFalse(AdManager.interCheckRunning)
        // Once the SDK is up, a splash ad that fails to load ends the splash flow too.
        AdInitCallback(activity).success()
        assertTrue(AdManager.adInitialized)
        var shown = false
        runBlocking { withTimeout(5_000) { AdManager.splashAd.showAd(FrameLayout(activity)) { shown = true } } }
        assertFalse(shown)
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
