/*
 * Shows a configured web page in a WebView and lets that page steer navigation through a
 * JavaScript bridge. bindView reads the stored config, pauses the shared player, sets up the
 * WebView and loads the KOC link. The page then sends JSON messages that either open an http(s)
 * profile link in another app or load another http(s) page here with a title. Back, from btnBack
 * or a BackPressFragment event, walks WebView history first, then leaves the fragment and posts
 * ResumePlayVideo(0).
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home.koc

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentKocBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.BackPressFragment
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.ui.WebAppInterfaceKOC
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class KocFragment :
    BaseFragment<FragmentKocBinding, KocManager.KocFragmentView, KocPresenterImpl>(FragmentKocBinding::inflate), KocManager.KocFragmentView, View.OnClickListener {
    /**
     * Holds the last JSON message received from the page bridge; each new message replaces it.
     */
    private var urlInWeb = JSONObject()

    override fun initArguments() {
    }

    override fun initView() {
        bindView()
    }

    override fun createPresenter(): KocPresenterImpl {
        return KocPresenterImpl(this)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun bindView() {
        // Playback is paused while this screen is shown; leaving through back posts
        // ResumePlayVideo(0) to pair with this pause.
        PlayerController.getInstance(baseActivity).pause()
        val responseConfig = ConfigResponse.getResponseFromJson(context)
        // Without a config or ads object nothing below runs: no page loads, and btnBack and
        // txtOpenInWeb get no listener.
        if (responseConfig == null || responseConfig.objectAds == null) return
        // One dialog serves every page load: it is shown on each onPageStarted and dismissed on
        // onPageFinished.
        val progressDialog = ProgressDialog(baseActivity)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        // Extra request header (Android: Android) sent with every loadUrl made from this fragment.
        val mapA: MutableMap<String, String> = HashMap()
        mapA["Android"] = "Android"
        viewBinding?.webViewKoc?.webViewClient = WebViewClient()
        // Cache and history are cleared before the first load, so canGoBack starts false and back
        // leaves the fragment until the user navigates.
        viewBinding?.webViewKoc?.clearCache(true)
        viewBinding?.webViewKoc?.clearHistory()

        viewBinding?.webViewKoc?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        viewBinding?.webViewKoc?.settings?.javaScriptEnabled = true
        viewBinding?.webViewKoc?.settings?.domStorageEnabled = true
        viewBinding?.webViewKoc?.settings?.allowFileAccess = true
        viewBinding?.webViewKoc?.settings?.useWideViewPort = true
        viewBinding?.webViewKoc?.settings?.loadWithOverviewMode = true
        // The page posts a JSON message with type, url and header through this bridge
        viewBinding?.webViewKoc?.addJavascriptInterface(
            WebAppInterfaceKOC {
                // JSONObject throws when the text is not valid JSON; a missing key reads as empty.
                val message = JSONObject(it)
                urlInWeb = message
                LogUtils.d("KOCFragment  bindView: $message")
                // Views and the WebView must be touched from the main thread, so the bridge
                // callback posts its work there.
                requireActivity().runOnUiThread {
                    if (message.optString("type") == "profile") {
                        try {
                            // Both gates are checked before the url is read; a missing url makes
                            // getString throw, the catch swallows it, and nothing opens.
                            if (!ViewUtils.getInstance().canClick() || !checkNetwork()) {
                                return@runOnUiThread
                            }
                            val profileUrl = message.getString("url")
                            // Only http and https urls leave the app; a javascript: or intent: url
                            // returns here without starting an activity.
                            if (!isWebUrl(profileUrl)) {
                                return@runOnUiThread
                            }
                            val browserIntent = Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    profileUrl
                                )
                            )
                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            baseActivity?.startActivity(browserIntent)
                        } catch (ignored: Exception) {
                        }
                    } else {
                        // Any other type loads the page here; optString gives an empty string for
                        // a missing url, which has no scheme and so fails isWebUrl.
                        val pageUrl = message.optString("url")
                        if (!isWebUrl(pageUrl)) {
                            return@runOnUiThread
                        }
                        viewBinding?.webViewKoc?.loadUrl(pageUrl, mapA)
                        // The header is passed only when the key exists, so setTextTitle keeps the
                        // current text when it is absent.
                        setTextTitle(
                            message.optString("type"),
                            if (message.has("header")) message.getString("header") else null
                        )
                    }
                }
            }, "JavaScriptInterfaceSDK"
        )
        // The start page loads only when the config has a KOC block; otherwise the WebView stays
        // blank.
        if (responseConfig.mObjectAds?.KOC != null) {
            viewBinding?.webViewKoc?.loadUrl(responseConfig.mObjectAds?.KOC?.linkKoc, mapA)
        }
        viewBinding?.webViewKoc?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                // Defers to the default, so link taps navigate inside this WebView and add to its
                // back history.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressDialog?.setMessage("Đang tải...")
                progressDialog?.show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideShowTitle(url, responseConfig?.mObjectAds?.KOC?.linkKoc)
                progressDialog?.dismiss()
            }
        }
        viewBinding?.btnBack?.setOnClickListener(this)
        viewBinding?.txtOpenInWeb?.setOnClickListener(this)

    }

    private fun isWebUrl(url: String?): Boolean {
        val scheme = url?.let { Uri.parse(it).scheme } ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

    private fun hideShowTitle(url: String?, urlConfig: String?) {
        if (urlConfig != null) {
            viewBinding?.txtTitle?.visibility =
                if (url == urlConfig || url == "$urlConfig/") View.GONE else View.VISIBLE
            viewBinding?.layoutWebsiteKoc?.visibility =
                if (url == urlConfig || url == "$urlConfig/") View.VISIBLE else View.GONE

        }
        if (url?.contains("youtube") == true) {
            viewBinding?.txtTitle?.visibility = View.GONE
        }
    }

    /**
     * A type containing "thele" or "dudoantop1tuan" sets the title from a non-null header but
     * leaves visibility unchanged; any other type hides both the title and the website bar.
     * Without a config nothing changes.
     */
    private fun setTextTitle(type: String?, header: String?) {
        val responseConfig = ConfigResponse.getResponseFromJson(context)
        if (responseConfig == null || responseConfig.objectAds == null) return
        if (type?.contains("thele") == true) {
            if (header != null) {
                viewBinding?.txtTitle?.text = header
            }
        } else if (type?.contains("dudoantop1tuan") == true) {
            if (header != null) {
                viewBinding?.txtTitle?.text = header
            }
        } else {
            viewBinding?.txtTitle?.visibility = View.GONE
            viewBinding?.layoutWebsiteKoc?.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> {
                if (!ViewUtils.getInstance().canClick()) {
                    return
                }
                if (viewBinding?.webViewKoc?.canGoBack() == true) {
                    viewBinding?.webViewKoc?.goBack()
                } else {
                    navigationManager?.goBack()
                    EventBus.getDefault().post(ResumePlayVideo(0))
                }
            }

            R.id.txtOpenInWeb -> {
                try {
                    if (!ViewUtils.getInstance()
                            .canClick() || !checkNetwork()
                    ) {
                        return
                    }
                    val responseConfig =
                        ConfigResponse.getResponseFromJson(context)
                    if (responseConfig == null) return
                    // Opens linkWebKoc, not the page currently shown, in another app; a null link
                    // or any thrown exception does nothing.
                    val link = responseConfig.mObjectAds?.KOC?.linkWebKoc
                    if (link != null) {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        baseActivity?.startActivity(browserIntent)
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }
    /**
     * System back follows the same rule as btnBack, gated by the same click check.
     */
    @Subscribe
    fun onEvent(loginGameKenh: BackPressFragment) {
        if (!ViewUtils.getInstance().canClick()) {
            return
        }
        if (viewBinding?.webViewKoc?.canGoBack()==true){
            viewBinding?.webViewKoc?.goBack()
        }else{
            navigationManager?.goBack()
            EventBus.getDefault().post(ResumePlayVideo(0))
        }
    }

    override fun onStart() {
        super.onStart()
        // Guarded because onStart can run again while still registered, and EventBus rejects a
        // second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
