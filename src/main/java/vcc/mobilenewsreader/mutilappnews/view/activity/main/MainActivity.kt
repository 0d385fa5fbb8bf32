/*
 * Hosts the app's single screen container. It opens MainFragment into the content layout, sends
 * deep links and new intents to news, live, video or zone screens, and sizes the status and
 * navigation bar views for edge-to-edge drawing. Lifecycle callbacks feed a tracking module with
 * open, update, pause, resume and close events. Each event is tagged with a page id chosen from
 * the type of the fragment the navigation manager currently shows. A broadcast receiver starts and
 * cancels a reload countdown, which onStart, onResume and onDestroy also cancel. The remote config
 * is fetched in onCreate and cached in preferences, and mainFragment must be assigned there before
 * any deep link, permission result or new intent reaches it.
 */
package vcc.mobilenewsreader.mutilappnews.view.activity.main

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import vcc.mobilenewsreader.mutilappnews.MyApplication
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.base.BaseActivity
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.databinding.ActivityMainBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ActionUpdateNotifySetting
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.home.CategoriesBox
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.AudioController
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.CloseApp
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.FirstOpenApp
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.LoginAndComeOut
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.PauseApp
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ResumeApp
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.UpdateApp
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.onTransformationStartContainer
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ClientIO2
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PopupWebViewCommon
import vcc.mobilenewsreader.mutilappnews.utils.PopupWindowCommon
import vcc.mobilenewsreader.mutilappnews.service.ApiClient
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.dismissAllDialog
import vcc.mobilenewsreader.mutilappnews.utils.isColorDark
import vcc.mobilenewsreader.mutilappnews.utils.toJson
import vcc.mobilenewsreader.mutilappnews.utils.permission.KotlinPermissions
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child.ChildDetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.find_hash_tag.FindHashTagFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.HomeFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.notifi_setting.NotificationSettingFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.search.SearchFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_screen_video.FullScreenVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.MutilMediaFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist.PlayListFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.ZoneFragment
import vcc.viv.ads.transport.VccAds
import vcc.viv.ads.transport.VccAdsListener

/**
 * Uses a bare BasePresenter; the remote config is loaded through a separate
 * MainActivityPresenterImpl built in onCreate.
 */
class MainActivity : BaseActivity<BaseView?, BasePresenter<BaseView?>>() {

    companion object {
        /**
         * Checked in onRequestPermissionsResult; results that carry any other request code get no
         * handling here.
         */
        const val REQUEST_CODE = 1004
    }

    /**
     * Prefix for the ad listener's log lines; it resolves to "MainActivity".
     */
    private val TAG_MAIN = MainActivity::class.java.simpleName

    /**
     * Stays null when initSdk skips setup, so every use goes through a safe call.
     */
    private var vccAds: VccAds? = null
    /**
     * Only the broadcast receiver creates a timer. onStart, onResume and onDestroy cancel it and
     * clear the field, so a countdown only runs while the activity is stopped.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Read from the "fromCommentLibs" extra in onCreate before initSdk runs; when true, initSdk
     * skips SDK setup.
     */
    var isFromComment: Boolean = false
    /**
     * False until the first onPause. While it is false, loggingUpdateApp sends an open-app event
     * on each start and onResume sends no resume event.
     */
    private var isStartedApp = false
    /**
     * Assigned in onCreate. Deep-link handling, onNewIntent and both permission callbacks read it,
     * so none of them may run before onCreate.
     */
    private lateinit var mainFragment: MainFragment

    private lateinit var binding: ActivityMainBinding

