package vcc.mobilenewsreader.mutilappnews

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.NewsServer
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity

/**
 * What the tests and the start share: the stand-in news server on the port that the app's settings
 * name, the host's part of a launch, and waiting for the app's work on other threads.
 */
object AppRun {
    private var server: NewsServer? = null

    /**
     * Starts the server once per JVM: each Robolectric sandbox loads this class anew, so a later one
     * finds the port taken by the server that an earlier one started, and uses it.
     */
    @JvmStatic
    fun startServer() {
        if (server != null) return
        try {
            server = NewsServer.start(18089)
        } catch (e: IllegalStateException) {
            java.net.Socket("127.0.0.1", 18089).close()
        }
    }

    /**
     * Launches MainActivity as Android does: the server first, then what a device holds before the
     * app runs (an Android id, and the manifest's content providers, which Robolectric leaves to the
     * test), then the activity.
     */
    @JvmStatic
    fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        startServer()
        val app = RuntimeEnvironment.getApplication()
        // A new process starts with the click guard open; the runnable that reopens it dies with
        // an earlier test's looper.
        vcc.mobilenewsreader.mutilappnews.utils.ViewUtils::class.java.getDeclaredField("instance")
            .apply { isAccessible = true }.set(null, null)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a9b3c7d2e46")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        return controller.setup()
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

    /**
     * Taps [view] as a user can: it is shown, laid out with a real size and shows a word, an image or
     * a toggle; then its click. Returns what performClick returns.
     */
    @JvmStatic
    fun tap(view: View): Boolean {
        idleUntil(2_000) { view.isShown && view.width > 0 && view.height > 0 }
        assertTrue("$view is not shown", view.isShown)
        assertTrue("$view has no size: ${view.width}x${view.height}", view.width > 0 && view.height > 0)
        assertTrue("$view shows no word or image", showsSomething(view))
        return view.performClick()
    }

    private fun showsSomething(view: View): Boolean = view.isShown && view.width > 0 && view.height > 0 && when {
        view is TextView && !view.text.isNullOrBlank() -> true
        view is ImageView && view.drawable != null -> true
        view is Checkable -> true
        view is ViewGroup -> (0 until view.childCount).any { showsSomething(view.getChildAt(it)) }
        else -> false
    }

    /**
     * Runs [steps] with [seen] called on the network thread for each OkHttp log line: "--> POST <address>"
     * before a request goes, "<-- 200 OK <address> (12ms)" when its answer has come. While [seen] waits,
     * that answer waits, as on a slow network; what it throws fails that request, as a lost connection does.
     */
    @JvmStatic
    fun <T> onNetworkLines(seen: (String) -> Unit, steps: () -> T): T {
        val handler = object : Handler() {
            override fun publish(record: LogRecord) = record.message?.let(seen) ?: Unit
            override fun flush() {}
            override fun close() {}
        }
        val logger = Logger.getLogger("okhttp3.OkHttpClient")
        logger.addHandler(handler)
        try {
            return steps()
        } finally {
            logger.removeHandler(handler)
        }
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
