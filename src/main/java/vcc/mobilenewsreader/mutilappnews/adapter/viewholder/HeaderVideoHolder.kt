/*
 * Binds one header video card in a RecyclerView: the zone header, the video frame with its
 * thumbnail and player view, and the title row with date, source, comment count and actions.
 * setData stores the bound VideoData, sends a one-time scroll tracking event and sizes the frame
 * from the video's aspect ratio. Only the focused row whose view type matches registers itself
 * with the shared PlayerController and hands over its player view. The PlayerListener callbacks
 * then switch between spinner, thumbnail and player view, and they read videoData, so setData must
 * run before any callback arrives.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemHeaderVideoBinding
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.model.video.ZoneInfo
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeySharePreferences
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class HeaderVideoHolder(
    private val binding: ItemHeaderVideoBinding,
    val context: Context,
    private val playerController: PlayerController,
    private val callback: VideoAdapter.OnClickItemListener,
    private val viewType: Int
) :
    RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener {
    /**
     * Assigned first thing in setData; onPlayer and onSkipAds read it, so a callback reaching this
     * holder before any setData would throw UninitializedPropertyAccessException.
     */
    lateinit var videoData: VideoData
    override fun onViewLiveStream(count: Int) {}
    override fun onFinishVideo() {
        LogUtils.d("VideoHolder onFinishVideo")
        binding.viewVideo.progressBar.visibility = View.GONE
        // position is the ViewHolder's own adapter position property, not a value stored by
        // setData.
        callback.onFinishVideo(position)
    }

    override fun onLoading(isLoading: Boolean) {
        LogUtils.d("VideoHolder onLoading")
        if (isLoading) binding.viewVideo.progressBar.visibility =
            View.VISIBLE else binding.viewVideo.progressBar.visibility = View.GONE
    }

    /**
     * Idle returns the frame to its loading look: spinner and thumbnail shown, player surface
     * hidden.
     */
    override fun onIdle() {
        LogUtils.d("VideoHolder onIdle")
        binding.viewVideo.progressBar.visibility = View.VISIBLE
        binding.viewVideo.imgItemAvatarHotVideo.visibility = View.VISIBLE
        binding.viewVideo.playerview.visibility = View.GONE
    }

    override fun onPlayer() {
        LogUtils.d("VideoHolder onPlayer")
        binding.viewVideo.progressBar.visibility = View.GONE
        // The thumbnail is hidden only after a 700 ms delay; the bound item is captured here so
        // the delayed block can tell whether the holder has been recycled meanwhile.
        val boundData = videoData
        Handler(Looper.getMainLooper()).postDelayed({
            // Reference comparison: if setData bound a different VideoData during the delay, the
            // block does nothing, so the new row's thumbnail stays visible.
            if (videoData !== boundData) return@postDelayed
            if (binding != null) {
                if (binding.viewVideo != null) {
                    if (binding.viewVideo.imgItemAvatarHotVideo != null) {
                        binding.viewVideo.imgItemAvatarHotVideo.visibility = View.GONE
                    }
                }
            }
            if (binding != null) {
                if (binding.viewVideo != null) {
                    if (binding.viewVideo.playerview != null) {
                        binding.viewVideo.playerview.visibility = View.VISIBLE
                    }
                }
            }
        }, 700)
    }

    override fun onStopPlayer() {
        LogUtils.d("VideoHolder onStopPlayer")
        binding.viewVideo.progressBar.visibility = View.GONE
    }

    override fun onSkipAds(position: Int) {
        LogUtils.d("VideoHolder onSkipAds")
        // Marks the ad as shown both on this item and in the controller's shared map keyed by
        // fileName.
        videoData.isShowAds = true
        PlayerController.getShowedAdsVideo()[videoData.fileName] = true
    }

    fun setData(
        videoData: VideoData,
        zoneInfo: ZoneInfo,
        position: Int,
        positionFocus: Int,
        posView: Int,
        type: Int
    ) {
        // Any exception while binding is only printed, and the remaining steps are skipped, so the
        // row can be left partly bound.
        try {
            this.videoData = videoData
            // isLoadFirst lives on the data object, not the holder, so rebinding the same item
            // after scrolling does not resend the event.
            if (!videoData.isLoadFirst) {
                Module.getInstance(context).scrollRelation(
                    java.lang.String.valueOf(videoData.id),
                    java.lang.String.valueOf(videoData.zoneId),
                    position,
                    AppConstants.ifads,
                    -1,
                    "-1",
                    PrefsUtil.getInstance(context)
                        .getPref(
                            KeySharePreferences.ID_VIETID,
                            "-1"
                        ),
                    MyUtil.getPageVideoId(type),
                    "-1"
                )
                // mark so the scroll event is sent only once
                videoData.isLoadFirst = true
            }
            zoneInfo.name?.let {
                binding.tvVideoInZoneName.text = it
            }
            zoneInfo.avatarCover?.let {
                ImageUtils.loadGlideCate(
                    context, it, binding.imgVideoInZoneCover
                )
            }
            zoneInfo.avatar?.let {
                ImageUtils.loadGlide(
                    context, it, binding.imgVideoInZoneAvatar
                )
            }
            // A missing size gives 0 for both sides, which takes the square branch below.
            val h: Int = videoData.size?.height ?: 0
            val w: Int = videoData.size?.width ?: 0
            // Frame width is the screen width minus the size_20 dimension; for example, with a
            // 1080 px screen and 40 px for that dimension, sizeAvt is 1040.
            val sizeAvt =
                DeviceUtil.getInstance().getWidthScreen(context) - context.resources.getDimensionPixelSize(
                    R.dimen.size_20
                )
            binding.viewVideo.root.layoutParams.width = sizeAvt
            // Keeps the video's aspect ratio: a 1920x1080 video in a 1040 px frame gets
            // 1040*1080/1920 = 585 px of height (integer division truncates). A zero width or
            // equal sides gives a square frame.
            if (w > 0 && h >= 0 && w != h) {
                // heightView is only logged, not used for layout.
                val heightView = DeviceUtil.getInstance().getHeightScreen(context)
                val height = sizeAvt * h
                LogUtils.d(
                    "VideoHolder setData widthView  " + sizeAvt + "  heightView  " + heightView + "  height  " + height / w + "  w  " + w + "   h  " + h
                )
                binding.viewVideo.root.layoutParams.height = height / w
            } else {
                binding.viewVideo.root.layoutParams.height = sizeAvt
            }
            videoData.avatar?.let {
                ImageUtils.loadGlide(
                    context,
                    it,
                    binding.viewVideo.imgItemAvatarHotVideo
                )
            }
            binding.viewVideo.imgVolume.setGifResource(R.drawable.volume_animation)
            binding.viewVideo.imgVolume.play()
            // The sound toggle starts from the saved preference, false when unset, and is not
            // animated here.
            binding.viewVideo.layoutSound.updateSoundState(
                PrefsUtil.getInstance(context)
                    .getPref(KeySharePreferences.SOUND_SETUP, false),
                updateUI = false
            )
            // Only the focused position with the matching view type attaches the player. Since the
            // controller keeps a single listener, setPlayerListener redirects all player callbacks
            // to this holder.
            if (position == positionFocus && viewType == posView) {
                playerController.setPlayerListener(this)
                playerController.setSourceVideoData(
                    videoData, binding.viewVideo.playerview, binding.viewVideo.tvItemDurationHotVideo, position,
                    false,
                    false,
                    MyUtil.getPageVideoId(type),
                    false,
                    "-1"
                )
            } else {
                // Non-focused rows are reset to a still thumbnail, which also clears any player
                // state left on a recycled holder.
                binding.viewVideo.progressBar.visibility = View.GONE
                binding.viewVideo.imgItemAvatarHotVideo.visibility = View.VISIBLE
                binding.viewVideo.playerview.visibility = View.GONE
            }
            // The date, source, zone name and title texts below are written only when present;
            // otherwise the view keeps whatever text it already had.
            if (videoData.distributionDate != null) {
                binding.viewTitleVideo.tvDate.text =
                    " - " + TimeUtils.convertStringToTime(videoData.distributionDate)
            }
            if (!videoData.source.isNullOrEmpty()) {
                binding.viewTitleVideo.tvCategory.text =
                    " \u00B7 Theo " + videoData.source
            }
            if (videoData.zoneName != null) {
                binding.viewTitleVideo.tvZoneName.text =
                    videoData.zoneName.uppercase(Locale.ROOT)
            }
            binding.viewTitleVideo.tvCategory.setOnClickListener {
                // canClick throttles repeated taps before the source page is opened.
                if (!ViewUtils.getInstance().canClick()) return@setOnClickListener
                MyUtil.openWeb(context, "" + videoData.sourceLink)
            }
            val commentCount = videoData.commentCount
            if (commentCount != null) {
                // With commentCount 5 and a non-empty postID the label reads "5 " plus the comment
                // string. A count of 0 or less, or an empty postID, shows only the comment string.
                // A null count leaves the text unchanged.
                if (videoData.postID.isNullOrEmpty() || commentCount <= 0) {
                    binding.viewTitleVideo.tvVideoCmt?.text = context.getString(
                        R.string.str_comment
                    )
                } else {
                    binding.viewTitleVideo.tvVideoCmt?.text =
                        commentCount.toString() + " " + context.getString(R.string.str_comment)
                }
            }
            if (videoData.name != null) {
                binding.viewTitleVideo.tvDescription.text = videoData.name
            }
            // Unlike the category and share actions, the comment tap is not throttled by canClick.
            binding.viewTitleVideo.layoutCmt.setOnClickListener { v: View? ->
                callback.onCLickComment(
                    videoData
                )
            }
            binding.viewTitleVideo.layoutShare.setOnClickListener(View.OnClickListener { v: View? ->
                if (!ViewUtils.getInstance().canClick()) return@OnClickListener
                // Shares urlShare when it is non-empty, otherwise the link that MyUtil.getLink
                // builds from url.
                CommonUtils.shareInApp(
                    context,
                    if (videoData.urlShare.isNullOrEmpty()) MyUtil.getLink(context,videoData.url) else videoData.urlShare
                )
            })
            // The lambda captures the videoData and position passed to this call, so a tap reports
            // the values from the latest bind.
            binding.crdView.setOnClickListener { v: View? ->
                callback.onCLickItem(
                    videoData,
                    position
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