    /**
     * Handles the app-wide reload and resume broadcasts registered in onCreate. Any exception,
     * such as one from a non-numeric config value, is caught and printed.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            try {
                // A countdown starts only when CommonUtils reports that a reload is wanted and a
                // cached config with a non-null time value exists.
                if ("ACTION.REALOAD.ALLAPP" == action) {
                    LogUtils.d("MainActivity onStop isIsReload  " + CommonUtils.isIsReload())
                    if (CommonUtils.isIsReload()) {
                        val configResponse =
                            ConfigResponse.getResponseFromJson(this@MainActivity)
                        if (configResponse != null) {
                            val value: String? = configResponse.timeThumnail
                            if (value != null) {
                                // The config value is in seconds, so "300" gives 300 * 1000 =
                                // 300000 ms. An empty value falls back to 1800000 ms, which is 30
                                // minutes.
                                val times =
                                    if (value.isEmpty()) 1800000L else value.toLong() * 1000

                                // ReloadCountDownTimer receives this activity, the receiving
                                // context and the duration in milliseconds.
                                countDownTimer =
                                    ReloadCountDownTimer(this@MainActivity, context, times)
                                if (countDownTimer != null) {
                                    countDownTimer!!.start()
                                }
                            }
                        }
                    }
                } else if ("ACTION.RESUME.ALLAPP" == action) {
                    // A resume broadcast cancels the running countdown but leaves the field set;
                    // onStart and onResume clear it.
                    if (countDownTimer != null) {
                        countDownTimer!!.cancel()
                    }
                    LogUtils.d("MainActivity   cancel")
                } else if ("ACTION.KILL.APP" == action) {
                    LogUtils.d("MainActivity toolkit call")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("WrongConstant", "InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both this call and enableEdgeToEdge run before super.onCreate and before any content
        // view is set.
        onTransformationStartContainer()
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Content now draws under the system bars, so the statusBar and navigationBar placeholder
        // views are sized to the inset heights.
        updateSystemBarsPadding()
        // Must be read before initSdk, which checks this flag.
        isFromComment = intent?.extras?.getBoolean("fromCommentLibs", false) ?: false
        // An "isInitedSdk" extra of true means setup was already reported as done, so initSdk
        // skips it.
        initSdk(intent?.extras?.getBoolean("isInitedSdk", false) ?: false)
        // Resets the sound setting to false on every creation. The write runs on an IO thread, and
        // any failure is only printed.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                PrefsUtil.getInstance(this@MainActivity.baseContext)
                    .savePref(AppConstants.KeySharePreferences.SOUND_SETUP, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // MainFragment receives the two detail-data extras, either of which may be null. It
        // replaces whatever is in the content container, without a back-stack entry flag.
        mainFragment = MainFragment.newInstance(
            intent.getStringExtra(AppConstants.KeyTypeDetailNative.KEY_DATA),
            intent.getStringExtra(AppConstants.KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE)
        )
        navigationManager?.openFragment(
            mainFragment, false, NavigationManager.LayoutType.REPLACE, false
        )
        LogUtils.d("MainActivity onCreate")

        // Runs after mainFragment is assigned, because a live-stream link calls into it.
        checkDeepLink()
        val filter = IntentFilter()
        filter.addAction("ACTION.REALOAD.ALLAPP")
        filter.addAction("ACTION.RESUME.ALLAPP")
        // Registered as not exported, so broadcasts sent by other apps do not reach the receiver.
        ContextCompat.registerReceiver(
            baseContext,
            broadcastReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Gives the shared player controller this activity as its context; onDestroy later
        // releases the player.
        PlayerController.getInstance(baseContext).setMainContext(this)
        // The remote config is cached for the screens that read it (reload time, update, KOC...).
        MainActivityPresenterImpl(ApiClient.getInstance(this).clientConfig, object : MainActivityView {
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun getConfigSuccess(response: ConfigResponse) {
                // Saved as Gson JSON under CONFIG_RESPONSE, so each response overwrites the
                // previous cached one.
                PrefsUtil.getInstance(this@MainActivity)
                    .savePref(AppConstants.KeySharePreferences.CONFIG_RESPONSE, Gson().toJson(response))
                // On a first start the home tab read the cache before this answer came
                if (mainFragment.isAdded) mainFragment.childFragmentManager.fragments.filterIsInstance<HomeFragment>()
                    .filter { it.view != null }.forEach { it.hideShowKOC(); it.initFloatingButton() }
            }
        }).getConfig()
    }

    override fun createNavigationManager(): NavigationManager {
        // Fragments opened through the navigation manager are placed in layout_contain_content.
        return NavigationManager(this, R.id.layout_contain_content)
    }

    override fun createPresenter(): BasePresenter<BaseView?> {
        // A bare presenter; the work of this screen happens in its lifecycle methods and in the
        // config presenter built in onCreate.
        return BasePresenter()
    }


    /**
     * Hides the soft keyboard on every touch event, moves included, before normal dispatch. A null
     * event is dropped with false. An IllegalArgumentException thrown during dispatch is printed
     * and also reported as not handled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            CommonUtils.hideKeyboard(this)
            if (ev == null) {
                false
            } else {
                super.dispatchTouchEvent(ev)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()

            false
        }
    }

    /**
     * Asks Firebase Dynamic Links for a link in the current intent and, on success, handles it 700
     * ms later on the main looper. Three cases are tried in order: a live-stream link, a numeric
     * article id, and otherwise a category name looked up in the cached zone list. Both listeners
     * are tied to this activity, failures are logged, and exceptions at each level are caught and
     * printed.
     */
    private fun checkDeepLink() {
        try {
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(
                    this
                ) { pendingDynamicLinkData ->
                    try {
                        // When there is no pending data, or the data carries no link, nothing is
                        // opened.
                        if (pendingDynamicLinkData?.link != null) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                val dynamicLink =
                                    pendingDynamicLinkData.link.toString()
                                // Group 1 is the run of digits directly before a suffix such as
                                // .htm or .chn; for ".../title-12345678901234.htm" it yields
                                // "12345678901234".
                                val pattern = Pattern.compile("([0-9]+)(.htm|.chn)")
                                val matcher = pattern.matcher(dynamicLink)
                                // Checked before the numeric pattern, so a live-stream link that
                                // also ends in digits and .htm opens the live view.
                                if (pendingDynamicLinkData.link != null && pendingDynamicLinkData.link.toString()
                                        .contains("articleLiveStream")
                                ) {
                                    LogUtils.d(
                                        "MainActivity  pendingDynamicLinkData  "
                                                + pendingDynamicLinkData.link
                                    )
                                    // For "...articleLiveStream-987.htm", group 2 is "987", which
                                    // is handed to MainFragment.
                                    val pattern2 =
                                        Pattern.compile("(articleLiveStream-)([0-9]+)")
                                    val matcher2 =
                                        pattern2.matcher(pendingDynamicLinkData.link.toString())
                                    if (matcher2.find()) {
                                        if (matcher2.group(2) != null) {
                                            mainFragment.openDataLIve(matcher2.group(2))
                                        }
                                    }
                                } else if (matcher.find()) {
                                    if (matcher.group(1) != null) {
                                        val strId = matcher.group(1)
                                        // Ids shorter than 14 digits are ignored, so a short
                                        // number before .htm opens no article.
                                        if (strId != null && strId.length >= 14) {
                                            LogUtils.d("MainActivity checkDeepLink Matched: $strId")
                                            // Builds a minimal news item from the link, with type
                                            // -1, box 0 and the full link as its url. It is passed
                                            // to DetailNewsFragment as JSON together with the
                                            // main-news UI type and the string "10001", and added
                                            // as a dialog fragment over the current screen.
                                            val data = Data()
                                            data.newsId = matcher.group(1)
                                            data.url = dynamicLink
                                            data.type = -1
                                            data.boxID = 0
                                            if (navigationManager != null) {
                                                navigationManager?.openDialogFragment(
                                                    DetailNewsFragment.newInstance(
                                                        Gson().toJson(data),
                                                        OptParDetailNews(
                                                            AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN,
                                                            "10001",
                                                            null,
                                                            false,
                                                            0,
                                                            false,
                                                            0,
                                                            false
                                                        )
                                                    ),
                                                    true, NavigationManager.LayoutType.ADD
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // Falls back to matching the link's last path segment against
                                    // category names. This runs only when the zone category list
                                    // has been cached in preferences.
                                    if (PrefsUtil.getInstance(this)
                                            .checkPrefExits(AppConstants.KeySharePreferences.ZONE_CATEGORY)
                                    ) {
                                        try {
                                            val gson = Gson()
                                            val data = gson.fromJson(
                                                PrefsUtil.getInstance(this)
                                                    .getPref(
                                                        AppConstants.KeySharePreferences.ZONE_CATEGORY,
                                                        ""
                                                    ),
                                                CategoriesBox::class.java
                                            )
                                            // Takes the text between the last "/" and the last
                                            // ".", so ".../video.chn" gives "video". If the last
                                            // "." comes before the last "/", substring throws, the
                                            // catch below prints it, and nothing opens.
                                            val search = dynamicLink.substring(
                                                dynamicLink.lastIndexOf("/") + 1,
                                                dynamicLink.lastIndexOf(".")
                                            )
                                            if (data != null) {
                                                data.data?.let { categories ->
                                                    for (data1 in categories) {
                                                        // Names are compared ignoring case, and the first
                                                        // matching category wins because both branches
                                                        // return from the posted block.
                                                        if (data1.name.equals(search, ignoreCase = true)) {
                                                            // A category named video opens the multimedia screen
                                                            // at index 0 instead of a zone screen.
                                                            if (data1.name.equals("video", ignoreCase = true)) {
                                                                if (navigationManager != null) {
                                                                    navigationManager!!.openFragment(
                                                                        MutilMediaFragment.newInstance(
                                                                            0
                                                                        ),
                                                                        true,
                                                                        NavigationManager.LayoutType.ADD,
                                                                        true
                                                                    )
                                                                }
                                                                return@postDelayed
                                                            } else {
                                                                if (navigationManager != null) {
                                                                    navigationManager!!.openFragment(
                                                                        ZoneFragment.newInstance(
                                                                            if (data1.zoneId == 0) {
                                                                                data1.id.toString()
                                                                            } else {
                                                                                data1.zoneId.toString()
                                                                            },
                                                                            data1.name ?: ""
                                                                        ),
                                                                        true,
                                                                        NavigationManager.LayoutType.ADD,
                                                                        true
                                                                    )
                                                                }
                                                                return@postDelayed
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }, 700)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .addOnFailureListener(this) { e -> LogUtils.e("MainActivity Exception $e") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets up the ad SDK only when the activity was not opened from comments and the caller did
     * not report setup as already done. The SDK gets the application's lifecycle observer, and the
     * listener is registered under TAG_MAIN before init is called.
     */
    private fun initSdk(isInitedAds: Boolean) {
        if (!isFromComment && !isInitedAds) {

            val observer = (application as MyApplication).observer
            vccAds = VccAds.getInstance()
            vccAds?.setLifeCycleObserver(observer)

            vccAds?.let {
                it.onVccAdsListener(TAG_MAIN, VccAdsHandler())
            }

            LogUtils.e("MainActivity: Chua init ads sdk welcome, init in MainActivity")

            vccAds?.init(
                this, "YOUR_APPLICATION_ID",
                applicationContext.resources.getString(R.string.app_name), "617"
            )
        }
    }

    /**
     * Asks only on API 33 (TIRAMISU) and above, where posting notifications needs a runtime
     * permission; on older versions it does nothing. Within this class it is called only on first
     * open, from loggingUpdateApp.
     */
    private fun askNotificationPermission() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            KotlinPermissions.with(this)
                .permissions("android.permission.POST_NOTIFICATIONS")
                .onAccepted {
                    // On acceptance, the current notification state is posted on EventBus and
                    // pushed to MainFragment as 1 for enabled or 0 for disabled. Denials are only
                    // logged.
                    EventBus.getDefault().post(
                        ActionUpdateNotifySetting(
                            NotificationManagerCompat.from(
                                this@MainActivity
                            ).areNotificationsEnabled()
                        )
                    )
                    mainFragment.updateNotify(
                        if (NotificationManagerCompat.from(this@MainActivity).areNotificationsEnabled()) 1 else 0
                    )
                }
                .onDenied { permissions ->
                    LogUtils.e("MainActivity askNotificationPermission onDenied " + permissions.toJson())
                }
                .onForeverDenied { permissions ->
                    LogUtils.e("MainActivity askNotificationPermission onForeverDenied " + permissions.toJson())
                }
                .ask()
        }
    }

    /**
     * Handles an intent delivered to the running activity. It closes open popups and dialogs, lets
     * MainFragment react, and then runs the deep-link check against the new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // checkDeepLink reads the activity's intent: the new one replaces the one that started it
        setIntent(intent)
        // The shared popup window is dismissed only if its instance exists and is showing. The
        // web-view popup check runs whenever the instance exists.
        if (!CommonUtils.isNullOrEmpty(PopupWindowCommon.getInstance())) {
            if (PopupWindowCommon.getInstance().isShowingPopup) {
                PopupWindowCommon.getInstance().dismiss()
            }
            PopupWebViewCommon.Companion.checkDimiss()
        }
        dismissAllDialog(supportFragmentManager)


        mainFragment.onNewIntent(intent)

        checkDeepLink()

    }

    /**
     * Sends a CloseApp event whose page id depends on the type of the fragment on top.
     * MainFragment and LastestNewFragment supply their own ids and the other listed types use
     * fixed strings. Unlisted types, or no fragment at all, send nothing, and the user id defaults
     * to "-1" when none is stored.
     */
    override fun onDestroy() {
        if (navigationManager?.currentFragment != null) {
            val fragment = navigationManager!!.currentFragment
            if (fragment is MainFragment) {
                Module.getInstance(this@MainActivity).track(
                    CloseApp(
                        fragment.getTabCur(),
                        PrefsUtil.getInstance(this).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        )
                    )
                )
            } else if (fragment is DetailNewsFragment) {
                Module.getInstance(this@MainActivity).track(
                    CloseApp(
                        "10010",
                        PrefsUtil.getInstance(this).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        )
                    )
                )
            } else if (fragment is ChildDetailNewsFragment) {
                Module.getInstance(this@MainActivity).track(
                    CloseApp(
                        "10010",
                        PrefsUtil.getInstance(this).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        )
                    )
                )
            } else if (fragment is FindHashTagFragment) {
                Module.getInstance(this@MainActivity).track(
                    CloseApp(
                        "10023",
                        PrefsUtil.getInstance(this).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        )
                    )
                )
            } else if (fragment is PlayListFragment) {
                Module.getInstance(this@MainActivity).track(
                    CloseApp(
                        "10024",
                        PrefsUtil.getInstance(this).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        )
                    )
                )
            } else if (fragment is SearchFragment) {
                Module.getInstance(this@MainActivity).track(
                    CloseApp(
                        "10028",
                        PrefsUtil.getInstance(this).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        )
                    )
                )
            } else if (fragment is LastestNewFragment) {
                Module.getInstance(this@MainActivity).track(
                    CloseApp(
                        fragment.pageId,
                        PrefsUtil.getInstance(this).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        )
                    )
                )
            } else if (fragment is NotificationSettingFragment) {
                Module.getInstance(this@MainActivity).track(
                    CloseApp(
                        "10029",
                        PrefsUtil.getInstance(this).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        )
                    )
                )
            } else if (fragment is FullScreenVideoFragment) {
                Module.getInstance(this@MainActivity).track(
                    CloseApp(
                        "10027",
                        PrefsUtil.getInstance(this).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        )
                    )
                )
            } else if (fragment is ZoneFragment) {
                Module.getInstance(this@MainActivity).track(
                    CloseApp(
                        "10004",
                        PrefsUtil.getInstance(this).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        )
                    )
                )
            } else if (fragment is FullVideoFragment) {
                Module.getInstance(this@MainActivity).track(
                    CloseApp(
                        "10027",
                        PrefsUtil.getInstance(this).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        )
                    )
                )
            }
        }

        // Player and audio release is posted to the main dispatcher in GlobalScope, so it runs
        // after this method returns rather than inline.
        GlobalScope.launch(Dispatchers.Main) {
            PlayerController.getInstance(this@MainActivity).releasePlayer()
            AudioController.getInstance(this@MainActivity).release()
        }
        // The socket, the image memory cache and the timer are cleared, and the receiver is
        // unregistered, before super.onDestroy.
        ClientIO2.getInstance(this).disconnectSocket()
        Glide.get(this).clearMemory()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
        unregisterReceiver(broadcastReceiver)
        LogUtils.d("MainActivity  onDestroy")
        super.onDestroy()
    }


    /**
     * Clears any reload countdown when the activity becomes visible, then records first-open,
     * update and open-app events.
     */
    override fun onStart() {
        super.onStart()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
        loggingUpdateApp()
        LogUtils.d("MainActivity onStart")


    }

    private fun loggingUpdateApp() {
        // The version written to preferences after these checks; the stored value is compared with
        // it to detect an update.
        val oldVersion = 617
        // FIRST_OPEN_APP defaults to true, so an empty preference store counts as a first open.
        // That run tracks first open, sends the open-app event through logOpenApp, asks for
        // notification permission and stores both flags. It then returns before the update check.
        if (PrefsUtil.getInstance(this@MainActivity)
                .getPref(AppConstants.KeySharePreferences.FIRST_OPEN_APP, true)
        ) {
            Module.getInstance(this@MainActivity)
                .track(FirstOpenApp())
            logOpenApp()
            askNotificationPermission()
            PrefsUtil.getInstance(this@MainActivity)
                .savePref(AppConstants.KeySharePreferences.FIRST_OPEN_APP, false)
            PrefsUtil.getInstance(this@MainActivity)
                .savePref(AppConstants.KeySharePreferences.OLD_VERSION_APP, oldVersion)
            LogUtils.d("MainActivity First install")
            return
        }
        // A missing stored version reads as -1, which is below 617, so it is reported as an update
        // from -1. A stored 600 sends UpdateApp with 600 and saves 617, while a stored 617 sends
        // nothing.
        val savedVersion = PrefsUtil.getInstance(this@MainActivity)
            .getPref(AppConstants.KeySharePreferences.OLD_VERSION_APP, -1)
        if (savedVersion < oldVersion) {
            Module.getInstance(this@MainActivity).track(
                UpdateApp(
                    AppConstants.ifads,
                    savedVersion
                )
            )
            PrefsUtil.getInstance(this@MainActivity)
                .savePref(AppConstants.KeySharePreferences.OLD_VERSION_APP, oldVersion)
        }


        // Open-app events repeat on each start until the first onPause sets isStartedApp. The last
        // argument is "10001" when the isInitedSdk extra is true and "10005" otherwise.
        if (!isStartedApp) {
            Module.getInstance(this@MainActivity).trackOpenApp(
                (if (NotificationManagerCompat.from(this).areNotificationsEnabled()) 1 else 0).toString(),
                PrefsUtil.getInstance(this@MainActivity)
                    .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                if (intent?.extras?.getBoolean("isInitedSdk", false) == true) "10001" else "10005"
            )
        }
    }

    /**
     * Used only on first open. On API levels above S (31), the notification status is sent as "2"
     * instead of "1" or "0".
     */
    private fun logOpenApp() {
        Module.getInstance(this@MainActivity).trackOpenApp(
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) "2" else (
                    if (NotificationManagerCompat.from(this)
                            .areNotificationsEnabled()
                    ) 1 else 0).toString(),
            PrefsUtil.getInstance(this@MainActivity)
                .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
            if (intent?.extras?.getBoolean("isInitedSdk", false) == true) "10001" else "10005"
        )
    }

    override fun onStop() {
        LogUtils.d("MainActivity  onStop ")
        super.onStop()
    }

    /**
     * Reports a pending login round trip once and clears its flag, then activates Facebook app
     * event logging and clears the reload countdown. After the first pause, it also sends a resume
     * event.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.d("MainActivity onResume")
        if (CommonUtils.isLoginAndOut) {
            Module.getInstance(this@MainActivity).track(
                LoginAndComeOut(
                    CommonUtils.pageIdLogin
                )
            )
            CommonUtils.isLoginAndOut = false
        }
        //Log app facebook
        application?.let {
            AppEventsLogger.activateApp(it)
        }
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
        // The login flag is always false at this point because the block above clears it, so a
        // resume event follows whenever isStartedApp is true.
        if (isStartedApp && !CommonUtils.isLoginAndOut) {
            trackPauseResume(false)
        }
    }

    /**
     * Marks the app as started, so later starts skip the open-app event and resumes send
     * ResumeApp. The pause event is skipped during a login round trip, and playback is paused
     * either way.
     */
    override fun onPause() {
        super.onPause()
        LogUtils.d("MainActivity onPause")
        isStartedApp = true
        if (!CommonUtils.isLoginAndOut) {
            trackPauseResume(true)
        }
        PlayerController.getInstance(this).pause()
        LogUtils.d("MainActivity  onPause")
    }

    /**
     * Maps the fragment on top to a page id. MainFragment, LastestNewFragment and
     * MutilMediaFragment give their own ids, and the other listed types use fixed strings. Any
     * other fragment, or a missing navigation manager or fragment, sends nothing.
     */
    private fun trackPauseResume(isPause: Boolean) {
        navigationManager?.let { navigation ->
            navigation.currentFragment?.let { fragment ->
                when (fragment) {
                    is MainFragment -> pushLogPauseResume(fragment.getTabCur(), isPause)
                    is DetailNewsFragment -> pushLogPauseResume("10010", isPause)
                    is NotiDetailFragment -> pushLogPauseResume("10010", isPause)
                    is ChildDetailNewsFragment -> pushLogPauseResume("10010", isPause)
                    is FindHashTagFragment -> pushLogPauseResume("10023", isPause)
                    is PlayListFragment -> pushLogPauseResume("10024", isPause)
                    is SearchFragment -> pushLogPauseResume("10028", isPause)
                    is LastestNewFragment -> pushLogPauseResume(fragment.pageId, isPause)
                    is NotificationSettingFragment -> pushLogPauseResume("10029", isPause)
                    is FullScreenVideoFragment -> pushLogPauseResume("10027", isPause)
                    is ZoneFragment -> pushLogPauseResume("10004", isPause)
                    is FullVideoFragment -> pushLogPauseResume("10027", isPause)
                    is MutilMediaFragment -> pushLogPauseResume(fragment.pageId, isPause)
                }
            }
        }
    }

    /**
     * Both events carry the stored user id, which is "-1" when absent, followed by the page id.
     */
    private fun pushLogPauseResume(pageId: String, isPause: Boolean) {
        if (isPause) {
            Module.getInstance(this@MainActivity).track(
                PauseApp(
                    PrefsUtil.getInstance(this).getPref(
                        AppConstants.KeySharePreferences.ID_VIETID,
                        "-1"
                    ), pageId
                )
            )
        } else {
            Module.getInstance(this@MainActivity).track(
                ResumeApp(
                    PrefsUtil.getInstance(this).getPref(
                        AppConstants.KeySharePreferences.ID_VIETID,
                        "-1"
                    ), pageId
                )
            )
        }
    }

    /**
     * Handles results for REQUEST_CODE only. An empty result array, as when the request is
     * interrupted, and a denial are both ignored. A grant refreshes the notification state on
     * EventBus and in MainFragment.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                EventBus.getDefault().post(
                    ActionUpdateNotifySetting(
                        NotificationManagerCompat.from(this@MainActivity).areNotificationsEnabled()
                    )
                )

                mainFragment.updateNotify(
                    if (NotificationManagerCompat.from(this@MainActivity).areNotificationsEnabled()) 1 else 0
                )
            }
        }
    }

    /**
     * Lets the system choose the orientation again, clearing any fixed orientation set on this
     * activity.
     */
    fun setOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }


