/*
 * Checks the one-second click gate of the shared ViewUtils instance: the first call passes, any
 * call within the next 1000 ms of main-looper time is refused, and a call passes again once that
 * time has gone by.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {

    @Test
    fun canClickLetsOneClickThroughPerSecond() {
        // Clears the static instance by reflection, so a click recorded by an earlier test cannot
        // refuse this test's first click.
        ViewUtils::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val clicks = ViewUtils.getInstance()
        assertTrue(clicks.canClick())
        // A second getInstance call yields the same gate, so it is refused too.
        assertFalse(ViewUtils.getInstance().canClick())
        // 999 ms still falls inside the window; the next 1 ms reaches 1000 ms and reopens it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertFalse(clicks.canClick())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(clicks.canClick())
    }
}
