/*
 * Tests VersionRepo against the local Parse server. Each test begins and ends with no Version rows
 * and the config flag official on; rows and config are written over REST with the master key,
 * while the repository reads through the Parse client that start() set up. checkVersion(false) is
 * called on the fresh repository.
 */
package com.evdanix.app.notify.data.repository

import android.app.Application
import com.evdanix.app.notify.data.model.Version
import com.evdanix.app.notify.data.repository.ParseBackend.rest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Needs backend/start.sh. The installed versionCode is the manifest's, 1. Splash and Home: OtherScreensTest.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionRepoTest {
    private lateinit var repo: VersionRepo

    @Before
    fun setUp() {
        // Clears before starting too, so rows left by an aborted run cannot change the result.
        ParseBackend.clearVersions()
        // The flag on is the baseline; a test that turns it off is restored in tearDown.
        setFlag(true)
        ParseBackend.start()
        repo = VersionRepo(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        ParseBackend.clearVersions()
        setFlag(true)
        ParseBackend.stop()
    }

    /**
     * Writes the official parameter into the server config.
     */
    private fun setFlag(on: Boolean) = rest("PUT", "config", """{"params": {"official": $on}}""")

    /**
     * Creates one Version row and returns its objectId.
     */
    private fun seed(name: String, code: Int, min: Int) = rest(
        "POST", "classes/Version",
        """{"versionName": "$name", "versionCode": $code, "description": "notes $name", "minVersion": $min}"""
    ).getString("objectId")

    @Test
    fun networkCheckGivesNewestVersionAboveInstalledWhileFlagIsOn() {
        seed("1.0.0", 1, 1)
        // Code 1 equals the installed versionCode 1, so no row is newer and the result is null.
        assertNull(runBlocking { repo.checkVersion(false) })

        seed("1.1.0", 2, 1)
        seed("1.2.0", 3, 2)
        // Of codes 2 and 3, the highest, 1.2.0, is returned with its notes and minVersion 2.
        assertEquals(Version("1.2.0", 3, "notes 1.2.0", 2), runBlocking { repo.checkVersion(false) })

        setFlag(false)
        // With the flag off, the result is null even though newer rows exist.
        assertNull(runBlocking { repo.checkVersion(false) })
    }
}