    /**
     * Receives the ad SDK callbacks registered in initSdk. Three of them only log, adStorePrepared
     * does nothing, and initSuccess also passes the device id to the SDK.
     */
    inner class VccAdsHandler : VccAdsListener() {
        override fun adRequestSuccess(tag: String, request: String, adId: String, adType: String) {
            LogUtils.d(
                this@MainActivity.TAG_MAIN + String.format(
                    " VccAdsHandler AD REQUEST - Success : tag[%s] - requestId[%s] - adId[%s] - adType[%s]",
                    tag, request, adId, adType
                )
            )
        }

        override fun adRequestFail(tag: String?, request: String?, adId: String?, mes: String?) {
            LogUtils.d(
                this@MainActivity.TAG_MAIN + String.format(
                    " VccAdsHandler AD REQUEST - Fail : tag[%s] - requestId[%s] - adId[%s] - mes[%s]",
                    tag, request, adId, mes
                )
            )
        }

        override fun adStorePrepared() {
        }

        override fun initSuccess() {
            LogUtils.d(this@MainActivity.TAG_MAIN + " VccAdsHandler init success")
            // The device id is set only after init succeeds, and vccAds is read through a safe
            // call.
            vccAds?.setDeviceId(CommonUtils.getDeviceId(this@MainActivity))
        }

        override fun initPrepare() {
            LogUtils.d(this@MainActivity.TAG_MAIN + " VccAdsHandler init prepare")
        }
    }

