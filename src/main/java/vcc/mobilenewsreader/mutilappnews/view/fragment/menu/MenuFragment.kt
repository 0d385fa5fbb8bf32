/*
 * Builds and runs the side menu. It has a search box, a grid of news categories loaded through the
 * presenter, a list of other apps read from the bundled config, an HTML footer, and a login header
 * backed by the VietId SDK. bindView, called from initView, wires the views, hands the SDK
 * controller to the presenter, requests categories, and can start login at once from the launch
 * intent. Login state lives in PrefsUtil: getVietIdSuccess sets LOGIN_SUCCESS and
 * getInfoUserSuccess stores the profile and session fields. The logout tap wipes them, while both
 * that tap and a LoginGameKenh(false) event reset the header and the live-stream login.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.menu

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solvevia.vietidsdk.VietIdController
import com.solvevia.vietidsdk.entities.AccessToken
import com.solvevia.vietidsdk.entities.ResponseUserInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vcc.mobilenewsreader.mutilappnews.LoginLiveStream
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.CategoriesMenuAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.OtherNewsMenuAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentMenuBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.LoginGameKenh
import vcc.mobilenewsreader.mutilappnews.eventbus.LoginGameWcSuccess
import vcc.mobilenewsreader.mutilappnews.eventbus.RefreshNotification
import vcc.mobilenewsreader.mutilappnews.interface_event.OnMenuListenener
import vcc.mobilenewsreader.mutilappnews.model.Childs
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.model.menu.Category
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.RegisterNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.RequestClearNotifi
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClickMenuItem
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.FirstLogin
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.LogInApp
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.LogOutApp
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.search.SearchFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.MutilMediaFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.ZoneTabFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.ZoneFragment
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * Serves as the presenter's view, the listener for both adapters, and the click handler for the
 * header and the logout icon.
 */
class MenuFragment : BaseFragment<FragmentMenuBinding, MenuManager.View, MenuPresenterImpl>(FragmentMenuBinding::inflate), MenuManager.View, OnMenuListenener, View.OnClickListener {

    /**
     * Created in bindView over listDataCatagory, so rows appended to that list appear after
     * notifyDataSetChanged.
     */
    private var categoriesMenuAdapter: CategoriesMenuAdapter? = null
    /**
     * Shared with categoriesMenuAdapter by reference. getListCategories only appends to it, so
     * each further result lands after the earlier rows.
     */
    private val listDataCatagory = mutableListOf<Category>()

    /**
     * Read in bindView. When it is null, createFooter is skipped and the other-apps adapter
     * receives null.
     */
    private var configResponse: ConfigResponse? = null

    private fun checkForTextSearch() {
        // Returning true consumes the keyboard action; returning false leaves it to the system.
        viewBinding?.edInputSearchNav?.setOnEditorActionListener(TextView.OnEditorActionListener { textView, id, keyEvent ->
            return@OnEditorActionListener if (keyEvent != null && keyEvent.action != KeyEvent.ACTION_DOWN) {
                false
            } else if (id == EditorInfo.IME_ACTION_SEARCH
                || id == EditorInfo.IME_ACTION_DONE
                || keyEvent == null
                || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                // Empty input is consumed but opens nothing. Otherwise the query opens
                // SearchFragment, added on top of the current screen.
                if (!CommonUtils.isNullOrEmpty(viewBinding?.edInputSearchNav?.text.toString())) {
                    navigationManager?.openFragment(
                        SearchFragment.newInstance(viewBinding?.edInputSearchNav?.text.toString()),
                        true,
                        NavigationManager.LayoutType.ADD,
                        true
                    )
                    // Records the search page open with page id string "10028" and the stored
                    // VietId id, or "-1" when none is stored.
                    Module.getInstance(baseActivity).track(
                        OpenPage(
                            "10028",
                            AppConstants.ifads,
                           PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                        )
                    )
                    // Cleared only after SearchFragment has received the query, so the next visit
                    // to the menu starts with an empty field.
                    viewBinding?.edInputSearchNav?.text = null
                }
                true
            } else {
                false
            }

        })
    }

