/*
 * Binds one video card in a feed and reacts to playback events from a shared PlayerController.
 * setData stores the item in videoDatas, may send a one-time scroll log, and sizes the card from
 * the video's aspect ratio. It also fills the title, date, source and comment labels and wires the
 * click handlers. Only the holder whose position and view type match the focused ones registers as
 * the player's listener and hands over its player view, while the others show the thumbnail.
 * onPlayer and onSkipAds read videoDatas, so setData must have run before the player calls them.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoBinding
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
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

class VideoHolder(
    private val binding: ItemVideoBinding,
    val context: Context,
    private val playerController: PlayerController,
    private val callback: VideoAdapter.OnClickItemListener,
    private val viewType: Int
) : RecyclerView.ViewHolder(binding.root),
    PlayerController.PlayerListener {
    /**
     * This is used only by sendLog22, while setData's log takes its page id from
     * MyUtil.getPageVideoId(type).
     */
    var pageId = "-1"
    lateinit var videoDatas: VideoData
    /**
     * This reports the adapter position at the moment playback ends, not the one passed to
     * setData.
     */
    override fun onFinishVideo() {
        LogUtils.d("VideoHolder onFinishVideo")
        binding.viewVideo.progressBar.visibility = View.GONE
        callback.onFinishVideo(position)
    }

    override fun onIdle() {
        LogUtils.d("VideoHolder onIdle")
        binding.viewVideo.imgItemAvatarHotVideo.visibility = View.VISIBLE
        binding.viewVideo.playerview.visibility = View.GONE
    }

    override fun onLoading(isLoading: Boolean) {
        LogUtils.d("VideoHolder onLoading  $isLoading")
        if (isLoading) binding.viewVideo.progressBar.visibility = View.VISIBLE else binding.viewVideo.progressBar.visibility =
            View.GONE
    }

    /**
     * The bound item is captured so the delayed swap from thumbnail to player runs only if the
     * holder still shows the same item after 700 ms. Without that check, a recycled holder could
     * reveal the player over another video.
     */
    override fun onPlayer() {
        LogUtils.d("VideoHolder onPlayer")
        binding.viewVideo.progressBar.visibility = View.GONE
        val boundData = videoDatas
        Handler(Looper.getMainLooper()).postDelayed({
            if (videoDatas !== boundData) return@postDelayed
            binding?.viewVideo?.imgItemAvatarHotVideo?.visibility = View.GONE
            binding?.viewVideo?.playerview?.visibility = View.VISIBLE
        }, 700)
    }

    /**
     * The skip is recorded on the item and in the shared map keyed by fileName, which outlives
     * this holder.
     */
    override fun onSkipAds(position: Int) {
        LogUtils.d("VideoHolder onSkipAds")
        videoDatas.isShowAds = true
        PlayerController.getShowedAdsVideo()[videoDatas.fileName] = true
    }

    override fun onStopPlayer() {
        LogUtils.d("VideoHolder onStopPlayer")
        binding.viewVideo.progressBar.visibility = View.GONE
    }

    override fun onViewLiveStream(count: Int) {

    }

    /**
     * This sends the scroll log at most once per item, because isLoadFirst is set after the call,
     * and setData sets the same flag.
     */
    fun sendLog22() {
        if (!videoDatas.isLoadFirst) {
            val currentPos = position
            Module.getInstance(context).scrollRelation(
                videoDatas.id.toString(),
                videoDatas.zoneId.toString(),
                currentPos,
                AppConstants.ifads,
                -1,
                "-1", PrefsUtil.getInstance(context)
                    .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), pageId, "-1"
            )
            videoDatas.isLoadFirst = true
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(
        videoData: VideoData,
        position: Int,
        positionFocus: Int,
        posView: Int,
        pageId: String,
        isMul: Boolean,
        type: Int,
        sendLog22: Boolean?
    ) {
        // Any exception during binding is only printed, so the card can be left partly bound.
        try {
            videoDatas = videoData
            // The log is sent only when the caller asks for it with true and the item has not been
            // logged; null counts as no.
            if (!videoData.isLoadFirst
                && sendLog22 == true
            ) {
                Module.getInstance(context)
                    .scrollRelation(
                        videoData.id.toString(),
                        videoData.zoneId.toString(),
                        position,
                        AppConstants.ifads,
                        -1,
                        "-1",
                        PrefsUtil.getInstance(context).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        ),
                        MyUtil.getPageVideoId(type), "-1"
                    )
                videoData.isLoadFirst = true
            }
            // A missing size counts as 0, which falls through to a square card.
            val hV = videoData.size?.height ?: 0
            val wV = videoData.size?.width ?: 0

            // The card width is the screen width minus the size_20 dimension, for example 1080 -
            // 40 = 1040.
            val wV1 =
                DeviceUtil.getInstance().getWidthScreen(context) - context.resources.getDimensionPixelSize(R.dimen.size_20)
            binding.viewVideo.root.layoutParams.width = wV1
            // For a 1920x1080 video the height is 1040 * 1080 / 1920 = 585 in integer math. A
            // square video or zero width gives a card as tall as it is wide.
            if (wV > 0 && hV >= 0 && wV != hV) {
                // hV1 is only logged.
                val hV1 = DeviceUtil.getInstance().getHeightScreen(context)
                val hNew = wV1 * hV / wV

                LogUtils.d("VideoHolder setData widthView  $wV1  heightView  $hV1  height  $hNew  w  $wV   h  $hV")
                binding.viewVideo.root.layoutParams.height = hNew
            } else binding.viewVideo.root.layoutParams.height = wV1
            videoData.avatar?.let {
                ImageUtils.loadGlide(
                    context,
                    it,
                    binding.viewVideo.imgItemAvatarHotVideo
                )
            }
            binding.viewVideo.imgVolume.setGifResource(R.drawable.volume_animation)
            binding.viewVideo.imgVolume.play()
            binding.viewVideo.layoutSound.updateSoundState(
                PrefsUtil.getInstance(context).getPref(
                    AppConstants.KeySharePreferences.SOUND_SETUP,
                    false
                ), false
            )
            LogUtils.d("VideoHolderVideoData $position $positionFocus $viewType $posView $pageId")
            // Only the focused item attaches the player. Every other card resets its progress bar,
            // thumbnail and player view, because a recycled holder may still show the player from
            // an earlier item.
            if (position == positionFocus && viewType == posView) {
                LogUtils.d("VideoHolder setSourceVideoData ")
                playerController.setPlayerListener(this)
                playerController
                    .setSourceVideoData(
                        videoData,
                        binding.viewVideo.playerview,
                        binding.viewVideo.tvItemDurationHotVideo,
                        position,
                        false,
                        false,
                        MyUtil.getPageVideoId(type),
                        false, "-1"
                    )
            } else {
                binding.viewVideo.progressBar.visibility = View.GONE
                binding.viewVideo.imgItemAvatarHotVideo.visibility = View.VISIBLE
                binding.viewVideo.playerview.visibility = View.GONE
            }
            if (videoData.distributionDate != null) {
                binding.viewTitleVideo.tvDate.text =
                    " - " + TimeUtils.convertStringToTime(videoData.distributionDate)
            }
            // The source label is set only for a non-empty source.
            if (videoData.source != null && videoData.source?.length != 0) {
                binding.viewTitleVideo.tvCategory.text = " · Theo ${videoData.source}"
            }
            if (videoData.zoneName != null) {
                binding.viewTitleVideo.tvZoneName.text = videoData.zoneName.uppercase()
            }
            binding.viewTitleVideo.tvCategory.setOnClickListener {
                // The tap is dropped when ViewUtils.canClick returns false.
                if (!ViewUtils.getInstance().canClick()) {
                    return@setOnClickListener
                }
                MyUtil.openWeb(context, videoData.sourceLink.toString())
            }
            val commentCount = videoData.commentCount
            // A null count leaves the label untouched. With a non-empty postID and a count of 12,
            // the label is 12 followed by the comment string; otherwise only the string is shown.
            if (commentCount != null) {
                if (videoData.postID != null
                    && (videoData.postID?.length ?: 0) != 0 && commentCount > 0
                ) {
                    binding.viewTitleVideo.tvVideoCmt?.let {
                        it.text = "$commentCount ${context.getString(R.string.str_comment)}"
                    }
                } else {
                    binding.viewTitleVideo.tvVideoCmt?.text = context.getString(R.string.str_comment)
                }
            }

            videoData.name?.let {
                binding.viewTitleVideo.tvDescription?.text = it
            }
            binding.viewTitleVideo.layoutCmt?.setOnClickListener {
                callback.onCLickComment(videoData)
            }
            binding.viewTitleVideo.layoutShare.setOnClickListener {
                if (!ViewUtils.getInstance().canClick()) return@setOnClickListener
                // A non-empty urlShare is shared as it is; otherwise a link is built from url
                // through MyUtil.getLink.
                CommonUtils
                    .shareInApp(
                        context,
                        if (videoData.urlShare != null
                            && videoData.urlShare?.isNotEmpty() == true
                        ) videoData.urlShare else MyUtil.getLink(context, videoData.url)
                    )
            }
            // The position captured at bind time is passed, not the current adapter position.
            binding.root.setOnClickListener { callback.onCLickItem(videoData, position) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