    /**
     * Takes a color resource id, not a color value. Dark colors get light status bar icons and
     * light colors get dark ones. The color paints the statusBar view, which shows behind the
     * system status bar because drawing is edge to edge.
     */
    fun changeStatusBarColor(@ColorRes color: Int) {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = !isColorDark(color)

        binding.statusBar.run {
            this.setBackgroundColor(ContextCompat.getColor(this@MainActivity.baseContext, color))
        }
    }

    /**
     * Resizes the placeholder views to the system bar insets each time insets are applied. A 48 px
     * bottom inset makes navigationBar 48 px tall, and a 63 px top inset makes statusBar 63 px
     * tall. Returning CONSUMED stops those insets from passing on to the views' children.
     */
    private fun updateSystemBarsPadding() {
        binding.run {
            ViewCompat.setOnApplyWindowInsetsListener(navigationBar) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val mLayoutParams = view.layoutParams
                mLayoutParams.height = insets.bottom
                view.layoutParams = mLayoutParams
                WindowInsetsCompat.CONSUMED
            }

            ViewCompat.setOnApplyWindowInsetsListener(statusBar) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val mLayoutParams = view.layoutParams
                mLayoutParams.height = insets.top
                view.layoutParams = mLayoutParams
                WindowInsetsCompat.CONSUMED
            }
        }
    }

}
