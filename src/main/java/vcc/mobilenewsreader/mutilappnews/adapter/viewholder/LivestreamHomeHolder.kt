/*
 * Binds one live stream entry into a home-feed card. It sizes the player and avatar to the screen
 * width, fills in the title, view, comment and reaction counts, and sends taps to
 * LoginLiveStream.startLiveStream. The holder registers itself as both player and socket listener
 * on the PlayerController it is given. setData stores videoDataH and position, but playback starts
 * only when setupAdsVideo is later called with that same position. Player callbacks switch between
 * the avatar, the player view and the progress bar. Socket updates refresh the counters only for
 * the matching post.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.min
import vcc.mobilenewsreader.mutilappnews.LoginLiveStream
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemHomeLivestreamBinding
import vcc.mobilenewsreader.mutilappnews.model.ObjectReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.home.ReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

class LivestreamHomeHolder(
    private val binding: ItemHomeLivestreamBinding,
    val context: Context,
    val playerController: PlayerController) : RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener,
    PlayerController.SocketLiveListener {
    /**
     * Both fields are written only by setData when it gets non-null data. The other methods read
     * them.
     */
    private var videoDataH: VideoData? = null
    private var position: Int? = null
    /**
     * Counts above 1000 are divided by 1000, kept to one decimal (HALF_UP) and given a "k". For
     * example, 1250 becomes 1.25, then "1.3k", then "1,3k". Exactly 1000 is not above the limit
     * and stays "1000". Smaller fractional values are truncated by toInt, so 999.7 shows as "999".
     */
    private fun setNumberViewCount(viewCount: Float): String {
        val format = DecimalFormat("#.#")
        format.roundingMode = RoundingMode.HALF_UP
        return if (viewCount > 1000) {
            format.format(BigDecimal(viewCount.toDouble()).divide(BigDecimal(1000))).toString() + "k"
        } else {
            viewCount.toInt().toString()
        }.replace(".", ",")
    }

    /**
     * Goes ahead only when the caller's position equals the one stored by setData. Any other value
     * just pauses the controller and returns. The listeners are registered before the source is
     * set, so the callbacks reach this card.
     */
    private fun setupContentVideo(position: Int, adsVideo: String?) {
        if(this.position == null || this.position != position){
            playerController.pause()
            return
        }
        playerController.setPlayerListener(this)
        playerController.setPlayerSocketListener(this)
        playerController.setSourceVideoData(
            videoDataH,
            binding.viewVideoLiveStream.playerviewLivestream,
            null,
            position,
            false,
            false,
            "10001",
            true, "-1"
        )
    }
    /**
     * If data is bound, reports the replay to tracking with the stored progress. It then resets
     * the saved duration for this file name to 0 before asking the controller to replay.
     */
    override fun onFinishVideo() {
        videoDataH ?.let {
            val mCurrentDuration = videoDataH!!.progressVideo
            Module.getInstance(context).rePlayVideo(
                videoDataH!!.fileName,
                "10001", videoDataH!!.fileName,
                CommonUtils.returnVideoPlayID(context, videoDataH!!.fileName), 1,
                2, CommonUtils.getCountVolume(context), mCurrentDuration,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                "" + CommonUtils.getAppVersion(context), 0, CommonUtils.getDownTest(context), "-1", "-1",
                "null"
            )
        }
        binding.viewVideoLiveStream.progressBarLivestream?.visibility = View.GONE
        PlayerController.getVideosDuration()[videoDataH?.fileName] = 0L
        PlayerController.getInstance(context).replayVideo()

    }

    /**
     * Idle state brings back the avatar image in place of the player surface.
     */
    override fun onIdle() {
        binding.viewVideoLiveStream.imgAvatarLivestream?.visibility = View.VISIBLE
        binding.viewVideoLiveStream.playerviewLivestream?.visibility = View.GONE
    }

    override fun onLoading(isLoading: Boolean) {
        if (isLoading) binding.viewVideoLiveStream.progressBarLivestream?.visibility = View.VISIBLE
        else binding.viewVideoLiveStream.progressBarLivestream?.visibility = View.GONE
    }

    /**
     * INVISIBLE rather than GONE keeps the avatar's space, so the card height does not jump once
     * playback begins.
     */
    override fun onPlayer() {
        binding.viewVideoLiveStream.imgAvatarLivestream?.visibility = View.INVISIBLE
        binding.viewVideoLiveStream.playerviewLivestream?.visibility = View.VISIBLE
        binding.viewVideoLiveStream.progressBarLivestream?.visibility = View.GONE
    }

    /**
     * Records that ads were shown in two places: on the bound data and in the controller's shared
     * map keyed by file name.
     */
    override fun onSkipAds(position: Int) {
        videoDataH?.isShowAds = true
        PlayerController.getShowedAdsVideo()[videoDataH?.fileName] = true
    }

    override fun onStopPlayer() {
        binding.viewVideoLiveStream.progressBarLivestream?.visibility = View.GONE
    }

    /**
     * The viewer count pushed over the socket is formatted the same way as the view total.
     */
    override fun onViewLiveStream(count: Int) {
        binding.viewVideoLiveStream?.txtTotalView?.text = setNumberViewCount(count.toFloat())
    }

    /**
     * When videoData is null, the card keeps whatever it showed before. Header, sound, live dot,
     * listeners and counters are still applied from the previously stored videoDataH.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setData(videoData: VideoData?, isMidStream: Boolean, position: Int) {
        try {
            if (videoData != null) {
                binding.linLiveStream.visibility = View.VISIBLE
                videoData.isShowAds = true
                videoDataH = videoData
                this.position = position
                val height = videoData.size?.height ?: 0
                val width = videoData.size?.width ?: 0
                var widthDefault =
                    DeviceUtil.getInstance().getWidthScreen(context)
                binding.viewVideoLiveStream.playerviewLivestream.layoutParams.width = widthDefault
                binding.viewVideoLiveStream.imgAvatarLivestream.layoutParams.width = widthDefault
                // Landscape videos keep their aspect ratio, anything else is shown square
                if (height in 1 until width) {
                    // Example: a 1920x1080 video on a 1080 px wide screen gets a height of
                    // 1080*1080/1920 = 607 px. A missing size (0) or a portrait video falls into
                    // the square branch.
                    binding.viewVideoLiveStream.playerviewLivestream.apply { layoutParams.height = (height * widthDefault).div( width) }
                    binding.viewVideoLiveStream.imgAvatarLivestream.apply { layoutParams.height = (height * widthDefault).div( width) }
                } else {
                    binding.viewVideoLiveStream.playerviewLivestream.apply { layoutParams.height = widthDefault }
                    binding.viewVideoLiveStream.imgAvatarLivestream.apply { layoutParams.height = widthDefault }
                }
                ImageUtils.loadGlide(context, videoData.avatar, binding.viewVideoLiveStream.imgAvatarLivestream)

                // With -1 this pauses the controller unless the stored position is itself -1.
                // Starting playback is left to setupAdsVideo.
                setupContentVideo(-1, null)
                binding.viewVideoLiveStream?.txtTotalView?.let {
                    it.text = videoDataH!!.views?.let { v -> setNumberViewCount(v.toFloat()) } ?: ""
                }
                binding.txtHomeTitleLivestream.text = videoDataH!!.name

            }
            // A mid-stream card hides the header and shows a divider, and the other placement does
            // the reverse.
            binding.lineStreamHeader.visibility = if(isMidStream) View.GONE else View.VISIBLE
            binding.lineDiliverLivestream.visibility = if(isMidStream) View.VISIBLE else View.GONE
            binding.viewVideoLiveStream.layoutSound.visibility = View.VISIBLE
            // The live dot appears only when the card extension's liveStream equals 1.
            if (videoDataH?.cardInfo?.extension != null  && videoDataH?.cardInfo?.extension?.liveStream == 1) binding.viewVideoLiveStream.layoutDotLive.visibility = View.VISIBLE
            else binding.viewVideoLiveStream.layoutDotLive.visibility = View.GONE
            binding.viewVideoLiveStream.layoutSound.updateSoundState(PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.SOUND_SETUP,false),false)
            // The card info is serialized once per bind and captured by both click listeners.
            // Those listeners read postID and fileName from the videoData parameter.
            val json = Gson().toJson(videoDataH?.cardInfo)
            binding.linLiveStream.setOnClickListener {
                LoginLiveStream.startLiveStream(
                    context,
                    videoData?.postID,
                    json,
                    false,
                    videoData?.fileName
                )
            }

            binding.lnJontLivestream.setOnClickListener {
                LoginLiveStream.startLiveStream(
                    context,
                    videoData?.postID,
                    json,
                    false,
                    videoData?.fileName
                )
            }
            // A comment total of 0 shows the text label instead of a number.
            videoDataH?.cardInfo?.cardInfo?.totalComment?.let { setupTextCmt( it, true) }
            // Only an empty list hides the reaction icons and the like count. A null list goes to
            // the else branch, which sets the like count but skips the icons.
            if (videoDataH?.reactCounterList?.isEmpty() == true) {
                binding.linearViewAdd.visibility = View.GONE
                binding.txtEmotion.visibility = View.GONE
            } else {
                videoDataH?.cardInfo?.cardInfo?.totalLike?.let { setupTextCmt( it, false) }
                if (!CommonUtils.isNullOrEmpty(videoDataH?.reactCounterList)) {
                    videoDataH?.reactCounterList?.sortedByDescending { it?.count }?.let {
                        setupListReaction(
                            it
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure during binding is shown as a toast with the exception message and also
            // printed.
            Toast.makeText(context, "vao trycatch" + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Clears the container, then adds at most three icons in list order. Callers sort by count
     * descending, so these are the top reactions. Only the first icon has no left margin.
     */
    private fun setupListReaction(dataList: List<ReactionLiveStream.ReactCounterList?>) {
        binding.linearViewAdd?.apply { removeAllViews() }
        binding.linearViewAdd?.apply { visibility = View.VISIBLE }
        for (i in 0 until min(dataList.size, 3)) {
            val imageReaction = ImageView(context)
            Glide.with(context).load(dataList[i]?.url).into(imageReaction)
            val layoutParams =
                LinearLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.size_20),
                    context.resources.getDimensionPixelSize(R.dimen.size_20)
                )
            layoutParams.setMargins(
                if (i == 0) 0 else context.resources.getDimensionPixelSize(R.dimen.size_margin_react),
                0,
                0,
                0
            )
            imageReaction.layoutParams = layoutParams
            binding.linearViewAdd?.addView(imageReaction, i)
        }
    }
    /**
     * isCmt picks the comment text. Otherwise the reaction total is written, and its view is
     * hidden when the total is 0.
     */
    private fun setupTextCmt( total: Int, isCmt: Boolean) {
        if(isCmt){
            binding.txtComment?.text = if (total == 0) "Bình luận" else setNumberViewCount(total.toFloat())
        } else {
            binding.txtEmotion?.visibility = if (total == 0) View.GONE else View.VISIBLE
            binding.txtEmotion?.text = setNumberViewCount(total.toFloat())
        }
    }


    /**
     * Re-reads the saved sound preference so the sound button matches it, then tries to start
     * playback for this position.
     */
    fun setupAdsVideo(position: Int) {
        binding.viewVideoLiveStream.layoutSound?.updateSoundState(PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.SOUND_SETUP,false), false)
        setupContentVideo(position, videoDataH?.adsVideo)
    }

    /**
     * Payloads whose live_id differs from the bound postID are ignored. Matching ones overwrite
     * the comment count, the reaction total and the top reaction icons.
     */
    override fun updateDataLive(objectReactionLiveStream: ObjectReactionLiveStream?) {
        if( objectReactionLiveStream?.result?.data?.live_id == videoDataH?.postID){
            setupTextCmt(objectReactionLiveStream?.result?.data?.comment_counter!!, true)
            setupTextCmt(objectReactionLiveStream?.result?.data?.react_counter?.total!!, false)
           val list = objectReactionLiveStream?.result?.data?.react_counter?.reactCounterList
           if(!CommonUtils.isNullOrEmpty(list)) {
                list?.sortedByDescending { it.count }?.let {
                    setupListReaction(
                       it
                    )
                }
            }
        }
    }
}
