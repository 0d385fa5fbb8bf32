/*
 * Binds one item of a full-screen video list and, for the focused item, drives playback through
 * the shared PlayerController. setData sizes the video area and fills in text and click handlers.
 * When position equals positionFocus, it also registers this holder as the player listener and
 * hands the controller the video and the player view, while other items are dimmed. The
 * PlayerListener callbacks then switch between the thumbnail, progress bar and player view, and
 * report the finish to the adapter callback. setData must run before any callback that reads
 * videoData.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemFullVideoBinding
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import java.util.Locale

class FullVideoHolder(
    private val binding: ItemFullVideoBinding,
    val context: Context,
    private val playerController: PlayerController,
    private val callback: VideoAdapter.OnClickItemListener
) : RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener {
    /**
     * Runs posted tasks on the main thread. setData clears it, so a delayed reveal from an earlier
     * bind cannot show the player in a recycled view.
     */
    private var handlePLayer: Handler = Handler(Looper.getMainLooper())

    /**
     * Assigned in setData. onSkipAds throws UninitializedPropertyAccessException if it is called
     * before that.
     */
    lateinit var videoData: VideoData

    override fun onFinishVideo() {
        LogUtils.d("FullVideoHolder onFinishVideo")
        binding.progressBar.visibility = View.GONE
        // adapterPosition is the holder's current adapter position, and it is
        // RecyclerView.NO_POSITION (-1) once the holder is no longer bound.
        callback.onFinishVideo(adapterPosition)
    }

    override fun onSkipAds(position: Int) {
        LogUtils.d("FullVideoHolder onSkipAds")
        videoData.isShowAds = true
        // Besides flagging this video, records its file name in the map returned by
        // getShowedAdsVideo.
        val map: MutableMap<String?, Boolean?> = PlayerController.getShowedAdsVideo()
        map[videoData.fileName] = true
    }

    override fun onIdle() {
        binding.playerview.visibility = View.GONE
        binding.imgItemAvatarFullVideo.visibility = View.VISIBLE
    }

    override fun onLoading(isLoading: Boolean) {
        LogUtils.d("FullVideoHolder onLoading")
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onPlayer() {
        LogUtils.d("FullVideoHolder onPlayer")
        playerController.setMute1(false)
        binding.progressBar.visibility = View.GONE
        // The thumbnail stays up for 700 ms after playback starts, and then the player view
        // replaces it. The next setData cancels this task if it is still pending.
        handlePLayer.postDelayed({
            if (binding != null && binding.imgItemAvatarFullVideo != null) {
                binding.imgItemAvatarFullVideo.visibility = View.GONE
            }
            if (binding != null && binding.playerview != null) {
                binding.playerview.visibility = View.VISIBLE
            }
        }, 700)
    }

    override fun onStopPlayer() {
        LogUtils.d("FullVideoHolder onStopPlayer")
        binding.progressBar.visibility = View.GONE
    }

    override fun onViewLiveStream(count: Int) {}

    fun setData(videoData: VideoData, position: Int, positionFocus: Int) {
        handlePLayer.removeCallbacksAndMessages(null)
        try {
            this.videoData = videoData
            val videoHeight = videoData.size?.height ?: 0
            val videoWidth = videoData.size?.width ?: 0

            // The video area is the screen width minus 5 px.
            val widthView = DeviceUtil.getInstance()
                .getWidthScreen(context) - 5
            binding.viewVideo.layoutParams.width = widthView
            // Height follows the video's aspect ratio using integer division: widthView 1075 and a
            // 1920x1080 video give 1075*1080/1920 = 604. An unknown width or a square video gives
            // a square area.
            if (videoWidth > 0 && videoHeight >= 0 && videoWidth != videoHeight) {
                val heightVideo = DeviceUtil.getInstance().getHeightScreen(context)
                LogUtils.d(
                    "VideoHolder setData widthView  " + widthView + "  " + "heightView  " + heightVideo + "  " + "height  " + ((widthView * videoHeight) / videoWidth) + "  " + "w  " + videoWidth + "   " + "h  " + videoHeight
                )
                binding.viewVideo.layoutParams.height = (widthView * videoHeight) / videoWidth
            } else {
                binding.viewVideo.layoutParams.height = widthView
            }
            // Optional fields that are null keep whatever text the recycled view showed before.
            videoData.name?.let {
                binding.tvNameVideo.text = it
            }
            videoData.avatar?.let {
                ImageUtils.loadGlide(context, it, binding.imgItemAvatarFullVideo)
            }
            // Only the focused position starts loading. Every other item shows its thumbnail at
            // 20% opacity with no progress bar.
            if (position == positionFocus) {
                binding.llRootAutoPlay.alpha = 1f
                binding.playerview.visibility = View.GONE
                binding.imgItemAvatarFullVideo.visibility = View.VISIBLE

                binding.progressBar.visibility = View.VISIBLE
                playerController.setPlayerListener(this)
                playerController.setSourceVideoData(
                    videoData, binding.playerview, null,
                    position, false, false, "10027", false, "-1"
                )
                playerController.setMute1(false)
                playerController.setMute(false)
            } else {
                binding.llRootAutoPlay.alpha = 0.2f
                binding.playerview.visibility = View.GONE
                binding.imgItemAvatarFullVideo.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }


            if (videoData.distributionDate != null) binding.tvDate.text =
                " - " + TimeUtils.convertStringToTime(videoData.distributionDate)
            if (!videoData.source.isNullOrEmpty()) {
                binding.tvCategory.text = " · Theo " + videoData.source
            }
            if (videoData.zoneName != null) {
                binding.tvZoneName.text = videoData.zoneName!!.uppercase(Locale.ROOT)
            }
            // Tapping the source label opens sourceLink, or an empty string when it is null.
            binding.tvCategory.setOnClickListener {
                // Taps are ignored whenever ViewUtils.canClick() returns false.
                if (!ViewUtils.getInstance().canClick()) return@setOnClickListener
                MyUtil.openWeb(context, videoData.sourceLink ?: "")
            }

            val commentCount = videoData.commentCount
            // A null count leaves the label untouched. A number is shown only with a non-empty
            // postID and a count above 0, so 12 gives "12 " plus str_comment, while 0 shows only
            // str_comment.
            if (commentCount != null) {
                if (!videoData.postID.isNullOrEmpty() && commentCount > 0) {
                    if (binding.tvVideoCmtFull != null)
                        binding.tvVideoCmtFull.text = commentCount.toString() + " " + context.getString(
                            R.string.str_comment
                        )
                } else {
                    if (binding.tvVideoCmtFull != null)
                        binding.tvVideoCmtFull.text = context.getString(R.string.str_comment)
                }
            }
            videoData.description?.let { binding.tvDescription.text = it }
            // Comment taps go straight to the callback, without the canClick check the other
            // buttons use.
            binding.layoutCmt.setOnClickListener { callback.onCLickComment(videoData) }
            binding.layoutShare.setOnClickListener {
                if (!ViewUtils.getInstance().canClick()) return@setOnClickListener

                // Shares urlShare, or the link MyUtil.getLink builds from url when urlShare is
                // null or empty.
                CommonUtils.shareInApp(
                    context,
                    if (videoData.urlShare.isNullOrEmpty()) MyUtil.getLink(
                        context,
                        videoData.url
                    ) else videoData.urlShare
                )
            }
        } catch (e: Exception) {
            // An exception stops binding at that step and is only printed.
            e.printStackTrace()
        }
    }
}
