/*
 * Points Parse at a port where nothing listens and checks that submitOpinion ends in a failed
 * result with code -500.
 */
package com.evdanix.app.notify.data.repository

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket

// Needs backend/start.sh. Submitting through the screen: OtherScreensTest.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpinionRepoTest {
    private val repo = OpinionRepo()

    /**
     * Parse's client lives in statics, so it is torn down after each test.
     */
    @After
    fun tearDown() = ParseBackend.stop()

    @Test
    fun serverDownEndsInTheTimeoutResult() {
        // Binds an ephemeral port and closes it right away, leaving a port that refuses
        // connections.
        val closedPort = ServerSocket(0).use { it.localPort }
        // start() stops any earlier client before initializing against this URL.
        ParseBackend.start("http://localhost:$closedPort/parse/")

        // Parse retries a refused connection for longer than the repository's 15 s wait.
        val result = runBlocking { repo.submitOpinion("down", "server down", "") }
        assertFalse(result.success)
        // -500 is the code the repository's timeout path is expected to give.
        assertEquals(-500, result.code)
    }
}
