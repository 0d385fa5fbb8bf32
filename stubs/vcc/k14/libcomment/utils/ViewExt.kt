// Stand-in for the comment library's Kotlin helpers: view visibility, short number format,
// clipboard copy.
package vcc.k14.libcomment.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** At most `digits` decimals, trailing zeros dropped: formatDigit(1.25f, 1) is "1.2", 2.0f is "2". */
fun formatDigit(value: Float, digits: Int): String {
    val format = DecimalFormat("0", DecimalFormatSymbols(Locale.US))
    format.maximumFractionDigits = digits
    format.roundingMode = RoundingMode.DOWN
    return format.format(value.toDouble())
}

fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("comment", this))
}
