/*
 * Base Android activity for an MVP setup. onCreate asks the subclass for a presenter and a
 * navigation manager, keeps them, and injects the activity through the application's component
 * when the application is MyApplication. A back press is handled in order: first a
 * full-screen-video check that posts an orientation event instead of navigating, then the
 * navigation manager, and an exit-confirmation dialog only when the manager reports it could not
 * go back. onDestroy releases the navigation manager and detaches the presenter before clearing
 * both, so both are usable only between onCreate and onDestroy.
 */
package vcc.mobilenewsreader.mutilappnews.base

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.MyApplication
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeViewScreen
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.service.ApiClient
import vcc.mobilenewsreader.mutilappnews.utils.DialogUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.NetworkUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_screen_video.FullScreenVideoFragment

abstract class BaseActivity<in I : BaseView?, out P : BasePresenter<@UnsafeVariance I>> : AppCompatActivity() {

    /**
     * Lấy instance presenter của activity hiện tại
     */
    var mvpPresenter: @UnsafeVariance P? = null
        private set

    /**
     * Lấy instance navigation manager của activity hiện tại
     */
    var navigationManager: NavigationManager? = null
        private set

    /**
     * Tạo instance của [BasePresenter]
     */
    abstract fun createPresenter(): BasePresenter<@UnsafeVariance I>?

    /**
     * Tạo instance của [NavigationManager]
     */
    abstract fun createNavigationManager(): NavigationManager?


    /**
     * Lấy retrofit-common
     */
    val retrofitNew: Retrofit
        get() = ApiClient.getInstance(this).clientNew

    /**
     * Lấy retrofit-config
     */
    val retrofitConfig: Retrofit
        get() = ApiClient.getInstance(this).clientConfig

    /**
     * Lấy retrofit-ads
     */
    val retrofitAds: Retrofit
        get() = ApiClient.getInstance(this).clientAds

    /**
     * check network
     */

    fun checkNetwork(): Boolean {
        // When offline this returns false at once, while the dialog is still showing. Only its
        // confirm callback finishes the activity, so the screen closes after the user taps OK.
        if (!NetworkUtils.isNetworkConnected(this)) {
            DialogUtils.showCustomDialog(this, getString(R.string.notification),
                getString(R.string.connect_server_fail), null, getString(R.string.str_ok_), null
            ) {
                finish()
            }
            return false
        }
        return true
    }

    /**
     * Xử lý back pressed của activity hiện tại. Xử lý back pressed bằng [NavigationManager]
     */
    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val currentFragment = navigationManager?.currentFragment
        val orientation = resources.configuration.orientation
        LogUtils.e("BaseActivity  $currentFragment   $orientation")

        // In a full-screen video in landscape or undefined orientation, the back press is turned
        // into a ChangeViewScreen event carrying that orientation, and the navigation stack is
        // left untouched. In portrait the press falls through to normal back navigation.
        if (navigationManager?.currentFragment is FullScreenVideoFragment && (resources.configuration.orientation == Configuration.ORIENTATION_UNDEFINED || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)){
            EventBus.getDefault().post(ChangeViewScreen(resources.configuration.orientation))
            return
        }
        // The comparison is with false, so a null navigation manager gives null. In that case no
        // dialog appears and the back press does nothing. The exit dialog appears only when goBack
        // returns false.
        if (navigationManager?.goBack() == false) {
            LogUtils.d("********* finish activity **********")
            //dialog exit app
            DialogUtils.showCustomDialog(this, getString(R.string.notification),
                getString(R.string.exit_confirm),
                getString(R.string.cancel),
                getString(R.string.str_ok_), null)
            {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // createPresenter is declared to return the base presenter type, so the result is cast to
        // the subclass's P. Keeping the two types consistent is the subclass's job.
        mvpPresenter = createPresenter() as P?
        navigationManager = createNavigationManager()

        val app = application
        if (app is MyApplication) {
            // Injection needs the concrete star-free type that the component's inject method
            // takes, so the activity is cast. Applications other than MyApplication skip injection
            // entirely.
            app.component?.inject(this as BaseActivity<BaseView, BasePresenter<BaseView>>)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is released and the presenter detached before both references are cleared.
        // Code that runs later in teardown sees null and must use safe calls.
        navigationManager?.release()
        mvpPresenter?.detachView()
        navigationManager = null
        mvpPresenter = null

    }

}
