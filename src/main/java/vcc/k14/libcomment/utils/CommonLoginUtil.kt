/*
 * Shows the given text in a toast with white 16-point text, a check icon at its start, the
 * black16opa background, rounded corners and a custom font.
 */
package vcc.k14.libcomment.utils

import android.app.Activity
import androidx.core.content.ContextCompat
import io.github.muddz.styleabletoast.StyleableToast
import vcc.k14.libcomment.R

object CommonLoginUtil {
    fun showToastLogin(activity: Activity, string: String) {
        val toast = StyleableToast.Builder(activity)
            .text(string)
            .textColor(ContextCompat.getColor(activity, R.color.white))
            .textSize(16f)
            .backgroundColor(ContextCompat.getColor(activity, R.color.black16opa))
            .iconStart(R.drawable.ic_check_2)
            .cornerRadius(8)
            .font(R.font.sf_pro_display_regular)
        // The toast is shown at once and not returned, so callers cannot keep or cancel it.
        toast.show()
    }
}
