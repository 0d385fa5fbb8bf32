package vcc.mobilenewsreader.mutilappnews.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun Any?.toJson(): String = Gson().toJson(this)

// Lowercase hex MD5 of the UTF-8 text.
fun String.toMD5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

// Lets a nullable value be looked up; null is never contained.
fun <T : Any> Collection<T>.contains(element: T?): Boolean = element != null && element in this

/**
 * Opens the link in a browser. A null or empty link or a null context does nothing; a link with
 * no app to open it is ignored.
 */
@JvmName("openBrowserUrl")
fun String?.openBrowser(context: Context?) {
    if (this.isNullOrEmpty() || context == null) return
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: Exception) {
        LogUtils.e(e)
    }
}

fun openBrowser(url: String?, context: Context?) = url.openBrowser(context)

/**
 * Opens a link from the current screen; the app has no web screen of its own, so it goes to the
 * browser.
 */
@JvmName("openMyWebViewUrl")
fun String?.openMyWebView(navigationManager: NavigationManager?) {
    this.openBrowser(navigationManager?.getCurrentFragment()?.context)
}

fun openMyWebView(url: String?, navigationManager: NavigationManager?) = url.openMyWebView(navigationManager)

// Thousands grouped with dots, e.g. 1250 -> "1.250".
fun formatMoney(value: Long): String {
    val symbols = DecimalFormatSymbols().apply { groupingSeparator = '.' }
    return DecimalFormat("#,###", symbols).format(value)
}

fun Context.isColorDark(@ColorRes color: Int): Boolean =
    ColorUtils.calculateLuminance(ContextCompat.getColor(this, color)) < 0.5

/**
 * Dismisses every dialog fragment in the manager and in the fragments it holds.
 */
fun dismissAllDialog(fragmentManager: FragmentManager?) {
    fragmentManager?.fragments?.forEach { fragment ->
        if (fragment is DialogFragment) {
            fragment.dismissAllowingStateLoss()
        }
        if (fragment.isAdded) dismissAllDialog(fragment.childFragmentManager)
    }
}

// Draws the view in greys only.
@Suppress("UNUSED_PARAMETER")
fun View.setThemeBlackAndWhite(context: Context) {
    val paint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }
    setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

fun View.setMarginExtensionFunction(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/**
 * Percentage (0 to 100) of the row at this layout position that lies inside the list; 0 when the
 * row has no view.
 */
fun RecyclerView.getVisibleHeightPercentage(position: Int): Int {
    val view = findViewHolderForLayoutPosition(position)?.itemView ?: return 0
    if (view.height <= 0) return 0
    val visible = minOf(view.bottom, height) - maxOf(view.top, 0)
    return (visible.coerceIn(0, view.height) * 100) / view.height
}

/**
 * Adds the bottom system-bar inset to the view's own bottom margin.
 */
fun View.applyBottomInsetAsMargin() {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val baseMargin = params.bottomMargin
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = baseMargin + bottom
            view.layoutParams = it
        }
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

// Lays the content out under transparent status and navigation bars.
@Suppress("DEPRECATION")
fun Activity.setDrawBehindSystemBars() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}
