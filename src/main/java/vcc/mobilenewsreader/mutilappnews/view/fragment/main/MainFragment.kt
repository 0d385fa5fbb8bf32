/*
 * Runs the main five-tab screen: a ViewPager holding HomeFragment, TrendingFragment,
 * MutilMediaFragment, NotificationFragment and MenuFragment, linked to a TabLayout whose custom
 * tab views carry the trending dot and the notification count badge. initArguments registers the
 * fragment with EventBus, and initView runs bindView, which connects the socket, registers the FCM
 * token, builds the pager and tabs, asks the presenter for the badge count and news config, and
 * then opens whatever a notification argument or deep link points to. Presenter results return
 * through the MainView callbacks. EventBus events and a connectivity receiver (live from onStart
 * to onStop) update the snackbar, badges and tab bar. Tab positions 0 to 4 are hard-coded in the
 * casts on adapter.getItem, so createViewPager and createTabIcons must keep the same order.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.main

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import java.net.URISyntaxException
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import vcc.k14.libcomment.utils.show
import vcc.mobilenewsreader.mutilappnews.LoginLiveStream
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.CustomTabViewpagerBinding
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentMainBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.CheckInternetEvent
import vcc.mobilenewsreader.mutilappnews.eventbus.EventUpdateBottom
import vcc.mobilenewsreader.mutilappnews.eventbus.PauseCatfish
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.SocketNewNoti
import vcc.mobilenewsreader.mutilappnews.eventbus.UpdateNewsByTagTopEvent
import vcc.mobilenewsreader.mutilappnews.eventbus.UpdateNotiNumber
import vcc.mobilenewsreader.mutilappnews.model.CardDataLiveStreamNoti
import vcc.mobilenewsreader.mutilappnews.model.ConfigNewsResponse
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationFirebase
import vcc.mobilenewsreader.mutilappnews.model.notification.RegisterNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.service.MyFirebaseMessagingService
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.CallApiError
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ClientIO2
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PopupWebViewCommon
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.utils.setThemeBlackAndWhite
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child.ChildDetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.HomeFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.menu.MenuFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.NotificationFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.trending.TrendingFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.MutilMediaFragment

class MainFragment : BaseFragment<FragmentMainBinding, MainManager.MainView, MainPresenterImpl>(FragmentMainBinding::inflate),
    MainManager.MainView {
    /**
     * Set only in createViewPager, which bindView calls. Any use before then, such as an
     * UpdateNotiNumber event or a tab callback arriving before initView, throws
     * UninitializedPropertyAccessException. getItem(n) returns the same instance that was added at
     * position n.
     */
    private lateinit var adapter: ViewPagerAdapter

    companion object {
        /**
         * Arguments are attached only when both strings are non-null. If either is missing, the
         * fragment has no arguments and openDetailNewFromNoti does nothing.
         */
        fun newInstance(jData: String?, jsonFromFirebase: String?) = MainFragment().apply {
            if (jData != null && jsonFromFirebase != null) {
                val args = Bundle().apply {
                    putString(AppConstants.KeyTypeDetailNative.KEY_DATA, jData)
                    putString(AppConstants.KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE, jsonFromFirebase)
                }
                arguments = args
            }
        }
    }

    /**
     * Only while this is 0, that is for the first UpdateNewsByTagTopEvent this instance receives,
     * can a changed trending list clear IS_CLICKED_TAB_TREND and show the trending dot.
     */
    var count = 0 // do update danh sach trend
    /**
     * Set by onNewIntent when it handles notification extras, so the next onResume skips posting
     * ResumePlayVideo exactly once. onResume then resets it.
     */
    private var isIntent = false // kiem tra xem co open notify khong
    /**
     * Written by showBadgeNotify. While true, the UpdateNotiNumber handler keeps the number badge
     * hidden even though it still bumps the count.
     */
    private var isShowNumberNoti = false
    /**
     * Built in bindView with indefinite length. It stays null until then, so connectivity events
     * that arrive earlier do nothing.
     */
    private var snackBar: Snackbar? = null
    /**
     * Kept so later code can toggle the trending dot (viewBadgeNewest) on tab 1.
     */
    private var tabNewBinding: CustomTabViewpagerBinding? = null
    /**
     * Kept so later code can change the count text and visibility of viewBadge on tab 3.
     */
    private var tabNotifyBinding: CustomTabViewpagerBinding? = null
    /**
     * Changed only through updateStateNotify. getNumberBadgeSuccess reads it to hide the count
     * badge after setting it when this is false.
     */
    private var isEnableNotify = true

    @Subscribe
    fun onEvent(event: SocketNewNoti) {
        // A JSONException from malformed socket data lands in the catch, so no notification is
        // shown.
        try {
            val dataNoti = event.getData()
            if (dataNoti != null) {
                // A plain instance is created here only to reach showCommonNotify. It gets the
                // application context, and true as its third argument.
                val myFirebaseMessagingService = MyFirebaseMessagingService()
                val jsonObjectNoti = JSONObject(dataNoti)
                myFirebaseMessagingService.showCommonNotify(jsonObjectNoti, context?.applicationContext, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe
    fun onEvent(checkInternetEvent: CheckInternetEvent) {
        // Any event before bindView has built the snackbar is dropped by the safe calls.
        if (checkInternetEvent.isHaveInternet()) snackBar?.dismiss()
        else snackBar?.show()
    }

    @Subscribe
    fun onEvent(newsByTagTop: UpdateNewsByTagTopEvent) {
        val prefs = PrefsUtil.getInstance(context)
        // Every news entry is appended with a leading comma. For example, lists [a, b] and [c]
        // give ",a,b,c", and this string is compared with the stored copy and then saved.
        var news = ""
        val newsTemp = prefs.getPref(AppConstants.NEWS_BY_TAG_TOP, "")

        newsByTagTop.listData.forEach { dataTrend ->
            dataTrend.listNews?.filterNotNull()?.forEach { data ->
                news = "$news,$data"
            }

        }
        // The badge is forced on only when nothing was stored yet or the joined string differs.
        // Either way the new string is stored and count goes up, so later events update the stored
        // list but never re-show the dot.
        if (count == 0 && (newsTemp.isNullOrEmpty() || news != newsTemp)) {
            prefs.savePref(AppConstants.IS_CLICKED_TAB_TREND, false)
            showBadgeTrending()
        }
        prefs.savePref(AppConstants.NEWS_BY_TAG_TOP, news)
        count++
    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    fun onEvent(updateNotiNumber: UpdateNotiNumber) {
        // hiển thị badge khi có noti mới
        try {
            // The badge update runs one second later on the main thread, and all view access
            // inside uses the bindings as they are at that time.
            Handler(Looper.getMainLooper()).postDelayed({
                tabNotifyBinding?.let { tab ->
                    LogUtils.d("onEvent UpdateNotiNumber  ")

                    // Badge text rules: "99+" stays as is; empty or non-positive text becomes "1";
                    // 99 or more becomes "99+"; otherwise it goes up by one, for example "5" becomes
                    // "6".
                    if (tab.viewBadge.text.toString() != "99+") if (tab.viewBadge.text.toString()
                            .isEmpty() || tab.viewBadge.text.toString().toInt() <= 0
                    ) tab.viewBadge.text = "1" else {
                        if (tab.viewBadge.text.toString().toInt() >= 99) {
                            tab.viewBadge.text = "99+"
                        } else tab.viewBadge.text = (tab.viewBadge.text.toString().toInt() + 1).toString()
                    }
                    // The count has already been bumped above, so a hidden badge still shows the
                    // right number when showBadgeNotify(false) later clears isShowNumberNoti.
                    tab.viewBadge.visibility = if (isShowNumberNoti) View.GONE else View.VISIBLE
                    // reload api count lại nếu đang mở màn hình notify soc no đang open
                    if (bindingOrNull?.viewpagerMain != null) {
                        // If the notification page (item 3) is already on screen and the update
                        // did not come from the socket, the list reloads and the badge resets to
                        // "0" and hides, since the user is looking at the new items.
                        if (bindingOrNull?.viewpagerMain?.currentItem == 3 && ViewUtils.getInstance().canClick() && !updateNotiNumber.isNotiSocket()) {
                            updateNotiNumber.getDataNotification()?.let { (adapter.getItem(3) as? NotificationFragment)?.reloadWhenHaveNotify(it) }
                            tab.viewBadge.text = "0"
                            tab.viewBadge.visibility = View.GONE
                            return@postDelayed
                        }
                        // On any other page the notification fragment still gets the new data, so
                        // its list is current when it is opened, and the badge stays as updated
                        // above.
                        updateNotiNumber.getDataNotification()?.let { (adapter.getItem(3) as? NotificationFragment)?.reloadWhenHaveNotify(it) }
                    }
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe
    fun onEvent(state: EventUpdateBottom) {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                // Only the exact string "EXPAND" hides the tab bar and its shadow. Any other state
                // shows them again, after a 200 ms delay.
                if (state.getState() == "EXPAND") {
                    bindingOrNull?.tabsLayout?.visibility = View.GONE
                    bindingOrNull?.viewShadowMain?.visibility = View.GONE
                } else {
                    bindingOrNull?.tabsLayout?.visibility = View.VISIBLE
                    bindingOrNull?.viewShadowMain?.visibility = View.VISIBLE
                }
            }, 200)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the no-connection snackbar when the system reports no active network and dismisses it
     * otherwise. It is registered in onStart and unregistered in onStop.
     */
    private val broadcast = object : BroadcastReceiver() {
        override fun onReceive(arg0: Context?, arg1: Intent?) {
            val cm = arg0?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetwork
            if (networkInfo == null) snackBar?.let {
                it.show()
            } else snackBar?.dismiss()
        }
    }

    @SuppressLint("WrongConstant")
    override fun onStart() {
        super.onStart()
        // CONNECTIVITY_ACTION is delivered on each network change, so the snackbar follows
        // connectivity while the fragment is started.
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        mainActivity?.let {
            // From API 33 the receiver goes through ContextCompat.registerReceiver, which takes an
            // explicit export flag. Older versions use the plain registerReceiver call.
            if (Build.VERSION.SDK_INT >= 33) {
                ContextCompat.registerReceiver(
                    it.baseContext,
                    broadcast,
                    intentFilter,
                    ContextCompat.RECEIVER_EXPORTED
                )
            } else it.registerReceiver(broadcast, intentFilter)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears any keep-screen-on flag on the host window whenever this screen stops.
        baseActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Pairs with the registration in onStart, so the receiver is active only between onStart
        // and onStop.
        mainActivity?.unregisterReceiver(broadcast)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initArguments. Events posted after this point no longer
        // reach the handlers above.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The presenter gets both Retrofit clients. Its results come back through the MainView
     * overrides further down.
     */
    override fun createPresenter() = MainPresenterImpl(retrofitNotify, retrofitNew, this)

    override fun initArguments() {
        if ("NewsPortal".equals("newsportal", ignoreCase = true)) {
            // The read default is 5, so a missing key reads as 5 and is written as 0, the same as
            // a stored 5. Any other stored value is left alone.
            val tone = PrefsUtil.getInstance(context).getPref("Kenh14_TONE_AUDIO", 5)
            if (tone == 5) {
                PrefsUtil.getInstance(context).savePref("Kenh14_TONE_AUDIO", 0)
            }
        }
        // Guarded because greenrobot EventBus throws if the same subscriber is registered twice,
        // which can happen when initArguments runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Order matters: the pager must have its adapter before setupWithViewPager creates the tabs,
     * the tabs must exist before createTabIcons sets their custom views, and the listener and
     * badge calls need both.
     */
    private fun bindView() {
        try {
            ClientIO2.getInstance(baseActivity).connectSocket()
        } catch (e: URISyntaxException) {
            // Only a URISyntaxException from the socket setup is caught here. Setup carries on
            // without the socket.
            e.printStackTrace()
        }
        // Turns on FCM auto-init before the token is requested in registerTokenFCM.
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        registerTokenFCM()
        // The action's empty click handler still dismisses the snackbar, because Snackbar closes
        // on an action tap. It comes back on the next no-network broadcast or event.
        snackBar = bindingOrNull?.viewpagerMain?.let {
            Snackbar.make(it, getString(R.string.cannot_connect), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.try_again)) {}
        }
        snackBar?.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.red_material))
        // With five pages and a limit of 4, every page is within reach of any current page, so all
        // five fragments stay created while switching tabs.
        bindingOrNull?.viewpagerMain?.offscreenPageLimit = 4
        createViewPager(bindingOrNull?.viewpagerMain)
        bindingOrNull?.tabsLayout?.setupWithViewPager(bindingOrNull?.viewpagerMain)
        createTabIcons() //Fill Tab here
        bindingOrNull?.tabsLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any inline player is stopped on every tab change, before the selected tab's own
                // handling runs.
                PlayerController.getInstance(baseActivity).stop()
                when (tab.position) {
                    0 -> { // home children
                        EventBus.getDefault().post(ResumePlayVideo(tab.position))
                        // This only fires when the pager already shows item 0. In that case
                        // tapIconHome is called on the home fragment.
                        if (bindingOrNull?.viewpagerMain != null && bindingOrNull?.viewpagerMain?.currentItem  == 0)
                            (adapter.getItem(tab.position) as? HomeFragment)?.tapIconHome()

                        Module.getInstance(baseActivity).track(
                            OpenPage(
                                "10001", AppConstants.ifads,
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                            )
                        )
                    }
                    1 -> { //Trending children
                        val badgeNewest = tabNewBinding?.viewBadgeNewest
                        if (badgeNewest != null && badgeNewest.visibility == View.VISIBLE) {
                            // Saving true stops showBadgeTrending from showing the dot again. It
                            // comes back only after the first UpdateNewsByTagTopEvent of an
                            // instance sees a changed list.
                            PrefsUtil.getInstance(badgeNewest.context).savePref(AppConstants.IS_CLICKED_TAB_TREND, true)
                            badgeNewest.visibility = View.GONE
                        }
                        Module.getInstance(baseActivity).track(
                            OpenPage(
                                "10022", AppConstants.ifads,
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"))
                        )
                        (adapter.getItem(tab.position) as TrendingFragment).sendLogWhenOpenFirst()
                    }
                    2 ->  //Video children
                    { //send log
                        // Tabs 0 and 2 post ResumePlayVideo with their position. Trending,
                        // notification and menu do not.
                        EventBus.getDefault().post(ResumePlayVideo(tab.position))
                        (adapter.getItem(tab.position) as? MutilMediaFragment)?.changeLog22()
                        // Unlike the other tabs, the page id sent for tab 2 comes from the
                        // fragment's pageId rather than a fixed string.
                        Module.getInstance(baseActivity).track(
                            OpenPage(
                                (adapter.getItem(tab.position) as? MutilMediaFragment)?.pageId, AppConstants.ifads,
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                            )
                        )
                    }
                    3 ->  //Notify children
                    {
                        (adapter.getItem(3) as? NotificationFragment)?.checkTabSendLog22()
                        // Hides the trending-style dot on the notify tab and clears
                        // isShowNumberNoti. clearNotification then clears system notifications and
                        // zeroes the count badge.
                        showBadgeNotify(false)
                        clearNotification()
                        Module.getInstance(baseActivity).track(
                            OpenPage(
                                "10006", AppConstants.ifads,
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                            )
                        )
                    }
                    else -> {
                        (adapter.getItem(4) as MenuFragment).tapIconMenu()
                        // The else branch covers every position other than 0 to 3. With five tabs,
                        // only position 4 reaches it, which the cast to MenuFragment depends on.
                        Module.getInstance(baseActivity).track(
                            OpenPage(
                                "10003", AppConstants.ifads,
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                            )
                        )
                    }
                }
            }

            // Each tab's close event uses the same id as its OpenPage call above. For tab 0, the
            // home fragment also pushes its own log.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        Module.getInstance(baseActivity).track(
                            ClosePage(
                                "10001", AppConstants.ifads,
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                            )
                        )
                        (adapter.getItem(tab.position) as? HomeFragment)?.pushLog14WhenChangeTab()
                    }
                    1 ->                         Module.getInstance(baseActivity).track(
                        ClosePage("10022", AppConstants.ifads, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"))
                    )
                    2 ->                         Module.getInstance(baseActivity).track(
                        ClosePage(
                            (adapter.getItem(tab.position) as? MutilMediaFragment)?.pageId, AppConstants.ifads,
                            PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                        )
                    )
                    3 ->                         Module.getInstance(baseActivity).track(
                        ClosePage(
                            "10006", AppConstants.ifads,
                            PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                        )
                    )
                    else -> Module.getInstance(baseActivity).track(
                        ClosePage("10003", AppConstants.ifads, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"))
                    )
                }
            }


            // Each branch acts only when the pager's current item matches the reselected tab. The
            // notify tab also needs canClick, which rate-limits repeated taps.
            override fun onTabReselected(tab: TabLayout.Tab) {
                try {
                    when {
                        tab.position == 0 && bindingOrNull?.viewpagerMain != null && bindingOrNull?.viewpagerMain?.currentItem  == 0 -> {
                            (adapter.getItem(0) as? HomeFragment)?.tapIconHome()
                        }
                        tab.position == 1 && bindingOrNull?.viewpagerMain != null && bindingOrNull?.viewpagerMain?.currentItem  == 1 -> {
                            (adapter.getItem(1) as TrendingFragment).tapIconTrending()
                        }
                        tab.position == 2 && bindingOrNull?.viewpagerMain != null && bindingOrNull?.viewpagerMain?.currentItem  == 2 -> {
                            (adapter.getItem(2) as MutilMediaFragment).tapIconVideo()
                        }
                        tab.position == 3 && bindingOrNull?.viewpagerMain != null && bindingOrNull?.viewpagerMain?.currentItem  == 3 -> {
                            if (ViewUtils.getInstance().canClick()) (adapter.getItem(3) as? NotificationFragment)?.tapIconNotify()
                            else return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
        // Both requests are asynchronous. Their results arrive in getNumberBadgeSuccess or
        // getNumberBadgeFail and getConfigSuccess or getConfigFail.
        mvpPresenter?.getNumberBadge()
        mvpPresenter?.getConfigNews(PostEntity())
        // The notification arguments are handled first, then any idnews deep link on the host
        // activity's current intent, so both can open screens on the same launch.
        openDetailNewFromNoti()
        openFromDeepLink(requireActivity().intent)

        // Only takes effect if the root layout already has a LayoutTransition. Changes in size,
        // such as the tab bar being hidden, are then animated.
        bindingOrNull?.rootMain?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

        bindingOrNull?.tabsLayout?.setThemeBlackAndWhite(requireContext())
        // The trending dot was made visible in createTabIcons. This call only ever shows it, so it
        // stays until tab 1 is selected.
        showBadgeTrending()
    }

    @SuppressLint("InflateParams")
    private fun createTabIcons() {
        // One binding variable is reused for tabs 0, 2 and 4 because their views are never touched
        // again. Tabs 1 and 3 keep their own fields for badge updates.
        var customTabViewpagerBinding = CustomTabViewpagerBinding.inflate(LayoutInflater.from(baseActivity), null, false)
        customTabViewpagerBinding.tvIconTab.text = baseActivity?.resources?.getText(R.string.str_tab_home)
        customTabViewpagerBinding.imgIconTab.setImageResource(R.drawable.home_change_icon_control)
        // getTabAt returns null if setupWithViewPager has not created the tab yet, in which case
        // the custom view is silently not set.
        bindingOrNull?.tabsLayout?.getTabAt(0)?.customView = customTabViewpagerBinding.root

        tabNewBinding = CustomTabViewpagerBinding.inflate(LayoutInflater.from(baseActivity), null, false)
        tabNewBinding?.tvIconTab?.text = baseActivity?.resources?.getText(R.string.str_tab_trend)
        tabNewBinding?.imgIconTab?.setImageResource(R.drawable.trend_change_icon_control)
        bindingOrNull?.tabsLayout?.getTabAt(1)?.customView = tabNewBinding?.root
        tabNewBinding?.viewBadgeNewest?.visibility = View.VISIBLE

        customTabViewpagerBinding = CustomTabViewpagerBinding.inflate(LayoutInflater.from(baseActivity), null, false)
        customTabViewpagerBinding.tvIconTab.text = baseActivity?.resources?.getText(R.string.str_tab_multimedia)
        customTabViewpagerBinding.imgIconTab.setImageResource(R.drawable.video_change_icon_control)
        bindingOrNull?.tabsLayout?.getTabAt(2)?.customView = customTabViewpagerBinding.root

        tabNotifyBinding = CustomTabViewpagerBinding.inflate(LayoutInflater.from(baseActivity), null, false)
        tabNotifyBinding?.tvIconTab?.text = baseActivity?.resources?.getText(R.string.str_tab_notify)
        tabNotifyBinding?.imgIconTab?.setImageResource(R.drawable.noti_change_icon_control)
        bindingOrNull?.tabsLayout?.getTabAt(3)?.customView = tabNotifyBinding?.root

        customTabViewpagerBinding = CustomTabViewpagerBinding.inflate(LayoutInflater.from(baseActivity), null, false)
        customTabViewpagerBinding.tvIconTab.text = baseActivity?.resources?.getText(R.string.str_tab_profile)
        customTabViewpagerBinding.imgIconTab.setImageResource(R.drawable.menu_change_icon_control)
        bindingOrNull?.tabsLayout?.getTabAt(4)?.customView = customTabViewpagerBinding.root
    }

    //Add Fragment to ViewPager one by one

    @SuppressLint("WrongConstant")
    inner class ViewPagerAdapter(manager: FragmentManager?) : FragmentStatePagerAdapter(manager!!, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
        /**
         * The title argument is ignored and an empty string is stored, so getPageTitle returns ""
         * for every page. The tabs show only the custom views from createTabIcons.
         */
        fun addFrag(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add("")
        }

        /**
         * Returns the stored instance itself rather than a new one, which is what lets the tab
         * callbacks cast it and call into the live fragment.
         */
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    private fun createViewPager(viewPager: ViewPager?) {
        // Uses the child fragment manager so the pages live inside this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches RESUMED.
        adapter = ViewPagerAdapter(childFragmentManager)
        //Fragments
        adapter.addFrag(HomeFragment(), "Tab 1")
        adapter.addFrag(TrendingFragment(), "Tab 2")
        adapter.addFrag(MutilMediaFragment(), "Tab 3")
        adapter.addFrag(NotificationFragment(), "Tab 4")
        adapter.addFrag(MenuFragment(), "Tab 5")
        viewPager?.adapter = adapter
    }

    private fun openDetail(data: String?, dataFireBase: String?) {
        try {
            // Nothing opens while the pager is missing. The current item is passed to the detail
            // screen as its origin page.
            if (CommonUtils.isNullOrEmpty(bindingOrNull?.viewpagerMain)) return
            bindingOrNull?.viewpagerMain?.let {
                // The `data ?: return` inside the call leaves openDetail entirely when data is
                // null, so PauseCatfish is not posted in that case either.
                navigationManager?.openDialogFragment(
                    NotiDetailFragment.newInstance(data ?: return, dataFireBase, it.currentItem),
                    true,
                    NavigationManager.LayoutType.ADD
                )
            }
            EventBus.getDefault().post(PauseCatfish())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openDetailNewFromNoti() {
        try {
            val data = arguments
            CommonUtils.hideKeyboard(activity)
            // Both extras come from newInstance. If either is absent nothing is opened, and a Gson
            // parse failure lands in the catch.
            val jData = data?.getString(AppConstants.KeyTypeDetailNative.KEY_DATA)
            val jFirebase = data?.getString(AppConstants.KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE)
            if (jData != null && jFirebase != null) {
                val dataReceive = Gson().fromJson(jFirebase, NotificationFirebase::class.java)
                val dataNew = Gson().fromJson(jData, Data::class.java)
                // The screen opens after 500 ms. An unknown or null content type falls back to the
                // detail screen.
                Handler(Looper.getMainLooper()).postDelayed({
                    // content type: 1 detail, 2 video, 3 livestream, 4 tarot
                    when (dataReceive?.getContentType()) {
                        1 -> {
                            openDetail(jData, jFirebase)
                        }
                        2 -> {
                            // A missing newsId or notification id is passed as an empty string
                            // rather than skipping the video screen.
                            openVideoNoti(dataNew.newsId ?: "", dataReceive.getNotification_id() ?: "", jFirebase)
                        }
                        3 -> {
                            openLiveStream(dataNew.newsId, dataReceive.getNotification_id() ?: "", dataReceive)
                        }
                        4 -> {
                            openTarot(dataReceive)
                        }
                        else -> {
                            openDetail(jData, jFirebase)
                        }
                    }
                }, 500)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openFromDeepLink(data: Intent?) {
        if (data == null) {
            return
        }
        // Only the idnews query parameter is used. A null or blank value, such as "  ", opens
        // nothing.
        val idNews = data.data?.getQueryParameter("idnews")
        // Gson.toJson on a String yields it quoted, or the text null when the parameter is absent.
        LogUtils.d("Log_data data: ${Gson().toJson(idNews)}")
        if (idNews != null && idNews.trim().isNotEmpty()) {
            // The Data carries only newsId. onClickNews gets the main-news UI type and the options
            // below.
            val post = Data()
            post.newsId = idNews
            onClickNews(
                post,
                OptParDetailNews(
                    AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN,
                    "10001",
                    null,
                    true,
                    0,
                    false
                )
            )
        }
    }

    private fun openLiveStream(newId: String?, notid: String, notificationFirebase: NotificationFirebase?) {
        if (newId != null) {
            // The live stream result comes back through returnDataLiveStreamSuccess or
            // returnDataLiveStreamFail. A null id skips the fetch, but the read-marking and
            // tracking below still run.
            mvpPresenter?.getDataLiveStream(newId)
        }
        Handler().postDelayed({
            val savedPosts = PrefsUtil.getInstance(baseActivity).getPref(AppConstants.KeySharePreferences.SAVE_READ_POST, "")
            // The saved list is split on ';' and compared by whole id, so an empty notid is never
            // appended and an id already saved is not added again. The mark-read request below is
            // still sent either way.
            var locSave = if (!savedPosts.split(";").contains(notid)) "$savedPosts$notid;" else savedPosts
            // The stored list ends with ';', so it splits into one more piece than it has ids. At
            // 100 ids it splits into 101 pieces, the oldest id before the first ';' is dropped,
            // and 99 remain. Only one id is dropped per call.
            if (locSave.split(";").size > 100) locSave = locSave.substring(locSave.indexOf(";") + 1)
            PrefsUtil.getInstance(baseActivity).savePref(AppConstants.KeySharePreferences.SAVE_READ_POST, locSave)
            val list = mutableListOf<String>()
            list.add(notid)
            mvpPresenter?.requestMarkRead(list.toTypedArray())
        }, 500)
        // The click is tracked at once, before the delayed read-marking. A missing order id is
        // sent as 0 and a missing community flag as false.
        Module.getInstance(baseActivity).trackingClickNotify(
            vcc.mobilenewsreader.mutilappnews.tracking.event.Data.Event.CLICK_NOTIFY.id,
            newId,
            notificationFirebase?.getCommunity() ?: false,
            notid,
            "${notificationFirebase?.getTypeNotify()}",
            "-1",
            "10005",
            notificationFirebase?.getOrderID() ?: 0L,
            AppConstants.ifads,
            PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
            ""
        )
    }

    private fun openTarot(notificationFirebase: NotificationFirebase) {
        if ("NewsPortal".lowercase(Locale.ROOT) != "lifestyle") return
        Module.getInstance(context).trackingClickNotify(
            vcc.mobilenewsreader.mutilappnews.tracking.event.Data.Event.CLICK_NOTIFY.id,
            "https://app.lifestyle.example/app/tarot.htm",
            notificationFirebase.getCommunity() == true,
            notificationFirebase.getNotification_id(),
            "${notificationFirebase.getTypeNotify()}",
            "-1",
            "10005",
            notificationFirebase.getOrderID() ?: 0L,
            AppConstants.ifads,
            PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
            ""
        )
        PopupWebViewCommon.showDialog(baseActivity, R.layout.dialog_webview_tarot)
        (adapter.getItem(0) as? HomeFragment)?.getViewFromOtherClass()?.layoutTopBar?.openTopBar()
    }

    private fun openVideoNoti(id: String, postId: String, dataFireBase: String?) {
        try {
            // The video screen opens only when the pager exists. Its current item is passed along
            // as the page the video was opened from.
            if (!CommonUtils.isNullOrEmpty(bindingOrNull?.viewpagerMain))
                bindingOrNull?.viewpagerMain?.let {
                    navigationManager?.openDialogFragment(
                        FullVideoFragment.newInstance(
                            id, it.currentItem,
                            postId, dataFireBase, "10005"
                        ), true, NavigationManager.LayoutType.ADD
                    )
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // lay token devide
    private fun registerTokenFCM() {
        try {
            // The token arrives asynchronously. Registration happens in the listener, and its
            // outcome comes back in registerNotifySuccess or registerNotifyFail.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    // Get new FCM registration token
                    val savedToken = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.TOKEN_FIREBASE, "")
                    // isSuccessful is checked first because reading the result of a failed Task
                    // throws. On failure or an empty token, the last saved token is reused.
                    val deviceIdCome = if (task.isSuccessful && !task.result.isEmpty()) {
                        task.result
                    } else {
                        savedToken
                    }
                    // With no token from either source, or no host activity, nothing is saved or
                    // registered.
                    if (deviceIdCome.isNullOrEmpty() || baseActivity == null) {
                        return@addOnCompleteListener
                    }
                    LogUtils.d("MainFragment  tokenFirebase  $deviceIdCome")
                    PrefsUtil.getInstance(baseActivity).savePref(AppConstants.KeySharePreferences.TOKEN_FIREBASE, deviceIdCome)
                    val deviceId = CommonUtils.getDeviceId(requireContext())
                    val devicename = CommonUtils.getDeviceId(requireContext())
                    // Sends 1 when the app may post notifications and 0 otherwise, so the server
                    // learns the current permission state on every registration.
                    val enable = if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) 1 else 0
                    val registerNotify = RegisterNotify(deviceId, devicename, deviceIdCome, null, enable, 617)
                    mvpPresenter?.registerNotify(registerNotify)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onNewIntent(intent: Intent) {
        // A deep link is handled before the extras below. An intent can therefore open a link and
        // also carry audio-service or notification extras.
        openFromDeepLink(intent)
        try {
            LogUtils.d("MainFragment  onNewIntent")
            val idNews = intent.getStringExtra("NEWS_ID_AUDIO_SERVICE")
            val notifyID = intent.getStringExtra("NOTIFY_ID_SERVICE")
            if (!idNews.isNullOrEmpty()) {
                val detailPost = Data()
                detailPost.newsId = idNews
                detailPost.notificationID = notifyID
                // If a detail screen is already on top, the new audio-service intent is ignored so
                // detail screens are not stacked.
                if (navigationManager?.currentFragment is ChildDetailNewsFragment || navigationManager?.currentFragment is DetailNewsFragment) return
                navigationManager?.openDialogFragment(
                    DetailNewsFragment.newInstance(
                        Gson().toJson(detailPost),
                        AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN
                    ), true, NavigationManager.LayoutType.ADD
                )
                EventBus.getDefault().post(PauseCatfish())
            } else {
                val jData = intent.getStringExtra(AppConstants.KeyTypeDetailNative.KEY_DATA)
                val jFirebase = intent.getStringExtra(AppConstants.KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE)
                if (jData == null || jFirebase == null) {
                    return
                }
                // Makes the next onResume, which follows this new intent, skip its ResumePlayVideo
                // post so video does not resume under the screen being opened.
                isIntent = true
                val dataNotification = Gson().fromJson(jFirebase, NotificationFirebase::class.java)
                val dataNew = Gson().fromJson(jData, Data::class.java)
                CommonUtils.hideKeyboard(activity)
                // Uses the same content-type dispatch and 500 ms delay as openDetailNewFromNoti,
                // here fed from the new intent's extras.
                Handler(Looper.getMainLooper()).postDelayed({
                    // content type: 1 detail, 2 video, 3 livestream, 4 tarot
                    when (dataNotification?.getContentType()) {
                        1 -> {
                            openDetail(jData, jFirebase)
                        }
                        2 -> {
                            openVideoNoti(dataNew.newsId ?: "", dataNotification.getNotification_id() ?: "", jFirebase)
                        }
                        3 -> {
                            openLiveStream(dataNew.newsId, dataNotification.getNotification_id() ?: "", dataNotification)
                        }
                        4 -> {
                            openTarot(dataNotification)
                        }
                        else -> {
                            openDetail(jData, jFirebase)
                        }
                    }
                }, 500)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        bindView()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("MainFragment  onResume")
        // Tells the current page's player to resume on every return to this screen, except the one
        // resume that follows a notification intent.
        if (bindingOrNull?.viewpagerMain != null && !isIntent) {
            EventBus.getDefault().post(bindingOrNull?.viewpagerMain?.currentItem?.let {
                ResumePlayVideo(
                    it
                )
            })
            LogUtils.d("MainFragment resume video")
        }
        isIntent = false
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    @SuppressLint("SetTextI18n")
    override fun getNumberBadgeSuccess(responseBadge: BaseResult<ResponseRegister>) {
        LogUtils.e("numberBadge" + responseBadge.getResult()?.getBadge().toString())

        // A null result or a count of 0 leaves the badge as it was. For example, 7 shows "7" and
        // 120 shows "99+".
        if ((responseBadge.getResult()?.getBadge() ?: 0) > 0) {
            tabNotifyBinding?.let { tab ->
                tab.viewBadge.visibility = View.VISIBLE
                if ((responseBadge.getResult()?.getBadge() ?: 0) > 99) tab.viewBadge.text = "99+"
                else tab.viewBadge.text = responseBadge.getResult()?.getBadge().toString()
            }
            LogUtils.d("isEnableNotify = ${isEnableNotify} , ${tabNotifyBinding?.viewBadge?.text}")
            // The badge text is still updated, but it is hidden again when notifications were
            // turned off through updateStateNotify.
            if (!isEnableNotify) tabNotifyBinding?.viewBadge?.visibility = View.GONE
        }
    }

    override fun getNumberBadgeFail() {
        LogUtils.e("numberBadgeFail")
    }

    override fun getConfigSuccess(configNewsResponse: ConfigNewsResponse) {
        configNewsResponse.supportedNativeList?.let {
            // An empty supported list keeps the previous global value. A missing magazineType is
            // stored as -1.
            if (it.isNotEmpty()) AppConstants.nativeType = it
        }
        AppConstants.MagazineType = configNewsResponse.magazineType ?: -1
    }

    override fun getConfigFail() {}

    fun visibleTab(isShow: Boolean) {
        bindingOrNull?.tabsLayout?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun updateStateNotify(isEnable: Boolean) {
        isEnableNotify = isEnable
    }

    fun getTabCur(): String {
        // An empty pager, for example before its pages are attached, reports "-1".
        if (bindingOrNull?.viewpagerMain != null && bindingOrNull?.viewpagerMain?.childCount == 0) return "-1"
        // Elvis binds tighter than >=, so this reads (currentItem ?: -1) >= 0. Without a binding
        // it gives -1 and the method returns "-1".
        if (bindingOrNull?.viewpagerMain?.currentItem ?: -1 >= 0) return when (bindingOrNull?.viewpagerMain?.currentItem) {
            0 -> "10001"
            1 -> "10002"
            // For tab 2 the id comes from the multimedia fragment's pageId, the same value its
            // OpenPage and ClosePage use.
            2 -> if (bindingOrNull?.viewpagerMain?.currentItem == 2) (adapter.getItem(2) as MutilMediaFragment).pageId
            else "10024"
            3 -> "10006"
            4 -> "10003"
            else -> "10001"
        }
        else return "-1"
    }

    fun addAdsCatFish(id: String?, requestId: String?, zoneIds: String?) {}

    fun updateNotify(typeIsNoti: Int) {
        // Passes the notification type straight to the presenter. No result callback for it
        // appears in this class.
        mvpPresenter?.updateStatusNoti(typeIsNoti)
    }

    override fun registerNotifySuccess(responseRegister: BaseResult<ResponseRegister>) {
        LogUtils.e("register  Success")
    }

    override fun registerNotifyFail(msg: String, status: Int) {
        LogUtils.e("register  fail")
        // The failure is tracked with its status and message first. The Firebase installation and
        // FCM token are then deleted, so the next token request produces a new token.
        Module.getInstance(baseActivity).track(
            CallApiError(
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                status, "https://notify.newsportal.example/v3/newsportal/notification/register", msg
            )
        )
        FirebaseInstallations.getInstance()
            .delete()
        FirebaseMessaging.getInstance().deleteToken()
    }

    fun reloadAdsHomeFm() {
        try {
            // Ad video resumes only when the home page is on screen.
            if (bindingOrNull?.viewpagerMain != null && bindingOrNull?.viewpagerMain?.currentItem == 0)
                (adapter.getItem(0) as? HomeFragment)?.resumeAdsVideo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openDataLIve(liveId: String?) {
        // A null or empty id does nothing. Otherwise the result comes back through
        // returnDataLiveStreamSuccess or returnDataLiveStreamFail.
        if (!liveId.isNullOrEmpty()) {
            mvpPresenter?.getDataLiveStreamPostId(liveId)
        }
    }

    override fun returnDataLiveStreamSuccess(model: CardDataLiveStreamNoti) {
        try {
            // A missing card or an empty card id is treated as a failure and shows the same toast
            // as a failed request.
            if (model.cardInfo?.id.isNullOrEmpty() || CommonUtils.isNullOrEmpty(model.cardInfo)) {
                returnDataLiveStreamFail()
                return
            }
            // The card is passed both as its id and as its full JSON form, together with its share
            // link.
            LoginLiveStream.startLiveStream(
                baseActivity,
                model.cardInfo?.id,
                Gson().toJson(model.cardInfo),
                false,
                model.cardInfo?.link_share
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun returnDataLiveStreamFail() {
        Toast.makeText(baseActivity, "Không thể mở livestream", Toast.LENGTH_SHORT).show()
    }

    fun clearNotification() {
        // Clears the app's system notifications first. The count badge is then zeroed and hidden
        // only if it was showing.
        CommonUtils.clearNotifications(baseActivity)
        tabNotifyBinding?.viewBadge?.let {
            if (it.visibility == View.VISIBLE) {
                tabNotifyBinding?.viewBadge?.text = "0"
                it.visibility = View.GONE
            }
        }
    }

    fun showBadgeTrending() {
        // The dot shows unless tab 1 has been selected since the last reset of
        // IS_CLICKED_TAB_TREND. This method never hides it.
        if (!PrefsUtil.getInstance(context).getPref(AppConstants.IS_CLICKED_TAB_TREND, false))
            tabNewBinding?.viewBadgeNewest?.show()
    }

    fun showBadgeNotify(isVisibility: Boolean) {
        isShowNumberNoti = isVisibility
        tabNotifyBinding?.apply {
            // With true, the dot on the notify tab appears only if that tab is not selected, and
            // the number badge is hidden. With false, the dot is hidden and the number badge is
            // left as it was.
            val check: Boolean = if (isVisibility) {
                bindingOrNull?.tabsLayout?.selectedTabPosition != 3
            } else {
                false
            }
            viewBadgeNewest.visibility = if (check) View.VISIBLE else View.GONE
            if (isVisibility) {
                viewBadge.visibility = View.GONE
            }
        }
    }

    val currentViewPager: Int
        get() = bindingOrNull?.viewpagerMain?.currentItem ?: 0

    fun openTabAt(position: Int) {
        // Selecting the tab goes through the listener set in bindView, so tracking and badge
        // handling run as if the user had tapped it.
        bindingOrNull?.tabsLayout?.getTabAt(position)?.select()
    }
}
