/*
 * Shows a full-screen dialog whose WebView loads a tarot page, using the configured link_tarot URL
 * or a fixed fallback when none is set. The companion object holds the most recent dialog and its
 * three views in static fields. Each showDialog call builds a fresh dialog, fills those fields and
 * then shows it. checkDimiss later closes whichever dialog is stored, if it is on screen.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse

class PopupWebViewCommon(context: Context) : Dialog(context) {

    /**
     * Every showDialog call overwrites these fields, so they always point at the latest dialog;
     * the lateinit views throw if read before the first call.
     */
    companion object {
        private var instance: PopupWebViewCommon? = null
        lateinit var webview: WebView
        lateinit var btnCloseDialogQuiz: ImageView
        lateinit var pgb_quiz: ProgressBar


        fun getInstance(): PopupWebViewCommon? {
            return instance
        }

        /**
         * Does nothing when no dialog has been created yet or the stored one is already hidden.
         */
        fun checkDimiss() {
            if (!CommonUtils.isNullOrEmpty(getInstance())) {
                if (getInstance()!!.isShowing) {
                    getInstance()!!.dismiss()
                }
            }
        }


        @SuppressLint("SetJavaScriptEnabled")
        fun showDialog(context: Context?, idContentView: Int) {
            // A null context returns before any notification, preference or dialog work.
            if (context == null) return

            // Cancel the pending tarot notification, if any, before showing the popup
            val notiId = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.NOTI_ID_TAROT, -1)
            // -1 means no saved notification; writing -1 back makes each saved id cancel only
            // once.
            if (notiId != -1) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(notiId)
                PrefsUtil.getInstance(context).savePref(AppConstants.KeySharePreferences.NOTI_ID_TAROT, -1)
            }
            // An earlier dialog is not dismissed here; only its reference is replaced.
            instance = PopupWebViewCommon(context)
            instance!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            instance!!.setContentView(idContentView)
            instance!!.window?.setBackgroundDrawableResource(android.R.color.transparent)


            val lp = WindowManager.LayoutParams()
            // Starts from the window's current attributes so that only width and height change,
            // making the dialog cover the whole screen.
            lp.copyFrom(instance!!.window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            instance!!.window!!.attributes = lp

            webview = instance!!.findViewById(R.id.webview_quiz)
            btnCloseDialogQuiz = instance!!.findViewById(R.id.btnCloseDialogQuiz)
            pgb_quiz = instance!!.findViewById(R.id.pgb_quiz)
            pgb_quiz.visibility = View.VISIBLE
            // Local copies bind the listeners to this dialog and progress bar, even after a later
            // call rewrites the companion fields.
            val dialog = instance!!
            val progress = pgb_quiz

            btnCloseDialogQuiz.setOnClickListener {
                dialog.dismiss()
            }

            webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Together with LOAD_NO_CACHE, this makes each opening fetch the page again instead of
            // showing a cached copy.
            webview.clearCache(true)
            webview.clearHistory()
            webview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webview.settings.javaScriptEnabled = true
            webview.settings.allowFileAccess = true
            webview.settings.useWideViewPort = true
            webview.settings.loadWithOverviewMode = true
            webview.webViewClient = object : WebViewClient() {
                // The spinner shown above is hidden only once a page finishes loading.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    progress.visibility = View.GONE
                }
            }

            val configResponse: ConfigResponse? = ConfigResponse.getResponseFromJson(context)
            // A null config, a null ad object or an empty link all fall back to the default URL.
            var src = if (configResponse?.mObjectAds?.link_tarot?.isNotEmpty() == true) {
                configResponse.mObjectAds?.link_tarot.toString()
            } else {
                "https://app.newsreader.example/app/tarot.htm"
            }
            webview.loadUrl(src)

            instance!!.show()
        }
    }


}
