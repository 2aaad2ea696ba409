package com.evdanix.app.notify.data.repository

import android.app.Application
import com.evdanix.app.notify.data.repository.ParseBackend.find
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket
import java.net.URL

// Needs backend/start.sh.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpinionRepoTest {
    private val repo = OpinionRepo()
    private val title = "title " + System.nanoTime()

    @Before
    fun setUp() = ParseBackend.start()

    @After
    fun tearDown() = ParseBackend.stop()

    private fun stored(): JSONObject = find("Opinion", JSONObject().put("title", title).toString()).let {
        assertEquals(1, it.length())
        it.getJSONObject(0)
    }

    @Test
    fun submitUploadsThePhotosAndStoresTheOpinion() {
        val photos = listOf(byteArrayOf(1, 2, 3), byteArrayOf(4, 5))
        repo.setImages(photos)

        assertTrue(runBlocking { repo.submitOpinion(title, "the island hides", "me@example.org") }.success)

        val row = stored()
        assertEquals("the island hides", row.getString("content"))
        assertEquals("me@example.org", row.getString("email"))
        val imgs = row.getJSONArray("imgs")
        assertEquals(2, imgs.length())
        for (i in photos.indices) {
            assertArrayEquals(photos[i], URL(imgs.getJSONObject(i).getString("url")).readBytes())
        }
    }

    @Test
    fun submitWithoutPhotosStoresTheOpinion() {
        assertTrue(runBlocking { repo.submitOpinion(title, "no photos", "") }.success)
        assertFalse(stored().has("imgs"))
    }

    @Test
    fun serverDownEndsInTheTimeoutResult() {
        ParseBackend.stop()
        val closedPort = ServerSocket(0).use { it.localPort }
        ParseBackend.start("http://localhost:$closedPort/parse/")

        // Parse retries a refused connection for longer than the repository's 15 s wait.
        val result = runBlocking { repo.submitOpinion(title, "server down", "") }
        assertFalse(result.success)
        assertEquals(-500, result.code)
    }
}
