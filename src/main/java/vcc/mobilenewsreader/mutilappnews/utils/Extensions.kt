package vcc.mobilenewsreader.mutilappnews.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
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
import vcc.mobilenewsreader.mutilappnews.R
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
 * Opens the link in a full-screen web view over the current screen; the close button or back
 * dismisses it. A null or empty link, or no screen, does nothing.
 */
@SuppressLint("SetJavaScriptEnabled")
@JvmName("openMyWebViewUrl")
fun String?.openMyWebView(navigationManager: NavigationManager?) {
    val context = navigationManager?.getCurrentFragment()?.context ?: return
    if (this.isNullOrEmpty()) return
    val dialog = Dialog(context, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    dialog.setContentView(R.layout.dialog_in_app_web)
    val progress = dialog.findViewById<View>(R.id.pgb_in_app_web)
    val webView = dialog.findViewById<WebView>(R.id.web_view_in_app)
    dialog.findViewById<View>(R.id.btn_close_in_app_web).setOnClickListener { dialog.dismiss() }
    webView.settings.javaScriptEnabled = true
    webView.webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            progress.hide()
        }
    }
    webView.loadUrl(this)
    dialog.show()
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
