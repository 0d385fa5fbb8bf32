package vcc.mobilenewsreader.mutilappnews.utils

import android.os.Handler
import android.os.Looper
import kotlin.jvm.JvmStatic

/**
 * Lets through at most one click per second across every caller sharing getInstance.
 */
class ViewUtils {

    private var clicking = false

    private fun delayReset() {
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            clicking = false
        }, 1000)
    }

    // Trả về true nếu đúng, còn nếu true thì cho click, sau 1 giây reset lại clicking = false
    fun canClick(): Boolean {
        if (clicking) return false

        // The flag is set before the reset is posted, so a second call within 1000 ms gets false.
        clicking = true
        delayReset()
        return true
    }

    companion object {
        private var instance: ViewUtils? = null

        @JvmStatic
        fun getInstance(): ViewUtils {
            if (instance == null) {
                instance = ViewUtils()
            }
            return instance ?: ViewUtils()
        }
    }
}
