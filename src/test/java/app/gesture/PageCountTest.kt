/*
 * Checks pageCount against the number of notifications, an optional media status and the musicSeen
 * flag of DesignStatus.
 */
package app.gesture

import com.evdanix.app.notify.data.model.DesignStatus
import com.evdanix.app.notify.data.model.MediaStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageCountTest {
    @Test
    fun onePagePerNotificationPlusTheMediaPageOnlyWhenShownAndNeverNone() {
        val media = MediaStatus(packageName = "com.example.music")
        // No notifications and no media still give one page.
        assertEquals(1, pageCount(0, null, DesignStatus()))
        assertEquals(3, pageCount(3, null, DesignStatus()))
        // Media adds a page only when musicSeen is true: 3 notifications give 4 pages.
        assertEquals(4, pageCount(3, media, DesignStatus(musicSeen = true)))
        assertEquals(3, pageCount(3, media, DesignStatus(musicSeen = false)))
        // With musicSeen false, media adds nothing, so the count falls back to the minimum of one.
        assertEquals(1, pageCount(0, media, DesignStatus(musicSeen = false)))
    }
}
