/*
 * setData stores the video and its position, sizes the player and the thumbnail to the screen
 * width, shows the thumbnail and calls setupContentVideo with -1. For a holder bound at a
 * non-negative position, that call only pauses the shared player while the home tab is shown.
 * Later calls to setupAdsVideo or setupContentVideo with the focused position make the matching
 * holder the PlayerController listener and hand over its VideoData and player view. The listener
 * callbacks swap thumbnail and player. Per-file duration and shown-ad flags go into
 * PlayerController's static maps, keyed by fileName.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneVideo2Binding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment

/**
 * The home box of the embedded video (the first of HomeItem.boxVideoEmbed): it plays inline
 * through the shared PlayerController when its row is the focused one, as the other home video
 * boxes do; a tap on the header opens the video tab, a tap on the video the full-screen player.
 */
class HomeEmbedVideoHolder(
    private val binding: ItemNewsZoneVideo2Binding,
    val context: Context,
    val callback: OnClickHomeListener,
    val playerController: PlayerController,
    private val navigationManager: NavigationManager?
) : RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener {

    /**
     * Null until setData. A null position makes setupContentVideo treat this holder as not
     * focused.
     */
    private var position: Int? = null
    private var videoData: VideoData? = null

    /**
     * Hides the line, header, video box and title. The next setData makes all four visible again.
     */
    fun hideVideo() {
        binding.viewLineTop.visibility = View.GONE
        binding.llTempZoneHeader.visibility = View.GONE
        binding.viewVideo.visibility = View.GONE
        binding.tvItemZoneTitle.visibility = View.GONE
    }

    override fun onFinishVideo() {
        binding.progressBar.visibility = View.GONE
        // Stores a zero duration for this file in the shared map, then asks the PlayerController
        // singleton obtained from the context, not the injected instance, to replay.
        PlayerController.getVideosDuration()[videoData?.fileName] = 0L
        PlayerController.getInstance(context).replayVideo()
    }

    /**
     * Back to the thumbnail with the player view removed from layout.
     */
    override fun onIdle() {
        binding.imgItemAvatar.visibility = View.VISIBLE
        binding.playerview.visibility = View.GONE
    }

    override fun onLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onPlayer() {
        // INVISIBLE rather than GONE keeps the thumbnail in its sized box behind the player.
        binding.imgItemAvatar.visibility = View.INVISIBLE
        binding.playerview.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun onSkipAds(position: Int) {
        // Marks the ad as shown both on this VideoData and in the shared map keyed by file name.
        // The position argument is not used.
        videoData?.isShowAds = true
        PlayerController.getShowedAdsVideo()[videoData?.fileName] = true
    }

    override fun onStopPlayer() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onViewLiveStream(count: Int) {
    }

    fun setData(videoData: VideoData, position: Int) {
        try {
            this.videoData = videoData
            this.position = position
            binding.viewLineTop.visibility = View.VISIBLE
            binding.llTempZoneHeader.visibility = View.VISIBLE
            binding.viewVideo.visibility = View.VISIBLE
            binding.tvItemZoneTitle.visibility = View.VISIBLE
            // Landscape sizes keep their aspect ratio; other or unknown sizes get a square box.
            val hVideo = videoData.size?.height ?: 0
            val wVideo = videoData.size?.width ?: 0
            val widthScreen = DeviceUtil.getInstance().getWidthScreen(context)
            // Example: a 1920x1080 video on a 1080 px screen gets 1080*1080/1920 = 607 px after
            // integer division. A 1080x1920 portrait video or a missing size fails the range check
            // and gets 1080. Multiplying before dividing keeps the fraction that dividing first
            // would lose.
            val height = if (hVideo in 1 until wVideo) widthScreen * hVideo / wVideo else widthScreen
            binding.playerview.layoutParams.width = widthScreen
            binding.imgItemAvatar.layoutParams.width = widthScreen
            binding.playerview.layoutParams.height = height
            binding.imgItemAvatar.layoutParams.height = height
            binding.tvZoneCategoryVideo.text = context.getString(R.string.str_tab_multimedia)
            ImageUtils.loadGlide(context, videoData.avatar, binding.imgItemAvatar)
            binding.tvItemZoneTitle.text = videoData.name
            binding.imgItemAvatar.visibility = View.VISIBLE
            // The player stays INVISIBLE until onPlayer swaps it in.
            binding.playerview.visibility = View.INVISIBLE
            // -1 means this bind only pauses the player when required and starts nothing.
            setupContentVideo(-1, null)
            binding.llTempZoneHeader.setOnClickListener { callback.onClickItemVideo(videoData, position) }
            binding.root.setOnClickListener {
                // Does nothing when id is null. The tag s6 is the same one passed to
                // setSourceVideoData.
                videoData.id?.toLong()?.let { id -> callback.onClickFullVideo(id, position, null, "s6") }
            }
        } catch (ex: Exception) {
            // A failure leaves the views as far as binding got.
            ex.printStackTrace()
        }
    }

    /**
     * A running ad is resumed; a known ad starts playback with it; otherwise the ad is asked for.
     */
    fun setupAdsVideo(positionCurrent: Int) {
        // The running-ad check comes first, so a paused ad resumes instead of starting over.
        if (playerController.checkAdsRunning(videoData)) {
            playerController.resumeAds()
        } else if (!videoData?.adsVideo.isNullOrEmpty()) {
            setupContentVideo(positionCurrent, videoData?.adsVideo)
        } else {
            // Nothing in this branch starts playback. The home callback receives the ad fields and
            // the video url.
            videoData?.let { callback.onLoadAdsVideoHome(it.adsVideo, it.url, it.tagAds) }
        }
    }

    /**
     * Only the holder bound at positionCurrent takes the shared player; the others pause it while
     * the home tab is shown.
     */
    fun setupContentVideo(positionCurrent: Int, adsVideo: String?) {
        // Example: a holder at 3 called with 5 pauses the shared player only if the current
        // fragment is a MainFragment with currentViewPager 0, otherwise leaves it alone, and
        // returns either way.
        if (position == null || position != positionCurrent) {
            val fragment = navigationManager?.getCurrentFragment() as? MainFragment
            if (fragment != null && fragment.currentViewPager == 0) playerController.pause()
            return
        }
        // A null adsVideo is stored as an empty string, replacing any ad URL kept from before.
        videoData?.adsVideo = adsVideo ?: ""
        // Becomes the player's listener before the source is handed over.
        playerController.setPlayerListener(this)
        playerController.setSourceVideoData(
            videoData, binding.playerview, null,
            positionCurrent, false, true, "10001", false, "s6"
        )
    }
}
