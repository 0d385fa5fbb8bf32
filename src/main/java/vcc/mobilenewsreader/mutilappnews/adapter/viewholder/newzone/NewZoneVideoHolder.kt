/*
 * Binds a video card in a news zone and acts as the PlayerController.PlayerListener that swaps
 * between thumbnail, player view and progress bar as playback changes. setData stores the video
 * and adapter position in fields, sizes both views to the screen width, logs a once-per-video
 * impression and sets a click that opens the full video. setupAdsVideo and setupContentVideo read
 * those fields to choose among four actions: pause the shared player, resume a running ad, ask the
 * listener to load ads, or hand this video and its player view to the controller. Until setData
 * runs, video and position are null.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.databinding.VideoBasicBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment

class NewZoneVideoHolder(
        val binding: VideoBasicBinding,
        val context: Context,
        private val onClickHomeListener: OnClickHomeListener?,
        val playerController: PlayerController,
        private val navigationManager: NavigationManager?
) : RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener {

    /**
     * Holds the position of the last bound item. setupContentVideo compares it with the caller's
     * position to decide whether this holder should play.
     */
    private var position: Int? = null
    private var video: VideoData? = null

    /**
     * When playback ends, this logs a replay event, zeroes this file's entry in the controller's
     * shared duration map and restarts through the controller singleton.
     */
    override fun onFinishVideo() {
        video?.let {
            Module.getInstance(context).rePlayVideo(
                it.fileName,
                "10001",
                it.fileName,
                CommonUtils.returnVideoPlayID(context, it.fileName),
                1,
                2,
                CommonUtils.getCountVolume(context),
                it.progressVideo,
                PrefsUtil.getInstance(context).getPref(
                    AppConstants.KeySharePreferences.ID_VIETID, "-1"
                ),
                CommonUtils.getAppVersion(context).toString() + "",
                0,
                CommonUtils.getDownTest(context),
                if (it.shortUrls == "tv-show") "s4" else "s5",
                "-1",
                it.zoneUrl ?: "null"
            )
        }
        binding.progressBar.visibility = View.GONE
        PlayerController.getVideosDuration()[video?.fileName] = 0L
        PlayerController.getInstance(context).replayVideo()
    }

    override fun onIdle() {
        binding.imgItemAvatar.visibility = View.VISIBLE
        binding.playerview.visibility = View.GONE
    }

    override fun onLoading(isLoading: Boolean) {
        if (isLoading) binding.progressBar.visibility = View.VISIBLE
        else binding.progressBar.visibility = View.GONE
    }

    override fun onPlayer() {
        binding.imgItemAvatar.visibility = View.INVISIBLE
        binding.playerview.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Marks the ad as shown both on the video object and in the controller's shared map keyed by
     * file name.
     */
    override fun onSkipAds(position: Int) {
        video?.isShowAds = true
        PlayerController.getShowedAdsVideo()[video?.fileName] = true
    }

    override fun onStopPlayer() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onViewLiveStream(count: Int) {

    }

    fun setData(
            videoData: VideoData?,
            position: Int
    ) {
        try {
            // Log the impression only once per video
            if (videoData != null && !videoData.isLoadFirst) {
                Module.getInstance(context).scrollRelation(videoData.id.toString(), videoData.zoneId.toString(), position, AppConstants.ifads,
                    -1,
                    "-1",
                    PrefsUtil.getInstance(context).getPref(
                        AppConstants.KeySharePreferences.ID_VIETID, "-1"
                    ), "10001", (if (videoData.shortUrls == "tv-show") "s4" else "s5"))
                videoData.isLoadFirst = true
            }
            videoData?.let { data ->
                video = data
                this.position = position
                val height: Int = data.size?.height ?: 0
                val width: Int = data.size?.width ?: 0
                val widthS = DeviceUtil.getInstance().getWidthScreen(context)
                binding.playerview.layoutParams.width = widthS
                binding.imgItemAvatar.layoutParams.width = widthS
                // Only landscape sizes (height positive and below width) keep their ratio. For
                // example, 1920x1080 on a 1080 px screen gives 1080*1080/1920 = 607 px. Portrait,
                // square or missing sizes fall back to a square the width of the screen.
                if (height in 1..(width - 1)) {
                    binding.playerview.layoutParams.height = ((widthS * height) / width)
                    binding.imgItemAvatar.layoutParams.height = ((widthS * height) / width)
                } else {
                    binding.playerview.layoutParams.height = widthS
                    binding.imgItemAvatar.layoutParams.height = widthS
                }
                ImageUtils.loadGlide(context, data.avatar, binding.imgItemAvatar)
                binding.tvItemNameHotVideo.text = data.name
                binding.imgItemAvatar.visibility = View.VISIBLE
                // The player view is INVISIBLE rather than GONE, so it keeps its size until
                // onPlayer swaps it in.
                binding.playerview.visibility = View.INVISIBLE
                // -1 differs from any non-negative bound position, so binding normally takes the
                // pause branch rather than starting playback.
                setupContentVideo(-1, null)
            }
            binding.root.setOnClickListener {
                videoData?.let {
                    it.id?.let { id ->
                        onClickHomeListener?.onClickFullVideo(
                                id.toLong(), 0, null, if (it.shortUrls == "tv-show") "s4" else "s5"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupAdsVideo(positionCurrent: Int) {
        // An ad that is already running for this video is resumed rather than restarted.
        if (playerController.checkAdsRunning(video)) {
            playerController.resumeAds()
            return
        }
        if (video?.adsVideo != null && video?.adsVideo?.isNotEmpty() == true) {
            setupContentVideo(positionCurrent, video?.adsVideo)
        } else {
            // With no ad URL yet, the listener is asked to fetch one using the video's URL and ad
            // tag.
            video?.let {
                onClickHomeListener?.onLoadAdsVideoHome(it.adsVideo, it.url, it.tagAds)
            }
        }
    }

    fun setupContentVideo(positionCurrent: Int, adsVideo: String?) {
        // An unset or different position means another item is active. The shared player is paused
        // only when the current fragment is MainFragment showing its first page.
        if (position == null || position!! != positionCurrent) {
            val fragment = navigationManager?.currentFragment as? MainFragment
            if (fragment != null && fragment.currentViewPager == 0)
                playerController.pause()
        } else {
            video?.let {
                // A null adsVideo is stored as an empty string, so a later setupAdsVideo sees no
                // ad and asks the listener again.
                it.adsVideo = adsVideo ?: ""
            }
            playerController.setPlayerListener(this)
            playerController.setSourceVideoData(
                video,
                binding.playerview,
                null,
                positionCurrent,
                false,
                true,
                "10001",
                false,
                if (video?.shortUrls == "tv-show") "s4" else "s5"
            )
        }
    }
}
