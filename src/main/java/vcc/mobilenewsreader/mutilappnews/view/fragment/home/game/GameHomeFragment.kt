/*
 * Shows a game site inside a WebView and tracks which game screen is up, so the toolbar and the
 * back actions match it. When it loads the home or ranking link, it reads the stored SESSION_ID
 * into the shared headers map and sends it as a "session-id" header. The page reports actions as
 * JSON through a JavaScript bridge. handleData parses them and either starts a login or loads
 * another page, and setTextTitle sets the title and buttons for each screen code. EventBus events
 * handle login, back presses and logout, and they are only received between onStart and onStop.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home.game

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import org.greenrobot.eventbus.Subscribe
import com.google.gson.Gson
import com.solvevia.vietidsdk.VietIdController
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentWebGameKenh14Binding
import vcc.mobilenewsreader.mutilappnews.eventbus.BackPressFragment
import vcc.mobilenewsreader.mutilappnews.eventbus.LoginGameKenh
import vcc.mobilenewsreader.mutilappnews.eventbus.RefreshNotification
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.model.ObjectGame
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.LogOutApp
import vcc.mobilenewsreader.mutilappnews.ui.WebAppInterfaceGame
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class GameHomeFragment: BaseFragment<FragmentWebGameKenh14Binding, GameHomeManager.GameHomeView, GameHomePresenter>(
    FragmentWebGameKenh14Binding::inflate), GameHomeManager.GameHomeView,View.OnClickListener{
    /**
     * Set while the rules list replaces the WebView. Both back paths check it first, so that a
     * back press only restores the WebView and the last title.
     */
    private var infoGame: Boolean = false
    private lateinit var prefsUtil: PrefsUtil
    /**
     * The only entry is "session-id". It is re-read from preferences before each load that sends
     * it, because login and logout change the stored value while this fragment stays alive.
     */
    private val headers: MutableMap<String, String> = HashMap()
    private var linkHome: String =""
    private var linkRank: String =""
    /**
     * Only screen codes 0, 2 and the else branch of setTextTitle change this flag. It decides
     * whether closing the rules list returns to "Game Center" or to the ranking title.
     */
    private var isHome: Boolean = true
    /**
     * Read only in showDataInfo. It is parsed lazily on first use, and that needs the fragment to
     * be attached, since the parse takes context.
     */
    private val configResponse: ConfigResponse? by lazy { ConfigResponse.getResponseFromJson(context) }
    companion object {
        fun newInstance(linkHome: String, linkRank: String) =
            GameHomeFragment().apply {
                arguments = Bundle().apply {
                    putString("link_home", linkHome)
                    putString("link_rank", linkRank)
                }
            }
    }

    override fun createPresenter(): GameHomePresenter = GameHomePresenter(this)

    override fun hideLoading() {

    }

    /**
     * The string templates keep both links as non-null Strings, so isGameHost and onPageFinished
     * can compare them directly.
     */
    override fun initArguments() {
        arguments?.let {
            linkHome  = "${it.getString("link_home")}"
            linkRank = "${it.getString("link_rank")}"
        }
    }

    override fun initView() {
        bindView()
    }

    override fun showLoading() {

    }
    /**
     * The isRegistered guard is needed because EventBus throws if the same subscriber registers
     * twice. Pairing this with onStop means events posted while the fragment is stopped never
     * reach it.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe
    fun onEvent(loginGameKenh: LoginGameKenh) {
        if(loginGameKenh.isLogin){
            headers["session-id"] =
                PrefsUtil.getInstance(baseActivity).getPref("SESSION_ID","")
            requireActivity().runOnUiThread {
                bindingOrNull?.progressBarGame?.visibility = View.VISIBLE
                bindingOrNull?.webViewGame?.loadUrl(linkHome, headers)
            }
        }
    }
    @Subscribe
    fun onEvent(loginGameKenh: BackPressFragment) {
        baseActivity?.runOnUiThread {
            if(infoGame){
                bindingOrNull?.webViewGame?.visibility = View.VISIBLE
                setTextTitle(if(isHome) 0 else 2, if (isHome) "Game Center" else "Bảng xếp hạng")
                infoGame = false
            }else {
                if (bindingOrNull?.webViewGame?.canGoBack() == true && bindingOrNull?.txtTitleGame?.text != "Game Center") {
                    bindingOrNull?.webViewGame?.goBack()
                } else {
                    navigationManager?.goBack()
                    EventBus.getDefault().post(ResumePlayVideo(0))
                }
            }
        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    private fun bindView() {
        PlayerController.getInstance(baseActivity).pause()
        bindingOrNull?.progressBarGame?.visibility = View.VISIBLE
        bindingOrNull?.btnBackGame?.setOnClickListener(this)
        bindingOrNull?.infoTop?.setOnClickListener(this)
        bindingOrNull?.layoutLogoutGame?.setOnClickListener(this)
        bindingOrNull?.txtLogoutGame?.setOnClickListener(this)
        bindingOrNull?.infoGame?.setOnClickListener(this)
        setupWebView(linkHome)
        prefsUtil = PrefsUtil.getInstance(baseActivity)
    }
    // Handles messages posted by the game page through the JavaScript bridge
    private fun handleData(data: String) {
        // Carriage returns and line feeds are removed before Gson parses the message. A login
        // request takes priority over any redirect in the same message.
        var response = data
        response = response.replace("\r".toRegex(), "")
        response = response.replace("\n".toRegex(), "")
        val game = Gson().fromJson(response, ObjectGame::class.java)
        if (game.challenge?.login == true) {
            VietIdController.shared().setDisableAuthViaPhone(false)
                .login()
            CommonUtils.isLoginAndOut = true
        } else if (!CommonUtils.isNullOrEmpty(game.challenge?.redirect) && !CommonUtils.isNullOrEmpty(game.challenge?.redirect?.type)) {
            // Redirect types map to screen codes: "profile" is 1, "list" is 3, "game" is 4 and
            // "edit_profile" is 5. "exitGame" only steps back in the WebView history, and any
            // other type does nothing. Each branch runs on the UI thread because bridge calls
            // arrive on a WebView background thread.
            when (game.challenge?.redirect?.type) {
                "profile" -> {
                    headers["session-id"] = PrefsUtil.getInstance(baseActivity).getPref("SESSION_ID", "")
                    requireActivity().runOnUiThread {
                        showGameWebPage(1, game.challenge.redirect.title, game.challenge.redirect.url
                        )
                    }
                }
                "game" -> {
                    headers["session-id"] =
                        PrefsUtil.getInstance(baseActivity).getPref("SESSION_ID", "")
                    requireActivity().runOnUiThread {
                        showGameWebPage(
                            4,
                            game.challenge.redirect.title,
                            game.challenge.redirect.url
                        )
                    }
                }
                "list" -> {
                    headers["session-id"] =
                        PrefsUtil.getInstance(baseActivity).getPref("SESSION_ID", "")
                    requireActivity().runOnUiThread {
                        showGameWebPage(
                            3,
                            game.challenge.redirect.title,
                            game.challenge.redirect.url
                        )
                    }
                }
                "exitGame" -> requireActivity().runOnUiThread {
                    if (bindingOrNull?.webViewGame?.canGoBack() == true) {
                        bindingOrNull?.webViewGame?.goBack()
                    }
                }
                "edit_profile" -> {
                    headers["session-id"] =
                        PrefsUtil.getInstance(baseActivity).getPref("SESSION_ID", "")
                    requireActivity().runOnUiThread {
                        showGameWebPage(5, game.challenge.redirect.title,
                            game.challenge.redirect.url
                        )
                    }
                }
            }
        }
    }
    /**
     * The screen code sets the toolbar layout before loading. The session header goes only to URLs
     * whose host matches the home or ranking link, and any other URL loads with no extra headers.
     */
    private fun showGameWebPage(i: Int, title: String, url: String) {
        bindingOrNull?.progressBarGame?.visibility = View.VISIBLE
        setTextTitle(i, title)
        if (isGameHost(url)) {
            bindingOrNull?.webViewGame?.loadUrl(url, headers)
        } else {
            bindingOrNull?.webViewGame?.loadUrl(url)
        }
    }
    private fun isGameHost(url: String): Boolean {
        val target = Uri.parse(url)
        val host = target.host ?: return false
        if (target.scheme != "https" && target.scheme != "http") return false
        return listOf(linkHome, linkRank).any { Uri.parse(it).host.equals(host, ignoreCase = true) }
    }
    // Sets the header title and the toolbar buttons shown for each screen type
    private fun setTextTitle(i: Int, title: String) {
        // Codes 1 and 5 show only logout. Code 0, and any unlisted code, gives the home layout,
        // and 2 gives the ranking layout. Codes 3 and 4 hide every button. Code 6 is the only one
        // that hides the WebView, and the back handlers make it visible again when infoGame is
        // set.
        when (i) {
            1, 5 -> {
                bindingOrNull?.rcvInfoGame?.visibility = View.GONE
                bindingOrNull?.infoGame?.visibility = View.GONE
                bindingOrNull?.infoTop?.visibility = View.GONE
                bindingOrNull?.layoutLogoutGame?.visibility = View.VISIBLE
            }
            0 -> {
                isHome = true
                bindingOrNull?.rcvInfoGame?.visibility = View.GONE
                bindingOrNull?.infoGame?.visibility = View.VISIBLE
                bindingOrNull?.infoTop?.visibility = View.VISIBLE
                bindingOrNull?.layoutLogoutGame?.visibility = View.GONE
            }
            2 -> {
                isHome = false
                bindingOrNull?.rcvInfoGame?.visibility = View.GONE
                bindingOrNull?.infoGame?.visibility = View.VISIBLE
                bindingOrNull?.infoTop?.visibility = View.GONE
                bindingOrNull?.layoutLogoutGame?.visibility = View.GONE
            }
            3, 4 -> {
                bindingOrNull?.rcvInfoGame?.visibility = View.GONE
                bindingOrNull?.infoGame?.visibility = View.GONE
                bindingOrNull?.infoTop?.visibility = View.GONE
                bindingOrNull?.layoutLogoutGame?.visibility = View.GONE
            }
            6 -> {
                bindingOrNull?.webViewGame?.visibility = View.GONE
                bindingOrNull?.rcvInfoGame?.visibility = View.VISIBLE
                bindingOrNull?.infoGame?.visibility = View.GONE
                bindingOrNull?.infoTop?.visibility = View.GONE
                bindingOrNull?.layoutLogoutGame?.visibility = View.VISIBLE
            }
            else -> {
                isHome = true
                bindingOrNull?.rcvInfoGame?.visibility = View.GONE
                bindingOrNull?.infoGame?.visibility = View.VISIBLE
                bindingOrNull?.infoTop?.visibility = View.VISIBLE
                bindingOrNull?.layoutLogoutGame?.visibility = View.GONE
            }
        }
        bindingOrNull?.txtTitleGame?.text = title
    }
    private fun setupWebView(urlWebPage: String) {
        // The header is read before the first load so that it goes out with the home request.
        headers["session-id"] = PrefsUtil.getInstance(baseActivity).getPref("SESSION_ID", "")
        bindingOrNull?.webViewGame?.webViewClient = WebViewClient()
        // Clearing the cache and history before the first load means goBack can never return to a
        // page from before this fragment opened.
        bindingOrNull?.webViewGame?.clearCache(true)
        bindingOrNull?.webViewGame?.clearHistory()
        bindingOrNull?.webViewGame?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        bindingOrNull?.webViewGame?.settings?.setJavaScriptEnabled(true)
        bindingOrNull?.webViewGame?.settings?.setDomStorageEnabled(true)
        bindingOrNull?.webViewGame?.settings?.setAllowFileAccess(true)
        bindingOrNull?.webViewGame?.settings?.setUseWideViewPort(true)
        bindingOrNull?.webViewGame?.settings?.setLoadWithOverviewMode(true)
        // The page reaches handleData through the object exposed under the name
        // "JavaScriptInterfaceSDK".
        bindingOrNull?.webViewGame?.addJavascriptInterface(WebAppInterfaceGame{ response: String -> handleData(response) }, "JavaScriptInterfaceSDK")
        bindingOrNull?.webViewGame?.loadUrl(urlWebPage, headers)
        // This client replaces the plain one set above.
        bindingOrNull?.webViewGame?.webViewClient = object : WebViewClient() {
            // The progress bar is hidden after every page. The title resets to "Game Center" only
            // when the finished URL equals linkHome exactly, so a URL that differs even by a
            // trailing slash keeps the current title.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                bindingOrNull?.progressBarGame?.visibility = View.GONE
                if(url == linkHome){
                    setTextTitle(0, "Game Center")
                }
            }
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning the default value lets the WebView follow links itself rather than
                // handing them to another app.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
    private fun showDataInfo(){
        // A new adapter is built on every tap from the configured rules data. If that data is
        // null, the list keeps whatever adapter it already had, which is possibly none.
        configResponse?.mObjectAds?.game?.link_thele?.let {
            bindingOrNull?.rcvInfoGame?.layoutManager = MyUtil.getInstance().getLayoutVertical(
                baseActivity
            )
            val adapter = GameHomeInfoAdapter(requireContext(), it)
            bindingOrNull?.rcvInfoGame?.adapter = adapter
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBackGame -> {
                if(infoGame){
                    bindingOrNull?.webViewGame?.visibility = View.VISIBLE
                    setTextTitle(if(isHome) 0 else 2, if (isHome) "Game Center" else "Bảng xếp hạng")
                    infoGame = false
                }else {
                    // canClick and checkNetwork guard only the navigation path. Closing the rules
                    // list always works.
                    if (ViewUtils.getInstance().canClick() && checkNetwork()) {
                        if (bindingOrNull?.webViewGame?.canGoBack() == true && bindingOrNull?.txtTitleGame?.text != "Game Center") {
                            bindingOrNull?.webViewGame?.goBack()
                        } else {
                            navigationManager?.goBack()
                            EventBus.getDefault().post(ResumePlayVideo(0))
                        }
                    }
                }
            }
            R.id.info_top -> {
                // The ranking link is always a game host, so it is loaded with a freshly read
                // session header.
                headers["session-id"] =
                    PrefsUtil.getInstance(baseActivity).getPref("SESSION_ID","")
                bindingOrNull?.progressBarGame?.visibility = View.VISIBLE
                setTextTitle(2,"Bảng xếp hạng")
                bindingOrNull?.webViewGame?.loadUrl(linkRank, headers)
            }
            R.id.info_game -> {
                // Code 6 swaps the WebView for the rules list, and infoGame tells the back
                // handlers to undo that swap.
                setTextTitle(6, "Thể lệ")
                infoGame = true
                showDataInfo()
            }
            R.id.layout_logout_game, R.id.txt_logout_game -> {
                // The logout event is tracked before the preferences are cleared, so it still
                // carries the stored ID; after the clear, the ID reads "-1". SESSION_ID is emptied
                // before the header is re-read, so the home page reloads with an empty
                // "session-id".
                VietIdController.shared().logout()
                EventBus.getDefault().post(RefreshNotification(true))
                EventBus.getDefault().post(LoginGameKenh(false))
                Module.getInstance(
                    baseActivity
                ).track(LogOutApp(prefsUtil.getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), AppConstants.ifads))
                prefsUtil.savePref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, false)
                prefsUtil.savePref(AppConstants.KeySharePreferences.TOKEN_VIETID, "")
                prefsUtil.savePref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                prefsUtil.savePref(AppConstants.KeySharePreferences.AVATAR_VIETID, "")
                prefsUtil.savePref(AppConstants.KeySharePreferences.USERNAME_VIETID, "")
                prefsUtil.savePref(AppConstants.KeySharePreferences.EMAIL_VIETID, "")
                prefsUtil.savePref(AppConstants.KeySharePreferences.FULL_NAME_VIETID, "")
                prefsUtil.savePref("SESSION_ID", "")
                headers["session-id"] =
                    PrefsUtil.getInstance(baseActivity).getPref("SESSION_ID","")
                requireActivity().runOnUiThread {
                    bindingOrNull?.progressBarGame?.visibility = View.VISIBLE
                    bindingOrNull?.webViewGame?.loadUrl(
                        linkHome,
                        headers
                    )
                }
            }
        }
    }
}
