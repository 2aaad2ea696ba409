package com.evdanix.app.notify.ui

import android.content.Intent
import androidx.core.content.edit
import com.evdanix.app.notify.MainActivity
import com.evdanix.app.notify.data.repository.ParseBackend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import prefs.AppPreferences
import testing.Screen

/** Job 1: the start, from the launcher intent to the Guide or Home. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private fun launch() = Robolectric.buildActivity(
        MainActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup()

    @After
    fun tearDown() = ParseBackend.stop()

    @Test
    fun firstStartAsksForAgreementThenOpensTheGuide() {
        launch()
        assertTrue(Screen.waitFor("用户协议与隐私政策"))
        Screen.click("同意")
        assertTrue(AppPreferences.sharedPreferences.getBoolean("isAgreed", false))
        assertTrue(Screen.waitFor("充分利用前摄挖孔"))
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val activity = launch().get()
        assertTrue(Screen.waitFor("不同意"))
        Screen.click("不同意")
        assertTrue(activity.isFinishing)
        assertFalse(AppPreferences.sharedPreferences.getBoolean("isAgreed", false))
    }

    @Test
    fun laterStartsSkipTheAgreementAndTheDoneGuide() {
        AppPreferences.sharedPreferences.edit { putBoolean("isAgreed", true); putBoolean("isGuide", true) }
        launch()
        assertTrue(Screen.waitFor("启动灵动通知"))
        assertFalse(Screen.texts().contains("同意"))
    }
}
