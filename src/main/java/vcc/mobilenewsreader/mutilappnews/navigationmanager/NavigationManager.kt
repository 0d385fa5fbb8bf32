/*
 * Drives fragment navigation inside one container view of the activity. openFragment builds a
 * transaction (add or replace, with optional slide animations), always puts it on the back stack
 * and commits it, while popBackStack and goBack unwind that stack. After each navigation a task
 * posted 300 ms later on the main looper picks the status bar colour from the type of fragment
 * then shown. The instance registers itself as a back stack listener when it is built, so
 * onBackStackChanged runs on every push and pop to resume ads or audio on the visible fragment.
 * release drops any colour tasks still pending.
 */
package vcc.mobilenewsreader.mutilappnews.navigationmanager

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmOverloads
import org.greenrobot.eventbus.EventBus
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.base.BaseActivity
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.eventbus.ShowRelationEvent
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.openBrowser
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child.ChildDetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.drag.DragImageFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.find_hash_tag.FindHashTagFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.game.GameHomeFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.gamewc.MiniGameWcFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.koc.KocFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.notifi_setting.NotificationSettingFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_screen_video.FullScreenVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.MutilMediaFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist.PlayListFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.ZoneFragment

/**
 * mContentId is the one container id used by every add, replace and getCurrentFragment lookup, so
 * all navigation here concerns that single slot.
 */
