/*
 * WebView that registers a WebAppInterface under the script name JavaScriptInterfaceKenh14 in each
 * of its constructors, so page scripts can call shareQuiz and showToast.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class WebViewAds : WebView {
    constructor(context: Context) : super(context) {
        addJavascriptInterface(WebAppInterface(context), "JavaScriptInterfaceKenh14")
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addJavascriptInterface(WebAppInterface(context), "JavaScriptInterfaceKenh14")
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addJavascriptInterface(WebAppInterface(context), "JavaScriptInterfaceKenh14")
    }

    /**
     * When no WebView provider is installed, the exception is caught and only its stack trace is
     * printed. Every other exception is rethrown.
     */
    override fun setOverScrollMode(mode: Int) {
        try {
            super.setOverScrollMode(mode)
        } catch (e: Exception) {
            if (e.message != null && e.message!!.contains("Failed to load WebView provider: No WebView installed")) {
                e.printStackTrace()
            } else {
                throw e
            }
        }
    }
}
