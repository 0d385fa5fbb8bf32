/*
 * Binds one home-feed video item and acts as the player listener for it. setData stores the
 * position and the VideoS, sends scroll tracking once per item, sizes the player, fills the text
 * fields and resets the view to the avatar. setupAdsVideo and setupContentVideo later decide
 * whether this holder takes the shared PlayerController. Only the holder whose stored position
 * equals the current play position registers itself and hands over its player view. The player
 * callbacks then toggle the progress bar and swap the avatar for the player. When a video
 * finishes, the holder sends a replay tracking event and restarts playback.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoStreamSBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.video.VideoS
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment

class HomeVideoHolder(
    val binding: ItemVideoStreamSBinding,
    val context: Context,
    private val playerController: PlayerController,
    val callback: OnClickHomeListener,
    private val navigationManager: NavigationManager?,
) : RecyclerView.ViewHolder(binding.root),
    PlayerController.PlayerListener {
    /**
     * Set on every bind and compared with the current play position in setupContentVideo; while it
     * is null, this holder never starts playback.
     */
    private var position: Int? = null
    /**
     * Last bound item, read by ads setup, the player source and every listener callback, so it
     * must match what the views show.
     */
    private var mVideoS: VideoS? = null

    fun setData(
        videoData: VideoS?,
        position: Int,
    ) {
        // Any exception while binding is caught and logged, which can leave the holder partly bound.
        try {
            this.position = position
            // A false flag sends tracking with the item's algId and boxId, then sets the flag so
            // rebinding the same item does not send again.
            if (videoData != null && videoData.isLoadFirst == false) {
                Module.getInstance(context).scrollRelation(
                    videoData.id.toString(),
                    videoData.zoneId.toString(),
                    position,
                    AppConstants.ifads,
                    -1,
                    videoData.algId,
                    PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                    "10001",
                    videoData.boxId,
                )
                videoData.isLoadFirst = true
            }
            if (videoData != null) {
                mVideoS = videoData
                ImageUtils.loadGlide(context, videoData.avatar, binding.imgItemAvatar)
                val heightVideo = videoData.size?.height ?: 0
                val widthVideo =
                    videoData.size
                        ?.width ?: 0
                // Player width is the screen width minus 50, written straight into the existing
                // layout params.
                val width = DeviceUtil.getInstance().getWidthScreen(context) - 50
                binding.viewPlayer.layoutParams.width = width
                // Reached only when the flag was null, because the block above already turned
                // false into true. This path sends tracking with "-1" for algId and boxId.
                if (videoData.isLoadFirst != true) {
                    Module.getInstance(context).scrollRelation(
                        videoData.id.toString(),
                        videoData.zoneId.toString(),
                        position,
                        AppConstants.ifads,
                        -1,
                        "-1",
                        PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                        "10001",
                        "-1",
                    )
                    videoData.isLoadFirst = true
                }
                // Keep the video's aspect ratio only for landscape sizes, otherwise use a square player
                if (heightVideo in 1..<widthVideo) {
                    // Example: width 1030 and size 1280x720 give 1030*720/1280 = 579 after integer
                    // division. A height of 0, or a height not below the width (e.g. 720x1280),
                    // falls through to a square player.
                    binding.viewPlayer.layoutParams.height = width * heightVideo / widthVideo
                } else {
                    binding.viewPlayer.layoutParams.height = width
                }
                LogUtils.d(
                    "HomeVideoHolder => setData: " + videoData.name + " --- position " +
                        position,
                )
                if (binding.tvCountCmt != null) {
                    binding.tvCountCmt.visibility = View.VISIBLE
                }
                if (binding.icCountCmt != null) {
                    binding.icCountCmt.visibility = View.VISIBLE
                }
                // A null comment count counts as 0, so only the label is shown without a number.
                if ((videoData.commentCount ?: 0) > 0) {
                    binding.tvCountCmt?.text = videoData.commentCount.toString() + " " + context.getString(R.string.cmt)
                } else {
                    binding.tvCountCmt?.text = context.getString(R.string.cmt)
                }
                if (videoData.zoneName != null) {
                    binding.tvTitleItemVideo.text = videoData.zoneName
                }
                if (videoData.name != null) {
                    binding.tvVideoName.text = videoData.name
                }
                // The distribution date string is preferred; otherwise the millisecond relation
                // date is used, and 0 if that is null too.
                val time: String =
                    if (videoData.distributionDate.isNullOrEmpty()) {
                        TimeUtils.convertMillisecondToTime(videoData.dateRelationVideo ?: 0L)
                    } else {
                        TimeUtils.convertStringToTime(videoData.distributionDate)
                    }
                binding.tvTimeItemVideo.text = " · $time · ${videoData.source}"
                // Example: 999 shows "999" with the view label. 12345 becomes 12.345, is rounded
                // to two places by MyUtil.round, and its dot is replaced by a comma before the k
                // label.
                if (videoData.socialCount < 1000) {
                    binding.tvViewCount.text =
                        videoData.socialCount.toString() +
                        " " + context.getString(R.string.view_count)
                } else {
                    val likeMax = MyUtil.round(videoData.socialCount.toDouble() / 1000, 2).toString()
                    binding.tvViewCount.text =
                        (likeMax + " " + context.getString(R.string.k_view_count)).replace(".", ",")
                }
                binding.tvCountCmt?.setOnClickListener {
                    callback.onClickCommentInItem(
                        videoData.postId ?: "-1",
                        videoData.name,
                        videoData.distributionDate,
                    )
                }
                // Every bind resets to the avatar with the player hidden. With -1 as the current
                // position, a holder bound at a non-negative position takes the early-return
                // branch of setupContentVideo. That pauses the shared player when MainFragment
                // page 0 is showing.
                binding.imgItemAvatar.visibility = View.VISIBLE
                binding.playerview.visibility = View.GONE
                setupContentVideo(-1, null)
                binding.tvTimeItemVideo.setOnClickListener {
                    if (ViewUtils.getInstance().canClick()) {
                        MyUtil.openWeb(context, videoData.sourceLink.toString())
                    }
                }
            }
            // Set even when videoData is null, but then a tap does nothing; a full-video open also
            // needs a non-null id.
            binding.root.setOnClickListener {
                videoData?.let { v ->
                    v.id?.let {
                        callback.onClickFullVideo(
                            it.toLong(),
                            position,
                            videoData.algId,
                            videoData.boxId,
                        )
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.d("HomeVideoHolder => setData error: " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Checked in order: a running ad for this item is resumed; an item with no adsVideo asks the
     * callback to load ads with its adsVideo, url and tagAds; otherwise the content starts with
     * the existing adsVideo.
     */
    fun setupAdsVideo(positionCurrent: Int) {
        if (playerController.checkAdsRunning(mVideoS)) {
            playerController.resumeAds()
        } else if ((mVideoS?.adsVideo.isNullOrEmpty())) {
            mVideoS?.apply {
                callback.onLoadAdsVideoHome(adsVideo, url, tagAds)
            }
        } else {
            setupContentVideo(positionCurrent, mVideoS?.adsVideo)
        }
    }

    fun setupContentVideo(
        positionCurrent: Int,
        adsVideo: String?,
    ) {
        // Only the holder at the current play position starts playback
        if (this@HomeVideoHolder.position == null ||
            (
                this@HomeVideoHolder.position !=
                    null &&
                    this@HomeVideoHolder.position !=
                    positionCurrent
            )
        ) {
            // Pauses only while the current fragment is a MainFragment showing page 0.
            val mainFragment = navigationManager?.currentFragment as? MainFragment
            if (mainFragment != null && mainFragment.currentViewPager == 0) {
                playerController.pause()
            }
            return
        }
        // Written onto the item before the player reads it, so passing null clears any earlier ad
        // value.
        mVideoS?.adsVideo = adsVideo
        // The listener is registered before the source is set, so callbacks raised while loading
        // reach this holder.
        playerController.setPlayerListener(this)
        playerController.setSourceVideoS(
            mVideoS,
            binding.playerview,
            null,
            positionCurrent,
            "10001",
        )
    }

    override fun onViewLiveStream(count: Int) {
    }

    override fun onFinishVideo() {
        LogUtils.d("HomeVideoHolder onFinishVideo")
        // Local copy so the null check holds for the tracking call.
        val videoS = mVideoS
        if (videoS != null) {
            val progressVideo = videoS.progressVideo
            Module.getInstance(context).rePlayVideo(
                mVideoS?.fileName,
                "10001",
                mVideoS?.fileName,
                CommonUtils.returnVideoPlayID(context, mVideoS?.fileName),
                1,
                2,
                CommonUtils.getCountVolume(context),
                progressVideo,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                "" + CommonUtils.getAppVersion(context),
                0,
                CommonUtils.getDownTest(context),
                "-1",
                "-1",
                mVideoS?.zoneUrl ?: "null",
            )
        }
        binding.progressBarHome.visibility = View.GONE
        // Clears the stored duration for this file name in the shared map before the replay is
        // requested.
        PlayerController.getVideosDuration()[mVideoS?.fileName] = 0L
        // Replay goes through PlayerController.getInstance(context) rather than the injected
        // playerController.
        PlayerController.getInstance(context).replayVideo()
    }

    override fun onIdle() {
        LogUtils.d("HomeVideoHolder onIdle")
        binding.playerview.visibility = View.GONE
        binding.imgItemAvatar.visibility = View.VISIBLE
    }

    override fun onLoading(isLoading: Boolean) {
        LogUtils.d("HomeVideoHolder onLoading $isLoading")
        if (isLoading) {
            binding.progressBarHome.visibility = View.VISIBLE
        } else {
            binding.progressBarHome.visibility = View.GONE
        }
    }

    override fun onPlayer() {
        LogUtils.d("HomeVideoHolder onPlayer")
        binding.progressBarHome.visibility = View.GONE
        // The item bound now is captured so the delayed swap can tell whether the holder was
        // rebound meanwhile.
        val boundData = mVideoS
        // After 700 ms the avatar is hidden and the player shown. The swap is skipped if the
        // holder now holds a different item, so the new item's avatar is not covered by another
        // video.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (mVideoS !== boundData) return@postDelayed
                binding.imgItemAvatar.visibility = View.GONE
                binding.playerview?.visibility = View.VISIBLE
            },
            700,
        )
    }

    override fun onStopPlayer() {
        LogUtils.d("HomeVideoHolder onStopPlayer")
        binding.progressBarHome.visibility = View.GONE
    }

    /**
     * Marks the ad as shown both on the item and in the shared map keyed by file name.
     */
    override fun onSkipAds(position: Int) {
        LogUtils.d("HomeVideoHolder onSkipAds")
        mVideoS?.isShowAds = true
        PlayerController.getShowedAdsVideo()[mVideoS?.fileName] = true
    }
}
