/*
 * Plays one video full screen, rebuilding it from a JSON argument as either a VideoData or a
 * ChildNewsDetailNative, chosen by a type string. initArguments decodes the payload and keeps the
 * screen on; initView then hands the data and the player view to the shared PlayerController and
 * registers this fragment as its listener. The listener callbacks switch the progress bar,
 * placeholder image and player view, and restart playback when a video ends. The fragment is
 * subscribed to the default EventBus only between onStart and onStop, and there it reacts to
 * resume and orientation events only while it is the current fragment. On destroy it clears the
 * keep-screen-on flag, tracks the page close and posts ResumePlayVideo(-1).
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_screen_video

import android.content.pm.ActivityInfo
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentFullScreenVideoBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeViewScreen
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

class FullScreenVideoFragment :
    BaseFragment<FragmentFullScreenVideoBinding, BaseView, BasePresenter<BaseView>>(FragmentFullScreenVideoBinding::inflate),
    PlayerController.PlayerListener {

    companion object {

        /**
         * Packs the three strings into arguments for initArguments. jsonData must be JSON for
         * VideoData when typeVideo equals that class's full name; any other typeVideo makes it
         * decode as ChildNewsDetailNative.
         */
        @JvmStatic
        fun newInstance(jsonData: String, typeVideo: String, newId: String) =
            FullScreenVideoFragment().apply {
                arguments = Bundle().apply {
                    putString(AppConstants.KeyTypeDetailNative.KEY_DATA_VIDEO, jsonData)
                    putString(AppConstants.KeyTypeDetailNative.KEY_TYPE_VIDEO, typeVideo)
                    putString(AppConstants.KeyTypeDetailNative.KEY_NEWID_VIDEO, newId)
                }
            }
    }

    /**
     * Holds either a VideoData or a ChildNewsDetailNative. Every use tests for VideoData and
     * otherwise casts to ChildNewsDetailNative, so it must be set in initArguments before initView
     * or any player callback reads it, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var data: Any
    lateinit var typeVideo: String
    var newId: String? = "-1"

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter()
    }
    override fun initArguments() {
        // Keeps the display awake while the video is shown; onDestroy clears the same flag.
        baseActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        arguments?.run {
            typeVideo = getString(AppConstants.KeyTypeDetailNative.KEY_TYPE_VIDEO).toString()
            // Calling toString() on a missing value yields the text "null", not a Kotlin null, so
            // the isNullOrEmpty fallbacks further down do not replace it with "-1".
            newId = getString(AppConstants.KeyTypeDetailNative.KEY_NEWID_VIDEO).toString()
            // Example: a typeVideo of "vcc.mobilenewsreader.mutilappnews.model.video.VideoData"
            // decodes into VideoData; any other string, including "null", decodes into
            // ChildNewsDetailNative. If arguments is null, data is never assigned.
            data = if (typeVideo == VideoData::class.java.name) {
                Gson().fromJson(
                    getString(AppConstants.KeyTypeDetailNative.KEY_DATA_VIDEO),
                    VideoData::class.java
                )
            } else {
                Gson().fromJson(
                    getString(AppConstants.KeyTypeDetailNative.KEY_DATA_VIDEO),
                    ChildNewsDetailNative::class.java
                )
            }
        }
    }

    override fun initView() {
        // The listener is set before the source, so loading and state callbacks from this setup
        // already reach this fragment.
        PlayerController.getInstance(baseActivity).setPlayerListener(this)
        // Logs the page opening with the stored user ID, or "-1" when none is saved; onDestroy
        // logs the matching ClosePage.
        Module.getInstance(baseActivity).track(
            OpenPage(
                "10027",
                AppConstants.ifads,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                )
        )
        // In portrait the close button leaves the screen; otherwise it first switches back to portrait
        viewBinding?.btnClose?.setOnClickListener {
            if(baseActivity?.resources?.configuration?.orientation == ORIENTATION_PORTRAIT){
                navigationManager?.goBack()
            }else{
                baseActivity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        // This source setup is repeated with the same positional arguments in
        // onEvent(ResumePlayVideo), so any change here must be made in both places.
        if (data is VideoData) {
            PlayerController.getInstance(baseActivity).setSourceVideoData(
                data as VideoData,
                viewBinding?.playerview,
                null,
                -1,
                true,
                false,
                "10027",
                false,
                "-1"
            )
        } else {
            // newId falls back to "-1" only when it is null or empty.
            PlayerController.getInstance(baseActivity).setSourceVideoDetail(
                data as ChildNewsDetailNative,
                viewBinding?.playerview,
                false,
                true,
                true,
                "10027",
                if (newId.isNullOrEmpty())"-1" else newId,
            )
        }
    }
    override fun onStart() {
        super.onStart()
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unsubscribing here means resume and orientation events are ignored while the fragment is
        // not visible; the shared player is paused as well.
        EventBus.getDefault().unregister(this)
        PlayerController.getInstance(baseActivity).pause()
    }


    @Subscribe
    fun onEvent(resumePlayVideo: ResumePlayVideo) {
        // Runs 200 ms later on the main thread. It acts only if this fragment is still the current
        // one: it resumes ads when the controller reports ads running for this data. Otherwise it
        // re-registers as listener and reloads the source, because PlayerController is one shared
        // instance that other screens may also drive.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (navigationManager?.getCurrentFragment() is FullScreenVideoFragment) {
                    if (PlayerController.getInstance(baseActivity)
                            .checkAdsRunning(data)
                    )
                        PlayerController.getInstance(baseActivity).resumeAds()
                    else {
                        if (data is VideoData) {
                            PlayerController.getInstance(baseActivity)
                                .setPlayerListener(this)
                            PlayerController.getInstance(baseActivity)
                                .setSourceVideoData(
                                    data as VideoData, viewBinding?.playerview,
                                    null,
                                    -1,
                                    true,
                                    false,
                                    "10027",
                                    false,
                                    "-1"
                                )

                        } else {
                            PlayerController.getInstance(baseActivity)
                                .setPlayerListener(this)
                            PlayerController.getInstance(baseActivity)
                                .setSourceVideoDetail(
                                    data as ChildNewsDetailNative,
                                    viewBinding?.playerview,
                                    false,
                                    true,
                                    true,
                                    "10027",
                                    if (newId.isNullOrEmpty())"-1" else newId,
                                )

                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure in the delayed block is printed and swallowed, so playback simply
                // does not resume.
                e.printStackTrace()
            }
        }, 200)
    }
    // Toggles the requested orientation away from the one reported by the event
    @Subscribe
    fun onEvent(changeViewScreen: ChangeViewScreen) {
        Handler(Looper.getMainLooper()).post {
            try {
               // Acts only when this fragment is on top. Example: an event carrying
               // ORIENTATION_PORTRAIT requests landscape; any other orientation value requests
               // portrait.
               if(navigationManager?.getCurrentFragment() is FullScreenVideoFragment)
                   if (changeViewScreen.orientation == ORIENTATION_PORTRAIT) {
                       baseActivity?.requestedOrientation =
                           ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                   } else {
                       baseActivity?.requestedOrientation =
                           ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                   }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Marks this video's file name as having shown its ads in the controller's shared map;
     * position is not used.
     */
    override fun onSkipAds(position: Int) {
        if (data is VideoData){
            PlayerController.getShowedAdsVideo().put(
                (data as VideoData).fileName,
                true
            )
        }else PlayerController.getShowedAdsVideo().put(
            (data as ChildNewsDetailNative).filename,
            true
        )
    }

    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            viewBinding?.progressBar?.visibility = View.VISIBLE
        } else {
            viewBinding?.progressBar?.visibility = View.GONE
        }
    }


    /**
     * Only hides the loading indicator; the player and placeholder keep their visibility.
     */
    override fun onStopPlayer() {
        viewBinding?.progressBar?.visibility = View.GONE
    }


    /**
     * When a video ends, it reports a replay through Module with the current progress, resets the
     * stored duration for the file and starts it again. If context is null, the report is skipped
     * but the replay still happens.
     */
    override fun onFinishVideo() {
        if (data is VideoData) {
            (data as VideoData).progressVideo
            context?.let {
                Module
                    .getInstance(it)
                    .rePlayVideo(
                        (data as? VideoData)?.fileName,
                        "10027",
                        (data as? VideoData)?.fileName,
                        CommonUtils.returnVideoPlayID(
                            it,
                            (data as? VideoData)?.fileName
                        ),
                        1, 2,
                        CommonUtils.getCountVolume(it),
                        (data as VideoData).progressVideo,
                        PrefsUtil.getInstance(it).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        ),
                        "" + CommonUtils.getAppVersion(it), 0, CommonUtils.getDownTest(it),
                        "-1", "-1", (data as? VideoData)?.zoneUrl ?: "null"
                    )
            }
            // Setting the saved duration to 0L for this file makes the replay start from the
            // beginning, not from the last position.
            PlayerController.getVideosDuration().put((data as VideoData).fileName, 0L)
            PlayerController.getInstance(baseActivity).replayVideo()
        } else {
            // The ChildNewsDetailNative branch matches the VideoData branch, except that it always
            // sends "null" where the VideoData branch sends zoneUrl.
            val progressVideo = (data as ChildNewsDetailNative).progressVideo
            context?.let {
                Module
                    .getInstance(it)
                    .rePlayVideo(
                        (data as? ChildNewsDetailNative)?.filename,
                        "10027",
                        (data as? ChildNewsDetailNative)?.filename,
                        CommonUtils.returnVideoPlayID(
                            it,
                            (data as? ChildNewsDetailNative)?.filename
                        ),
                        1, 2, CommonUtils.getCountVolume(it),
                        progressVideo,
                        PrefsUtil.getInstance(it).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        ),
                        "" + CommonUtils.getAppVersion(it), 0, CommonUtils.getDownTest(it),
                        "-1", "-1","null"
                    )
            }
            PlayerController.getVideosDuration()
                .put(
                    (data as ChildNewsDetailNative).filename,
                    0L
                )
            PlayerController.getInstance(baseActivity).replayVideo()
        }
    }

    override fun onDestroy() {
        // The screen-on flag is cleared before super so the window is released even though
        // tracking follows.
        baseActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
        Module.getInstance(baseActivity).track(
            ClosePage(
                "10027",
                AppConstants.ifads,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            )
        )
        // This fragment unsubscribed in onStop, so this resume event reaches only other
        // subscribers, letting them pick up playback after full screen closes.
        EventBus.getDefault().post(ResumePlayVideo(-1))
    }

    /**
     * The idle state shows the placeholder image in place of the player.
     */
    override fun onIdle() {
        viewBinding?.playerview?.visibility = View.GONE
        viewBinding?.imgItemAvatar?.visibility = View.VISIBLE
    }

    override fun onPlayer() {
        // Playing always unmutes and hides both the placeholder and the loading bar.
        PlayerController.getInstance(baseActivity).setMute1(false)
        viewBinding?.playerview?.visibility = View.VISIBLE
        viewBinding?.imgItemAvatar?.visibility = View.GONE
        viewBinding?.progressBar?.visibility = View.GONE
    }

    override fun onViewLiveStream(count: Int) {

    }

    override fun onPause() {
        super.onPause()
    }
}
