/*
 * Binds a home-feed video item and acts as the PlayerController's listener for it. setData records
 * the VideoData and the adapter position, sizes the thumbnail and player view to the screen width,
 * shows the thumbnail and wires the clicks. setupContentVideo hands the video to the shared player
 * only when its position argument equals the stored position. setupAdsVideo decides whether ads
 * resume, start or must first be loaded. The listener callbacks switch between thumbnail, player
 * and progress bar, and a finished video is reported to tracking and replayed.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneVideoBinding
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

class HomePlusVideoHolder(
    private val binding: ItemNewsZoneVideoBinding,
    val context: Context,
    val callback: OnClickHomeListener,
    val playerController: PlayerController,
    private val navigationManager: NavigationManager?
) : RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener {


    /**
     * Both fields are set only by setData; setupContentVideo compares against position to decide
     * whether this holder may play.
     */
    private var position: Int? = null
    private var videoData: VideoData? = null

    /**
     * Collapses the header, the video area and the title.
     */
    fun hideVideo() {
        binding.viewLineTop.visibility = View.GONE
        binding.llTempZoneHeader.visibility = View.GONE
        binding.viewVideo.visibility = View.GONE
        binding.tvItemZoneTitle.visibility = View.GONE
    }

    override fun onFinishVideo() {
        videoData?.let { it ->
            val position = it.progressVideo
            // Reports the replay to tracking with the item's recorded progress before the player
            // restarts it.
            Module.getInstance(context).rePlayVideo(
                videoData?.fileName,
                "10001",
                videoData?.fileName,
                CommonUtils.returnVideoPlayID(context, videoData?.fileName),
                1,
                2,
                CommonUtils.getCountVolume(context),
                position,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                "" + CommonUtils.getAppVersion(context),
                0,
                CommonUtils.getDownTest(context),
                "s6",
                "-1",
                videoData?.zoneUrl ?: "null",
            )
        }
        binding.progressBar.visibility = View.GONE
        // Resets the stored duration for this file, then the shared player replays it.
        PlayerController.getVideosDuration()[videoData?.fileName?:null] = 0L
        PlayerController.getInstance(context).replayVideo()
    }

    override fun onIdle() {
        // Idle shows the thumbnail in place of the player.
        binding.imgItemAvatar.visibility = View.VISIBLE
        binding.playerview.visibility = View.GONE
    }

    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else
            binding.progressBar.visibility = View.GONE
    }

    override fun onPlayer() {
        // INVISIBLE rather than GONE keeps the thumbnail's space so the row does not change
        // height.
        binding.imgItemAvatar.visibility = View.INVISIBLE
        binding.playerview.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun onSkipAds(positionZone: Int) {
        // The shown-ads flag is set on the item and in the shared map keyed by file name.
        videoData?.isShowAds = true
        PlayerController.getShowedAdsVideo()[videoData?.fileName] = true
    }

    override fun onStopPlayer() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onViewLiveStream(count: Int) {

    }

    /**
     * Builds no playback; setupContentVideo(-1, null) below only pauses the player or returns
     * unless the stored position is -1.
     */
    fun setData(videoData: VideoData?, position: Int) {
        try {

            videoData?.let { it ->
                this.videoData = it
                this.position = position

                val hVideo = it.size?.height ?: 0
                val wVideo = it.size?.width ?: 0

                val widthScreen = DeviceUtil.getInstance().getWidthScreen(context)
                binding.playerview.layoutParams.width = widthScreen
                binding.imgItemAvatar.layoutParams.width = widthScreen

                // Only landscape sizes scale by aspect: 1280x720 on a 1080 px screen gives 1080 *
                // 720 / 1280 = 607 px. Portrait, square or a missing size (0) falls to a square
                // box.
                if (hVideo in 1 until wVideo) {
                    binding.playerview.layoutParams.height = widthScreen * hVideo / wVideo
                    binding.imgItemAvatar.layoutParams.height = widthScreen * hVideo / wVideo
                } else {
                    binding.playerview.layoutParams.height = widthScreen
                    binding.imgItemAvatar.layoutParams.height = widthScreen
                }


                binding.tvZoneCategoryVideo.text = context.getString(R.string.str_tab_multimedia)

                ImageUtils.loadGlide(context, it.avatar, binding.imgItemAvatar)

                it.name?.let { title ->
                    binding.tvItemZoneTitle.text = title
                }

                binding.imgItemAvatar.visibility = View.VISIBLE
                binding.playerview.visibility = View.INVISIBLE

                setupContentVideo(-1, null)
            }
            // Set even when videoData is null; the header click checks for null itself.
            binding.llTempZoneHeader.setOnClickListener {
                if (videoData != null) {
                    callback.onClickItemVideo(videoData, position)
                }
            }
            binding.root.setOnClickListener {
                videoData?.let {
                    // Opens the full video only when the id converts to a Long.
                    it.id?.toLong()?.let { it1 ->
                        callback.onClickFullVideo(it1, position, null, "s6")
                    }
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setupAdsVideo(positionCurrent: Int) {
        // Three cases: ads already running for this video resume, a video with an ad value starts
        // with it, and otherwise the callback is asked to load ads.
        if (playerController.checkAdsRunning(videoData)) {
            playerController.resumeAds()
        } else if (videoData?.adsVideo != null && videoData?.adsVideo?.isNotEmpty() == true) {
            setupContentVideo(positionCurrent, videoData?.adsVideo)
        } else {
            videoData?.let { it ->
                callback.onLoadAdsVideoHome(it.adsVideo, it.url, it.tagAds)
            }
        }
    }

    fun setupContentVideo(positionCurrent: Int, adsVideo: String?) {
        val currentPosition = position
        // A holder whose stored position differs from the requested one does not play; it pauses
        // the shared player only when the current fragment is a MainFragment on pager page 0.
        if (currentPosition == null || currentPosition != positionCurrent) {
            val fragment = navigationManager?.getCurrentFragment() as MainFragment?
            if (fragment != null && fragment.currentViewPager == 0) {
                playerController.pause()
            }
            return
        }
        // A null ad value is stored as an empty string before the data reaches the player.
        videoData?.adsVideo = adsVideo ?: ""
        // The listener is registered before the source is set so this holder gets the callbacks
        // for its own video.
        playerController.setPlayerListener(this)
        playerController.setSourceVideoData(
            videoData, binding.playerview, null,
            positionCurrent, false, true, "10001", false, "s6"
        )
    }

}