class NavigationManager(
    private val mActivity: BaseActivity<*, *>,
    @IdRes private val mContentId: Int
) : FragmentManager.OnBackStackChangedListener {

    enum class LayoutType { REPLACE, ADD }

    init {
        // Properties initialise in declaration order, so mFragmentManager is not yet assigned when
        // this block runs, and the activity's manager is read directly instead.
        mActivity.supportFragmentManager.addOnBackStackChangedListener(this)
    }

    private var mFragmentManager: FragmentManager = mActivity.supportFragmentManager
    private var handlerNavigate: Handler = Handler(Looper.getMainLooper())
    /**
     * Simple class name of the fragment seen at the previous back stack change. It starts empty,
     * so the first change can never match the name check in onBackStackChanged.
     */
    private var lastFragment = ""

    companion object {
        /**
         * Held in the companion, so it is one reference shared by every NavigationManager. Any
         * navigation dismisses it if it is showing.
         */
        var bottomSheetDialogFragment: BottomSheetDialogFragment? = null

        /**
         * Tries the market: URI first, and falls back to the web store page through openBrowser
         * when no app handles it. A null context does nothing. FLAG_ACTIVITY_NEW_TASK replaces the
         * intent's flags and lets a non-activity context start the activity.
         */
        @JvmOverloads
        fun gotoGooglePlay(context: Context?, packageApp: String, flagStartNewActivity: Boolean = false) {
            context?.run {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageApp")
                    )
                    if (flagStartNewActivity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    openBrowser("http://play.google.com/store/apps/details?id=$packageApp", context)
                    anfe.printStackTrace()
                }
            }
        }

        /**
         * A null context does nothing. A null or empty url opens the store entry for the fixed
         * package, and any other url goes to openBrowser with exceptions only printed.
         */
        fun gotoGooglePlayForUpdateApp(context: Context?, url: String?) {
            context?.let {
                if (url.isNullOrEmpty()) {
                    gotoGooglePlay(context,  "vcc.mobilenewsreader.kenh14")
                } else {
                    try {
                        openBrowser(url, context)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    /**
     * Slide-from-right animations are used only when enableAnimation is true and cancelAnim is
     * false. Any other combination passes zeros, which the private overload treats as no
     * animation.
     */
    @JvmOverloads
    fun openFragment(
        fragment: Fragment, addToBackStack: Boolean, layoutType: LayoutType,
        enableAnimation: Boolean = true, cancelAnim: Boolean = false
    ) {
        try {
            if (enableAnimation && !cancelAnim) {
                openFragment(
                    fragment, addToBackStack, layoutType, R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
            } else {
                openFragment(fragment, addToBackStack, layoutType, 0, 0, 0, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When backToCurrentFragment is false, the current top entry is popped before this commit, so
     * the new fragment takes its place instead of stacking. For example, stack [A, B] and opening
     * C with false gives [A, C].
     */
    @SuppressLint("ResourceType")
    private fun openFragment(
        fragment: Fragment, backToCurrentFragment: Boolean, layoutType: LayoutType,
        @AnimRes enter: Int, @AnimRes exit: Int, @AnimRes popEnter: Int, @AnimRes popExit: Int
    ) {
        try {
            val transaction = mFragmentManager.beginTransaction()
            // Animation resource ids are positive, so the zeros sent by the no-animation path skip
            // setCustomAnimations entirely.
            if (enter > 0 || exit > 0 || popEnter > 0 || popExit > 0) {
                transaction.setCustomAnimations(enter, exit, popEnter, popExit)
            }
            if (layoutType == LayoutType.ADD) {
                transaction.add(mContentId, fragment)
            } else {
                transaction.replace(mContentId, fragment)
            }
            // The shared bottom sheet is closed before the fragment changes, so it does not stay
            // on top of the new screen.
            dismissBottomSheetDialog()
            if (!backToCurrentFragment) {
                popBackStack()
            }
            // Pick the status bar colour once the new fragment is shown
            handlerNavigate.postDelayed({
                // The black set is matched against the fragment being opened. The other branches
                // read whatever sits in the container when the delayed task runs.
                when (fragment) {
                    is DragImageFragment, is ChildDetailNewsFragment, is DetailNewsFragment,
                    is FullVideoFragment, is FullScreenVideoFragment -> {
                        changeStatusBar(R.color.black)
                    }
                    else -> {
                        if (getCurrentFragment() is NotificationSettingFragment ||
                            getCurrentFragment() is MutilMediaFragment ||
                            getCurrentFragment() is PlayListFragment ||
                            getCurrentFragment() is MiniGameWcFragment ||
                            getCurrentFragment() is FindHashTagFragment ||
                            getCurrentFragment() is MainFragment ||
                            getCurrentFragment() is GameHomeFragment ||
                            getCurrentFragment() is ZoneFragment ||
                            getCurrentFragment() is LastestNewFragment) {
                            changeStatusBar(R.color.white)
                        } else if (getCurrentFragment() is KocFragment) {
                            changeStatusBar(R.color.koc_topbar)
                        } else  {
                            changeStatusBar(R.color.color_app)
                        }
                    }
                }
            }, 300)
            // The entry name is a random integer string between 0 and Int.MAX_VALUE - 2. Pops here
            // always take the top entry and never look up a name.
            transaction.addToBackStack("" + (Math.random() * (Int.MAX_VALUE - 1)).toInt())
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissBottomSheetDialog() {
        // Only dismissed while visible. The static reference itself is left in place.
        bottomSheetDialogFragment?.takeIf { it.isVisible }?.run {
            dismiss()
        }
    }

    fun backStackCount() = mFragmentManager.backStackEntryCount

    @SuppressLint("RestrictedApi")
    fun changeStatusBar(@ColorRes colorRes: Int) {
        (mActivity as? MainActivity)?.changeStatusBarColor(colorRes)
    }

    /**
     * Returns null when the container is empty, when it holds a fragment that is not a
     * BaseFragment, or when the lookup throws.
     */
    fun getCurrentFragment(): BaseFragment<*, *, *>? {
        return try {
            mFragmentManager.findFragmentById(mContentId) as? BaseFragment<*, *, *>
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The JvmName keeps this getter from clashing with getCurrentFragment() on the JVM. Java
     * callers see it as currentFragmentOrNull.
     */
    val currentFragment: BaseFragment<*, *, *>?
        @JvmName("currentFragmentOrNull") get() = getCurrentFragment()

    /**
     * Leaving a detail or notification-detail fragment posts ShowRelationEvent whenever the stack
     * is not empty. It pops only when more than one entry exists, so with a count of 1 the event
     * may still post but the result is false and the caller handles back itself.
     */
    fun goBack(): Boolean {
        if (mFragmentManager.backStackEntryCount != 0) {
            val currentFragment = getCurrentFragment()
            if (currentFragment != null && (currentFragment is DetailNewsFragment ||
                        currentFragment is ChildDetailNewsFragment || currentFragment is NotiDetailFragment)
            ) {
                EventBus.getDefault().post(ShowRelationEvent())
            }
        }
        if (mFragmentManager.backStackEntryCount > 1) {
            popBackStack()
            return true
        }
        return false
    }

    /**
     * Called after every stack change, pushes included. Each branch reacts to the fragment now
     * visible in the container.
     */
    override fun onBackStackChanged() {
        getCurrentFragment()?.run {
            if (this is MainFragment) {
                this.reloadAdsHomeFm()
            }
            if (this is ZoneFragment) {
                this.resumeAdsVideo()
            }
            if (this is NotiDetailFragment) {
                this.reloadAdsNoti()
                resetAudio()
            }
            (this as? DetailNewsFragment)?.run {
                LogUtils.d("NavigationManager => backstack")
                this.setAudio()
            }
            (this as? ChildDetailNewsFragment)?.run {
                setAudio()
            }

            // javaClass here is the visible fragment's class, because this is the run receiver.
            // resumeVideoAds fires only on an exact ChildDetailNewsFragment to DetailNewsFragment
            // step, and subclasses with other names do not match.
            if (lastFragment == "ChildDetailNewsFragment" && javaClass.simpleName == "DetailNewsFragment") {
                (this as? DetailNewsFragment)?.run {
                    resumeVideoAds()
                }
            }
            lastFragment = javaClass.simpleName
        }
    }

    /**
     * Same flow as openFragment, but it always adds to the back stack with vertical slide
     * animations and has no option to switch them off.
     */
    fun openDialogFragment(fragment: Fragment, addToBackStack: Boolean, layoutType: LayoutType) {
        openFragment(
            fragment,
            addToBackStack,
            layoutType,
            R.anim.slide_in_bottom,
            R.anim.slide_out_top,
            R.anim.slide_in_top,
            R.anim.slide_out_bottom
        )
    }

    /**
     * Does nothing when no BaseFragment is in the container. The pop is asynchronous, which is why
     * the colour check waits 300 ms until the revealed fragment is in place.
     */
    fun popBackStack() {
        if (getCurrentFragment() == null) return
        mFragmentManager.popBackStack()
        (mActivity as? MainActivity)?.run {
            // Returning while MainActivity is in landscape, for example after a full-screen video,
            // calls setOrientation on it.
            if (resources
                    .configuration.orientation != Configuration.ORIENTATION_PORTRAIT
            ) {
                setOrientation()
            }
        }
        handlerNavigate.postDelayed({
            try {
                // Uses the same colour mapping as openFragment, but every branch tests the
                // fragment revealed by the pop.
                when (getCurrentFragment()) {
                    is DragImageFragment, is ChildDetailNewsFragment, is DetailNewsFragment,
                    is FullVideoFragment, is FullScreenVideoFragment -> {
                        changeStatusBar(R.color.black)
                    }
                    else -> {
                        if (getCurrentFragment() is NotificationSettingFragment ||
                            getCurrentFragment() is MutilMediaFragment ||
                            getCurrentFragment() is PlayListFragment ||
                            getCurrentFragment() is MiniGameWcFragment ||
                            getCurrentFragment() is FindHashTagFragment ||
                            getCurrentFragment() is MainFragment ||
                            getCurrentFragment() is GameHomeFragment ||
                            getCurrentFragment() is ZoneFragment ||
                            getCurrentFragment() is LastestNewFragment) {
                            changeStatusBar(R.color.white)
                        } else if (getCurrentFragment() is KocFragment) {
                            changeStatusBar(R.color.koc_topbar)
                        } else  {
                            changeStatusBar(R.color.color_app)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 300)
    }

    /**
     * Removes every pending task on handlerNavigate, so no colour update posted earlier runs after
     * this call.
     */
    fun release() {
        handlerNavigate.removeCallbacksAndMessages(null)
    }
}
