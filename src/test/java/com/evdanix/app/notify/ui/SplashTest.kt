/*
 * Launches the app through the App rule and follows the start screens by their visible texts. With
 * no stored agreement it shows the agreement dialog: agreeing stores isAgreed and moves on to the
 * guide, while refusing finishes the activity. With isAgreed and isGuide already set, it goes
 * straight to Home.
 */
package com.evdanix.app.notify.ui

import androidx.core.content.edit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.AppPreferences
import testing.App
import testing.Screen

/** The start, from the launcher intent to the Guide or Home. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule
    val app = App()

    @Test
    fun firstStartAsksForAgreementThenOpensTheGuide() {
        app.launch()
        assertTrue(Screen.waitFor("用户协议与隐私政策"))
        Screen.click("同意")
        assertTrue(AppPreferences.sharedPreferences.getBoolean("isAgreed", false))
        assertTrue(Screen.waitFor("充分利用前摄挖孔"))
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val activity = app.launch()
        assertTrue(Screen.waitFor("不同意"))
        Screen.click("不同意")
        assertTrue(activity.isFinishing)
        assertFalse(AppPreferences.sharedPreferences.getBoolean("isAgreed", false))
    }

    @Test
    fun laterStartsSkipTheAgreementAndTheDoneGuide() {
        // Written before launch, so the start reads them as already agreed and already guided.
        AppPreferences.sharedPreferences.edit { putBoolean("isAgreed", true); putBoolean("isGuide", true) }
        app.launch()
        assertTrue(Screen.waitFor("启动灵动通知"))
        assertFalse(Screen.texts().contains("同意"))
    }
}
