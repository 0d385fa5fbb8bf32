/*
 * Hosts a web game in a WebView. bindView pauses the app's player, reads the game settings from
 * the saved config, sets up the WebView and its script bridge, and calls loadGame. loadGame loads
 * linkGame with a session-id header read from prefs on each call, so the reload in onEvent sends
 * the session saved after sign-in. The headers map is shared with pages the bridge asks to open.
 * Events are received only between onStart and onStop.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home.gamewc

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solvevia.vietidsdk.VietIdController
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentMiniGameWorldCupBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.LoginGameWcSuccess
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.ui.WebAppInterfaceGameWc
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

/**
 * The mini-game web page from the config (MiniGame.linkWeb). The page talks back through
 * WebAppInterfaceGameWc with a JSON message {"type", "url"}: "login" starts the sign-in, after
 * which the game reloads with the new session; "profile" opens the url in the browser; any other
 * type loads the url here. Back, and the page's "exitGame", step through the page history before leaving.
 */
class MiniGameWcFragment :
    BaseFragment<FragmentMiniGameWorldCupBinding, MiniGameWcManager.MiniGameWcView, MiniGameWcImpl>(FragmentMiniGameWorldCupBinding::inflate),
    MiniGameWcManager.MiniGameWcView {

    /**
     * Filled by loadGame and reused by handleData, so any page the bridge opens gets the
     * session-id from the latest loadGame.
     */
    private val headers: MutableMap<String, String> = HashMap()
    /**
     * Stays empty when the config has no miniGame. loadGame then loads nothing, because isWebUrl
     * finds no http scheme.
     */
    private var linkGame: String = ""

    override fun createPresenter(): MiniGameWcImpl = MiniGameWcImpl(this)

    override fun initArguments() {
    }

    override fun initView() {
        bindView()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun bindView() {
        // Keeps video from playing under the game. onBack posts ResumePlayVideo(0) when leaving
        // the screen.
        PlayerController.getInstance(baseActivity).pause()
        viewBinding?.imgBackMiniGameWc?.setOnClickListener { onBack() }
        // The back button is wired before this early return, so the user can still leave when the
        // config has no game.
        val miniGame = ConfigResponse.getResponseFromJson(context)?.mObjectAds?.miniGame ?: return
        linkGame = miniGame.linkWeb
        viewBinding?.txtTitleWc?.text = miniGame.titleGame
        viewBinding?.webViewMiniGameWc?.let { webView ->
            webView.webViewClient = WebViewClient()
            // Starting with an empty history makes canGoBack false on the first page, so back
            // leaves at once until the page navigates.
            webView.clearCache(true)
            webView.clearHistory()
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.useWideViewPort = true
            webView.settings.loadWithOverviewMode = true
            // The page's script calls the bridge by this name, so renaming it cuts the page off
            // from handleData.
            webView.addJavascriptInterface(WebAppInterfaceGameWc { data -> handleData(data) }, "JavaScriptInterfaceSDK")
            loadGame()
        }
    }

    private fun loadGame() {
        // Only http and https pass. A javascript: or file: link is never loaded.
        if (!isWebUrl(linkGame)) return
        headers["session-id"] = PrefsUtil.getInstance(baseActivity).getPref("SESSION_ID", "")
        viewBinding?.webViewMiniGameWc?.loadUrl(linkGame, headers)
    }

    // Messages from the page arrive on a bridge thread, so the views are touched on the UI thread.
    private fun handleData(data: String) {
        val message = try {
            JSONObject(data)
        } catch (e: Exception) {
            LogUtils.e("MiniGameWc message is not JSON: $data")
            return
        }
        // optString gives "" for a missing key, and "" fails isWebUrl, so a message without a url
        // loads nothing.
        val url = message.optString("url")
        baseActivity?.runOnUiThread {
            when (message.optString("type")) {
                "login" -> {
                    // Set before login starts, so code elsewhere can read it once the sign-in flow
                    // returns.
                    CommonUtils.isLoginAndOut = true
                    VietIdController.shared().setDisableAuthViaPhone(false).login()
                }
                "profile" -> if (isWebUrl(url)) {
                    // Opened outside the app in a new task, with the same scheme check as in-page
                    // loads.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                "exitGame" -> onBack()
                else -> if (isWebUrl(url)) viewBinding?.webViewMiniGameWc?.loadUrl(url, headers)
            }
        }
    }

    private fun isWebUrl(url: String?): Boolean {
        // A null url, or one with no scheme, returns false. The scheme comparison ignores case, so
        // HTTPS also passes.
        val scheme = url?.let { Uri.parse(it).scheme } ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

    private fun onBack() {
        // Throttles double taps, and also repeated "exitGame" messages.
        if (!ViewUtils.getInstance().canClick()) return
        val webView: WebView? = viewBinding?.webViewMiniGameWc
        // Page history is used first; the screen is left only when the WebView has nothing to go
        // back to.
        if (webView?.canGoBack() == true) {
            webView.goBack()
        } else {
            navigationManager?.goBack()
            EventBus.getDefault().post(ResumePlayVideo(0))
        }
    }

    /**
     * Posted by the menu after a sign-in: the game reloads with the new session.
     */
    @Subscribe
    fun onEvent(loginGameWcSuccess: LoginGameWcSuccess) {
        // The event may be delivered off the main thread, and loadGame touches the WebView.
        baseActivity?.runOnUiThread {
            loadGame()
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if an object is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart, so no events reach the fragment while it is stopped.
        EventBus.getDefault().unregister(this)
    }
}
