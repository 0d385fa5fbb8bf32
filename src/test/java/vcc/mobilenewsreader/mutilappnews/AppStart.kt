package vcc.mobilenewsreader.mutilappnews

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): the stand-in server, then MainActivity as Android launches it, until the home
 * tab shows its data; saves target/screens/start.png and prints what the first screen shows.
 * Not one of the tests: the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        val activity = AppRun.launch().get()
        val root = activity.window.decorView
        val loaded = AppRun.idleUntil(20_000) {
            val list = root.findViewById<RecyclerView>(R.id.rcl_timeline)
            list != null && (list.adapter?.itemCount ?: 0) > 0
        }
        AppRun.idleUntil(2_000) { false }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screens/start.png").apply { parentFile?.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("home data loaded: $loaded; screenshot: ${out.absolutePath}")
        println("The first screen shows:")
        AppRun.shownTexts(root).forEach { println("  $it") }
    }
}