    /**
     * Appends to llFooter, for each string, a TextView followed by a divider. For two strings the
     * layout gains four children: text, divider, text, divider. Nothing removes earlier children,
     * so a second call adds to what is already there.
     */
    private fun createFooter(stringsData: List<String>) {

        for (str in stringsData) {

            val txtContact = TextView(context)
            val llp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Only vertical padding is set, size_12 above and below; horizontal spacing comes from
            // llFooter.
            txtContact.setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.size_12),
                0,
                resources.getDimensionPixelSize(R.dimen.size_12)
            )

            // The spannable buffer keeps the spans that Html.fromHtml produces.
            txtContact.setText(Html.fromHtml(str), TextView.BufferType.SPANNABLE)
            txtContact.layoutParams = llp
            // Line height becomes height times 1.25 plus size_1 pixels, so a 20 px line with a 1
            // px size_1 becomes 26 px.
            txtContact.setLineSpacing(resources.getDimensionPixelSize(R.dimen.size_1).toFloat(), 1.25f)
            viewBinding?.llFooter?.addView(txtContact)

            // Full-width divider, size_1 tall, in color_E5, placed after each footer text.
            val view = android.view.View(context)

            view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.size_1)
            )
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_E5))

            viewBinding?.llFooter?.addView(view)

        }
    }

    override fun createPresenter(): MenuPresenterImpl {
        // Passes both Retrofit instances from the base class, plus this fragment as the view the
        // presenter reports back to.
        return MenuPresenterImpl(retrofitNotify, retrofitNew, this)
    }

    override fun initView() {
        bindView()

    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun bindView() {
        // Parsed from the app's bundled JSON through ConfigResponse. It feeds both the footer and
        // the other-apps list.
        configResponse = ConfigResponse.getResponseFromJson(requireContext())

        configResponse?.mObjectAds?.footer?.let {
            createFooter(it)
        }
        // the other apps that the config lists; a tap opens the store page
        viewBinding?.rclMenuDynamic?.adapter = OtherNewsMenuAdapter(requireContext(), configResponse?.results?.flatMap { it.childses.orEmpty() }, this)

        val prefs = PrefsUtil.getInstance(baseActivity)

        // Initializes the SDK with Vietnamese display and exit-login enabled, then gives the
        // controller to the presenter.
        mvpPresenter?.getVietId(
            VietIdController.initialized(
                baseActivity!!,
                "YOUR_VIETID_APP_ID",
                "YOUR_VIETID_APP_SECRET"
            )
                .setLanguageDisplay("vi")
                .setDisableExitLogin(false)
        )
        // Fills the header from cached prefs straight away, before any SDK or server reply
        // arrives.
        loadStatusUser()
        checkForTextSearch()

        // The label is the string resource followed by a fixed version text.
        viewBinding?.tvVersionApp?.text = getString(R.string.versionApp) + " 5.6.5"

        categoriesMenuAdapter = CategoriesMenuAdapter(requireContext(), listDataCatagory, this@MenuFragment)
        // Two-column vertical grid for the categories.
        viewBinding?.rclCategory?.layoutManager =
            GridLayoutManager(baseActivity, 2, RecyclerView.VERTICAL, false)

        viewBinding?.rclCategory?.adapter = categoriesMenuAdapter
        // Sent with an empty PostEntity. The rows arrive in getListCategories, and a failure
        // arrives in getListCategoriesFail, which does nothing.
        mvpPresenter?.getCategories(PostEntity())

        // Both views route to onClick, which tells them apart by view id.
        viewBinding?.llRootNavHeader?.setOnClickListener(this)
        viewBinding?.imgNavLogout?.setOnClickListener(this)

        val extras = requireActivity().intent.extras
        if (extras != null) {
            // IS_LOGIN defaults to true, so login opens only when the intent explicitly carries
            // false and LOGIN_SUCCESS is not set. pageIdLogin "10031" then becomes the page id
            // that getInfoUserSuccess sends with FirstLogin and LogInApp.
            val isLogin = extras.getBoolean("IS_LOGIN", true)

            if (!isLogin && !prefs.getPref(
                    AppConstants.KeySharePreferences.LOGIN_SUCCESS, false
                )
            ) {
                val controller = VietIdController.shared()
                controller.setDisableAuthViaPhone(false)
                // Set before login() starts; getVietIdSuccess and getVietIdFail set it back to
                // false.
                CommonUtils.isLoginAndOut = true
                CommonUtils.pageIdLogin = "10031"
                controller.login()
            }
        }

    }

    override fun onClick(view: View?) {
        // Both taps are dropped when ViewUtils.canClick returns false or checkNetwork fails.
        if (!ViewUtils.getInstance().canClick() || !checkNetwork()) {
            return
        }
        when (view?.id) {
            R.id.ll_root_nav_header,-> {
                // Starts login only when logged out; tapping the header of a logged-in user does
                // nothing. The page id "10003" is kept for the login tracking events.
                if (!PrefsUtil.getInstance(baseActivity).getPref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, false)) {
                    CommonUtils.isLoginAndOut = true
                    CommonUtils.pageIdLogin = "10003"
                    VietIdController.shared().setDisableAuthViaPhone(false).login()
                }
            }
            // Ends the SDK session and asks the server to clear notifications for this device id.
            // It then resets the live-stream login to no user and tells subscribers to refresh
            // notifications. Finally it wipes the stored profile and restores the guest header.
            R.id.img_nav_logout,-> {
                val prefs = PrefsUtil.getInstance(baseActivity)
                VietIdController.shared().logout()

                mvpPresenter?.requestNotiLogOut(
                    RequestClearNotifi(
                        CommonUtils.getDeviceId(
                            baseActivity
                        )
                    )
                )

                LoginLiveStream.logout()
                LoginLiveStream.initLiveStream(context, null, null, false)
                EventBus.getDefault().post(RefreshNotification(true))

                // Must run before ID_VIETID is reset to "-1" below, so the event still carries the
                // real user id.
                Module.getInstance(baseActivity).track(
                    LogOutApp(
                        prefs.getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                       AppConstants.ifads
                    )
                )

                // After these writes, loadStatusUser and tapIconMenu see a logged-out state. "-1"
                // is the ID_VIETID value that loadStatusUser treats as no user.
                PrefsUtil.getInstance(baseActivity).savePref(
                    AppConstants.KeySharePreferences.LOGIN_SUCCESS,
                    false
                )
                PrefsUtil.getInstance(baseActivity)
                    .savePref(AppConstants.KeySharePreferences.TOKEN_VIETID, "")
                PrefsUtil.getInstance(baseActivity)
                    .savePref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                PrefsUtil.getInstance(baseActivity)
                    .savePref(AppConstants.KeySharePreferences.AVATAR_VIETID, "")
                PrefsUtil.getInstance(baseActivity)
                    .savePref(AppConstants.KeySharePreferences.USERNAME_VIETID, "")
                PrefsUtil.getInstance(baseActivity)
                    .savePref(AppConstants.KeySharePreferences.EMAIL_VIETID, "")
                PrefsUtil.getInstance(baseActivity)
                    .savePref(AppConstants.KeySharePreferences.FULL_NAME_VIETID, "")

                //sessionID
                PrefsUtil.getInstance(baseActivity)
                    .savePref("SESSION_ID", "")
                PrefsUtil.getInstance(baseActivity)
                    .savePref("AVATAR", "")
                PrefsUtil.getInstance(baseActivity)
                    .savePref("USER_ID", "")

                // Shows the same guest header that onEvent shows for LoginGameKenh(false).
                viewBinding?.imgNavAvatar?.setImageResource(R.mipmap.login_menu)
                viewBinding?.tvNavHeaderName?.text = getText(R.string.account_vietid)
                viewBinding?.tvNavHeaderEmail?.text = getText(R.string.click_to_login)
                viewBinding?.imgNavLogout?.visibility = View.GONE
            }
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * LOGIN_SUCCESS is set before user info arrives. If getInforUser then fails, getInforUserFail
     * clears it again so the header tap can start login.
     */
    override fun getVietIdSuccess(accessTokenRp: AccessToken) {
        // The login attempt has ended, so the flag raised before login() is cleared.
        CommonUtils.isLoginAndOut = false
        PrefsUtil.getInstance(baseActivity)
            .savePref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, true)
        mvpPresenter?.getInforUser(accessTokenRp)
    }

    override fun getVietIdFail() {
        // Only clears the flag; LOGIN_SUCCESS and the header are left as they were.
        CommonUtils.isLoginAndOut = false
    }

    override fun getInforUserSuccess(userInfo: ResponseUserInfo, accessTokenRp: AccessToken) {
        LogUtils.e("MenuFragment: getInforUserSuccess")
        // All the storing and UI work happens in the private getInfoUserSuccess.
        getInfoUserSuccess(userInfo, accessTokenRp)
    }

    override fun getInforUserFail(e: String) {
        LogUtils.e("MenuFragment: getInforUserFail $e")
        PrefsUtil.getInstance(baseActivity)
            .savePref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, false)
    }

    override fun registerNotifySuccess(responseRegister: BaseResult<ResponseRegister>) {
    }

    override fun registerNotifyFail() {
    }

    override fun getListCategoriesFail() {

    }

    override fun initArguments() {
    }

    /**
     * Records the tap with the category's shortURL. Id 0 then opens the multimedia screen with
     * argument 4, and any other id opens a zone screen for that category.
     */
    override fun onClickItemCategoty(category: Category, position: Int) {
        if (!ViewUtils.getInstance().canClick() || !checkNetwork()) {
            return
        }
        Module.getInstance(baseActivity).track(
            ClickMenuItem(
                category.shortURL,
                PrefsUtil.getInstance(requireContext())
                    .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            )
        )
        when (category.id) {
            0,-> {
                navigationManager?.openFragment(
                    MutilMediaFragment.newInstance(4),
                    true,
                    NavigationManager.LayoutType.ADD,
                    true
                )
                // Only the id-0 path also records a page open, with page id string "10030".
                Module.getInstance(baseActivity).track(
                    OpenPage(
                       "10030",
                        AppConstants.ifads,
                       PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                    )
                )
            }
            else -> {
                // Source type of this build decides which zone screen opens
                when ("Kenh14".lowercase(Locale.ROOT)) {
                    "cafebiz",-> {
                        // Tab layout for the "cafebiz" source. It receives the id as a string and
                        // an empty name when the name is null.
                        navigationManager?.openFragment(
                            ZoneTabFragment.newInstance(
                                category.id.toString(),
                                category.name ?: ""
                            ),
                            true,
                            NavigationManager.LayoutType.ADD,
                            true
                        )
                    }
                    else -> {
                        // "Kenh14" lowercases to "kenh14", which does not equal "cafebiz", so this
                        // branch runs. The third argument is true only when the name equals "bảng
                        // giá xe" ignoring case; a null name gives false.
                        navigationManager?.openFragment(
                            ZoneFragment.newInstance(
                                category.id.toString(),
                                category.name ?: "",
                                category.name?.lowercase(Locale.ROOT).equals("bảng giá xe", true)
                            ),
                            true,
                            NavigationManager.LayoutType.ADD,
                            true
                        )
                    }
                }
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun getListCategories(listResults: List<Category>?) {
        // A null list is ignored. A non-null list is appended without clearing, so a second call
        // adds its rows after the first set.
        listResults?.let {
            listDataCatagory.addAll(it)
            categoriesMenuAdapter?.notifyDataSetChanged()
        }
    }

    override fun getUserCancel() {
        // Cancelling login closes the activity only when it was launched with IS_LOGIN_CHECK_LIB
        // true; otherwise the menu stays open.
        if (requireActivity().intent?.extras?.getBoolean("IS_LOGIN_CHECK_LIB", false) == true) {
            requireActivity().finish()
        }
    }

    /**
     * First stores the VietId profile and the dataViva session fields, then updates the header.
     * Next it tracks and broadcasts the login and registers for push when a token is cached. Last
     * it signs in to live streaming and may return the session to the launching activity.
     */
    private fun getInfoUserSuccess(userInfo: ResponseUserInfo, accessTokenRp: AccessToken?) {
        LogUtils.e("MenuFragment: getInfoUserSuccess")
        PrefsUtil.getInstance(baseActivity)
            .savePref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, true)
        PrefsUtil.getInstance(baseActivity)
            .savePref(AppConstants.KeySharePreferences.TOKEN_VIETID, accessTokenRp?.getAccessToken())
        PrefsUtil.getInstance(baseActivity)
            .savePref(AppConstants.KeySharePreferences.ID_VIETID, userInfo.dataVietId.id)
        PrefsUtil.getInstance(baseActivity)
            .savePref(AppConstants.KeySharePreferences.AVATAR_VIETID, userInfo.dataVietId.avatar)
        PrefsUtil.getInstance(baseActivity)
            .savePref(AppConstants.KeySharePreferences.USERNAME_VIETID, userInfo.dataVietId.name)
        PrefsUtil.getInstance(baseActivity)
            .savePref(AppConstants.KeySharePreferences.EMAIL_VIETID, userInfo.dataVietId.email)
        PrefsUtil.getInstance(baseActivity)
            .savePref(AppConstants.KeySharePreferences.FULL_NAME_VIETID, userInfo.dataVietId.fullname)

        //sessionID

        PrefsUtil.getInstance(baseActivity)
            .savePref("SESSION_ID", userInfo.dataViva.data.sessionId)
        PrefsUtil.getInstance(baseActivity)
            .savePref("AVATAR", userInfo.dataViva.data.avatar)
        PrefsUtil.getInstance(baseActivity)
            .savePref("USER_ID", userInfo.dataViva.data.userID)

        // USER_FIRST_LOGIN defaults to true, so FirstLogin is sent only while the key is unset or
        // true. After it is written false, later logins send only LogInApp.
        if (PrefsUtil.getInstance(baseActivity).getPref(AppConstants.KeySharePreferences.USER_FIRST_LOGIN, true)) {
            Module.getInstance(baseActivity)
                .track(FirstLogin(userInfo.dataVietId.id, CommonUtils.pageIdLogin))

            PrefsUtil.getInstance(baseActivity)
                .savePref(AppConstants.KeySharePreferences.USER_FIRST_LOGIN, false)
        }

        // The header changes are posted to the activity's UI thread. If mainActivity is null, they
        // are skipped.
        mainActivity?.runOnUiThread {
            viewBinding?.imgNavLogout?.visibility = View.VISIBLE
            // The default-image test reads the dataViva avatar, while Glide loads the dataVietId
            // avatar. A failed load also falls back to user_default.
            if (userInfo.dataViva.data.avatar.contains("default.png")) {
                viewBinding?.imgNavAvatar?.setImageDrawable(
                    baseActivity?.resources?.getDrawable(
                        R.drawable.user_default
                    )
                )
            } else {
                viewBinding?.imgNavAvatar?.let {
                    Glide.with(requireContext()).load(userInfo.dataVietId.avatar).error(R.drawable.user_default)
                        .into(it)
                }
            }
            // Shows the full name, or the user name when the full name is empty, matching
            // loadStatusUser.
            viewBinding?.tvNavHeaderName?.text =
                if (CommonUtils.isNullOrEmpty(userInfo.dataVietId.fullname)) userInfo.dataVietId.name else userInfo.dataVietId.fullname
            viewBinding?.tvNavHeaderEmail?.text = userInfo.dataVietId.email
        }
        Module.getInstance(baseActivity)
            .track(LogInApp(userInfo.dataVietId.id, CommonUtils.pageIdLogin))

        EventBus.getDefault().post(RefreshNotification(true))
        // This fragment also receives this event through onEvent, which acts only when isLogin is
        // false.
        EventBus.getDefault().post(LoginGameKenh(true))
        EventBus.getDefault().post(LoginGameWcSuccess(userInfo))

        val deviceToken = PrefsUtil.getInstance(baseActivity).getPref(AppConstants.KeySharePreferences.TOKEN_FIREBASE, "")

        // A null token skips both push registration and the live-stream block below. An empty
        // token skips only the registration.
        if (deviceToken != null) {
            if (deviceToken.isNotEmpty()) {
                // The device id fills both of the first two fields. Status is 1 when notifications
                // are enabled and 0 otherwise, and versionCode is the fixed 617.
                val regisNotify = RegisterNotify(
                    CommonUtils.getDeviceId(requireContext()),
                    CommonUtils.getDeviceId(requireContext()),
                    deviceToken,
                    status = if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) 1 else 0,
                    versionCode = 617
                )

                mvpPresenter?.registerNotify(regisNotify)
            }

            mainActivity?.runOnUiThread {
                // Uses the USER_ID and SESSION_ID that were saved from dataViva earlier in this
                // method.
                LoginLiveStream.initLiveStream(
                    baseActivity,
                    PrefsUtil.getInstance(baseActivity).getPref("USER_ID", ""),
                    PrefsUtil.getInstance(baseActivity).getPref("SESSION_ID", ""),
                    CommonUtils.isLiveStream
                )

                // For a login started from live streaming, the flag is reset and the method stops
                // here. The launching activity gets no result and stays open.
                if (CommonUtils.isLiveStream) {
                    CommonUtils.isLiveStream = false
                    return@runOnUiThread
                }

                val act = requireActivity()
                val extra = act.intent?.extras

                // Any launch extras make the activity return RESULT_OK with the session id, avatar
                // and user id. The activity closes only when IS_LOGIN_CHECK_LIB is true.
                if (extra != null) {
                    val checkLib = extra.getBoolean("IS_LOGIN_CHECK_LIB", false)

                    val intent = Intent()
                    intent.putExtra("SESSION_ID", userInfo.dataViva.data.sessionId)
                    intent.putExtra("AVATAR", userInfo.dataViva.data.avatar)
                    intent.putExtra("USER_ID", userInfo.dataViva.data.userID)
                    act.setResult(Activity.RESULT_OK, intent)

                    if (checkLib)
                        act.finish()
                }
            }
        }
    }



    @SuppressLint("UseCompatLoadingForDrawables")
    private fun loadStatusUser() {
        // Restores the header from prefs with no network call. When logged in, it shows name and
        // email, sets the avatar and logout icon from ID_VIETID, and signs in to live streaming
        // with the stored ids. When logged out, it only resets live streaming to no user.
        if (PrefsUtil.getInstance(baseActivity).getPref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, false)) {
            val avatar = PrefsUtil.getInstance(baseActivity).getPref(AppConstants.KeySharePreferences.AVATAR_VIETID, "")
            val fullName = PrefsUtil.getInstance(baseActivity).getPref(AppConstants.KeySharePreferences.FULL_NAME_VIETID, "")
            val email = PrefsUtil.getInstance(baseActivity).getPref(AppConstants.KeySharePreferences.EMAIL_VIETID, "")
            val userName = PrefsUtil.getInstance(baseActivity).getPref(AppConstants.KeySharePreferences.USERNAME_VIETID, "")

            viewBinding?.tvNavHeaderName?.text = if (CommonUtils.isNullOrEmpty(fullName)) userName else fullName
            viewBinding?.tvNavHeaderEmail?.text = email

            // The default here is "", so an unset ID_VIETID reads as logged in. LOGIN_SUCCESS can
            // be true while the id is still "-1", for instance between getVietIdSuccess and
            // getInfoUserSuccess. In that case the logout icon is hidden and the login_menu icon
            // is shown.
            val isNotLogin = PrefsUtil.getInstance(baseActivity).getPref(AppConstants.KeySharePreferences.ID_VIETID, "") == "-1"
            viewBinding?.imgNavLogout?.visibility = if (!isNotLogin) View.VISIBLE else View.GONE

            if (!isNotLogin) {
                viewBinding?.imgNavLogout?.visibility = View.VISIBLE
                // An empty stored avatar, or one containing "default.png", shows user_default
                // instead of loading a URL.
                if (avatar.isNullOrEmpty() || (avatar).contains("default.png")) {
                    viewBinding?.imgNavAvatar?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.user_default
                        )
                    )
                } else {
                    viewBinding?.imgNavAvatar?.let {
                        Glide.with(requireContext()).load(avatar).error(R.drawable.user_default).into(it)
                    }
                }
            } else {
                viewBinding?.imgNavAvatar?.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.mipmap.login_menu)
                )
            }
            LoginLiveStream.initLiveStream(
                baseActivity,
                PrefsUtil.getInstance(baseActivity).getPref("USER_ID", ""),
                PrefsUtil.getInstance(baseActivity).getPref("SESSION_ID", ""),
                false
            )
        } else {
            LoginLiveStream.initLiveStream(context, null, null, false)
        }
    }

    /**
     * Every other-app tap is recorded under the other_news label, whichever app is chosen.
     */
    override fun onClickItemOtherNew(childs: Childs, position: Int) {
        if (!ViewUtils.getInstance().canClick() || !checkNetwork()) {
            return
        }
        Module.getInstance(baseActivity).track(
            ClickMenuItem(
                getString(R.string.other_news),
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            )
        )
        // A null package name is passed as an empty string.
        NavigationManager.gotoGooglePlay(baseActivity, childs.package_name ?: "")
    }

    @Subscribe
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun onEvent(loginGameKenh: LoginGameKenh) {
        // Only a false value acts: the header returns to guest, live streaming logs out and the
        // server clears notifications. Unlike the logout tap, it leaves the stored profile prefs
        // and the SDK session untouched.
        if (!loginGameKenh.isLogin) {
            viewBinding?.imgNavAvatar?.setImageResource(R.mipmap.login_menu)
            viewBinding?.tvNavHeaderName?.text = getText(R.string.account_vietid)
            viewBinding?.tvNavHeaderEmail?.text = getText(R.string.click_to_login)
            viewBinding?.imgNavLogout?.visibility = View.GONE
            LoginLiveStream.logout()
            LoginLiveStream.initLiveStream(context, null, null, false)
            mvpPresenter?.requestNotiLogOut(
                RequestClearNotifi(
                    CommonUtils.getDeviceId(
                        baseActivity
                    )
                )
            )
        }
    }


    override fun onStart() {
        super.onStart()
        // Checked first because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Events posted while the fragment is stopped never reach it.
        EventBus.getDefault().unregister(this)
    }

    fun tapIconMenu() {
        // Reloads the header only when prefs say logged in but the name still shows the guest
        // label, as happens after LOGIN_SUCCESS is set while the header still shows a guest.
        if (PrefsUtil.getInstance(baseActivity).getPref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, false)) {
            if (viewBinding?.tvNavHeaderName?.text?.equals(getString(R.string.account_vietid)) == true)
                loadStatusUser()
        }
    }

}
