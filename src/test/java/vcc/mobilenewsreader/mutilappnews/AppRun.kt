package vcc.mobilenewsreader.mutilappnews

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import stubserver.NewsServer

/**
 * What the tests and the start share: the stand-in news server on the port that the app's settings
 * name, and waiting for the app's work on other threads.
 */
object AppRun {
    private var server: NewsServer? = null

    @JvmStatic
    fun startServer() {
        if (server == null) server = NewsServer.start(18089)
    }

    /** Runs the main looper until [done] holds, letting other threads deliver; false on time-out. */
    @JvmStatic
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The texts of the shown text views under [view], in layout order. */
    @JvmStatic
    fun shownTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        if (view is ViewGroup) return (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        return emptyList()
    }
}
