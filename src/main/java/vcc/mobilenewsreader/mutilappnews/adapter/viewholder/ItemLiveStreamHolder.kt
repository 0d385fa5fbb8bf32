/*
 * Binds one live-stream card in a RecyclerView and drives its video area through the shared
 * PlayerController. setData fills the card from a VideoData, sizes the player box, wires taps to
 * LoginLiveStream and, only for the focused row, registers this holder as both player and socket
 * listener before handing over the player view. The PlayerListener callbacks then switch between
 * avatar, spinner and player view as playback goes idle, loading, playing or finished. Socket
 * callbacks refresh viewer, comment and reaction counts, matched to the bound item by live_id
 * against postID, so videoDataS must be set by setData before any callback arrives.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import vcc.mobilenewsreader.mutilappnews.LoginLiveStream
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemHomeLivestreamBinding
import vcc.mobilenewsreader.mutilappnews.model.ObjectReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.home.ReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

class ItemLiveStreamHolder(private val binding: ItemHomeLivestreamBinding, val context: Context,
                           private val playerController: PlayerController,
                           private val callback: VideoAdapter.OnClickItemListener,
                           private val viewType: Int) : RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener, PlayerController.SocketLiveListener {
    /**
     * The item last bound by setData; because it is lateinit, onSkipAds or updateDataLive reaching
     * it before a successful setData throws UninitializedPropertyAccessException.
     */
    lateinit var videoDataS: VideoData
    /**
     * Counts above 1000 are divided by 1000, formatted with at most one decimal rounded half up,
     * suffixed with k, and any dot turned into a comma, e.g. 1250 gives 1.25, then 1.3, then
     * "1,3k"; 1000 itself is not above the limit and stays "1000", and smaller values are
     * truncated to whole numbers.
     */
    private fun setNumberViewCount(view: Float): String {
        val df = DecimalFormat("#.#")
        df.roundingMode = RoundingMode.HALF_UP
        return if (view > 1000) {
            (df.format(BigDecimal(view.toDouble()).divide(BigDecimal(1000))) + "k").replace(".", ",")
        } else {
            view.toInt().toString()
        }
    }


    /**
     * Rebuilds the icon row from scratch on each call, taking only the first three entries, so
     * callers sort by count first to show the most used reactions; the first icon gets no left
     * margin and each later one gets size_margin_react.
     */
    private fun setupListReaction(dataList: List<ReactionLiveStream.ReactCounterList>) {
        binding.linearViewAdd.removeAllViews()
        binding.linearViewAdd.visibility = View.VISIBLE
        var index = 0
        // Show at most three reaction icons
        for (i in 0.until(if (dataList.size > 3) 3 else dataList.size)) {
            val imageIcon = ImageView(context)
            Glide.with(context).load(dataList[i]?.url).into(imageIcon)
            val layParams = LinearLayout.LayoutParams(context.resources.getDimensionPixelSize(R.dimen.size_20), context.resources.getDimensionPixelSize(R.dimen.size_20))
            layParams.setMargins(if (index == 0) 0 else context.resources.getDimensionPixelSize(R.dimen.size_margin_react), 0, 0, 0)
            imageIcon.layoutParams = layParams
            binding.linearViewAdd.addView(imageIcon, index)
            index++
        }
    }

    /**
     * With isCmt the comment label shows the formatted count, or a fixed word when the total is
     * zero; otherwise the reaction total is hidden at zero and shown formatted above it.
     */
    private fun setupTextCmt(total: Int, isCmt: Boolean) {
        if (isCmt) {
            binding.txtComment?.let {
                it.text = if (total != 0) setNumberViewCount(total.toFloat()) else "Bình luận"
            }
        } else {
            binding.txtEmotion?.visibility = if (total == 0) View.GONE else View.VISIBLE
            binding.txtEmotion?.text = setNumberViewCount(total.toFloat())
        }
    }

    /**
     * Hides the spinner and reports this holder's adapter position to the adapter callback.
     */
    override fun onFinishVideo() {
        LogUtils.d("ItemLiveStreamHolder onFinishVideo")
        binding.viewVideoLiveStream.progressBarLivestream?.visibility = View.GONE
        callback.onFinishVideo(position)

    }

    /**
     * Puts the avatar back over the hidden player view with a spinner, so the card never shows an
     * empty player before playback starts.
     */
    override fun onIdle() {
        LogUtils.d("ItemLiveStreamHolder onIdle")
        binding.viewVideoLiveStream.progressBarLivestream?.visibility = View.VISIBLE
        binding.viewVideoLiveStream.imgAvatarLivestream?.visibility = View.VISIBLE
        binding.viewVideoLiveStream.playerviewLivestream?.visibility = View.GONE
    }

    override fun onLoading(isLoading: Boolean) {
        LogUtils.d("ItemLiveStreamHolder onLoading  " + isLoading)
        if (isLoading) {
            binding.viewVideoLiveStream.progressBarLivestream?.visibility = View.VISIBLE
        } else {
            binding.viewVideoLiveStream.progressBarLivestream?.visibility = View.GONE
        }
    }

    /**
     * Reverse of onIdle: the player view replaces the avatar and the spinner goes away.
     */
    override fun onPlayer() {
        LogUtils.d("ItemLiveStreamHolder onPlayer")
        binding.viewVideoLiveStream.playerviewLivestream?.visibility = View.VISIBLE
        binding.viewVideoLiveStream.imgAvatarLivestream?.visibility = View.GONE
        binding.viewVideoLiveStream.progressBarLivestream?.visibility = View.GONE
    }

    /**
     * Marks the bound video as having shown ads and records its fileName in the map returned by
     * PlayerController.getShowedAdsVideo().
     */
    override fun onSkipAds(position: Int) {
        LogUtils.d("ItemLiveStreamHolder onSkipAds")
        videoDataS.isShowAds = true
        val showedAdsVideo = PlayerController.getShowedAdsVideo()
        showedAdsVideo.put(videoDataS.fileName, true)
    }

    override fun onStopPlayer() {
        LogUtils.d("ItemLiveStreamHolder onStopPlayer")
        binding.viewVideoLiveStream.progressBarLivestream?.visibility = View.GONE
    }

    /**
     * Live viewer count from the socket, which overwrites the static views value written by
     * setData.
     */
    override fun onViewLiveStream(count: Int) {
        binding.viewVideoLiveStream.txtTotalView?.text = setNumberViewCount(count.toFloat())
    }

    /**
     * Returns early on a null item, leaving the previous binding in place; any exception is caught
     * and printed, so a faulty item can leave the card only partly bound.
     */
    fun setData(videoData: VideoData?, position: Int, positionFocus: Int, posView: Int, pageId: String) {
        try {
            if (videoData == null) return
            videoDataS = videoData
            binding.linLiveStream.visibility = View.VISIBLE
            videoData.isShowAds = true

            val height = videoDataS.size?.height ?: 0
            val width = videoDataS.size?.width ?: 0
            // The card is the screen width less 45 px, and the height follows from the video size
            // below.
            val sizeWidth = DeviceUtil.getInstance().getWidthScreen(context) - 45

            // Landscape videos keep their aspect ratio; everything else is shown square
            binding.viewVideoLiveStream.root.layoutParams.width = sizeWidth
            binding.viewVideoLiveStream.imgAvatarLivestream.layoutParams.width = sizeWidth
            // Only when 0 < height < width is the ratio kept: for 1280x720 and a width of 1035,
            // the height is 1035*720/1280 = 582 after integer division; missing sizes, portrait
            // and square videos all get a square box.
            if (height in 1 until width) {
                binding.viewVideoLiveStream.root.layoutParams.height = ((sizeWidth * height / width))
                binding.viewVideoLiveStream.imgAvatarLivestream.layoutParams.height = ((sizeWidth * height / width))
            } else {
                binding.viewVideoLiveStream.root.layoutParams.height = (sizeWidth)
                binding.viewVideoLiveStream.imgAvatarLivestream.layoutParams.height = (sizeWidth)
            }


            ImageUtils.loadGlide(context, videoDataS.avatar, binding.viewVideoLiveStream.imgAvatarLivestream)
            binding.viewVideoLiveStream.txtTotalView.text = videoDataS.views?.toString()
            val title = videoDataS.name
            binding.txtHomeTitleLivestream.text = title

            binding.viewVideoLiveStream.layoutSound.visibility = View.VISIBLE
            // Sound icon follows the stored SOUND_SETUP preference, off when unset.
            binding.viewVideoLiveStream.layoutSound.updateSoundState(PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.SOUND_SETUP, false) as Boolean, false)

            // The whole card and the join button open the same live-stream screen with the card
            // info serialised by Gson.
            binding.root.setOnClickListener {

                LoginLiveStream.startLiveStream(context, videoDataS.postID, Gson().toJson(videoDataS.cardInfo), false, videoData.fileName)
            }
            binding.lnJontLivestream.setOnClickListener {
                LoginLiveStream.startLiveStream(context, videoDataS.postID, Gson().toJson(videoDataS.cardInfo), false, videoData.fileName)

            }
            // The live dot shows only when the extension flag equals 1.
            if (videoDataS.cardInfo?.extension?.liveStream == 1) {
                if (videoDataS.cardInfo?.extension?.liveStream == 1)
                    binding.viewVideoLiveStream.layoutDotLive.visibility = View.VISIBLE
            } else {
                binding.viewVideoLiveStream.layoutDotLive.visibility = View.GONE
            }
            // Only the row at the focused position with a matching view type claims the shared
            // controller; every other row is reset to the avatar state, so a recycled holder does
            // not keep showing an old player view.
            if (position == positionFocus && viewType == posView) {
                playerController.setPlayerListener(this)
                playerController.setPlayerSocketListener(this)
                playerController.setSourceVideoData(
                        videoDataS, binding.viewVideoLiveStream.playerviewLivestream, null, position,
                        false, false, pageId, true, "-1")
            } else {
                binding.viewVideoLiveStream.progressBarLivestream?.visibility = View.GONE
                binding.viewVideoLiveStream.imgAvatarLivestream?.visibility = View.VISIBLE
                binding.viewVideoLiveStream.playerviewLivestream?.visibility = View.GONE
            }
            // A missing totalComment or totalLike is shown as zero.
            setupTextCmt(videoDataS.cardInfo?.cardInfo?.totalComment ?: 0, true)
            // A null list makes the safe call yield null and falls to the else branch; only an
            // empty, non-null list hides both the icon row and the reaction total.
            if (videoDataS.reactCounterList?.isNullOrEmpty() ?: false) {
                binding.linearViewAdd.visibility = View.GONE
                binding.txtEmotion?.visibility = View.GONE
            } else {
                setupTextCmt(videoDataS.cardInfo?.cardInfo?.totalLike ?: 0, false)
                if (!CommonUtils.isNullOrEmpty(videoDataS.reactCounterList)) {
                    videoDataS.reactCounterList?.let { setupListReaction(it.sortedByDescending { it?.count }) }
                } else {
                    binding.linearViewAdd.removeAllViews()
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Ignores payloads for any other stream; each counter is applied only when present, and
     * existing icons are kept when the new reaction list is null or empty.
     */
    override fun updateDataLive(objectReactionLiveStream: ObjectReactionLiveStream?) {
        if (objectReactionLiveStream?.result?.data?.live_id == videoDataS.postID) {
            objectReactionLiveStream?.result?.data?.comment_counter?.let { setupTextCmt(it, true) }
            objectReactionLiveStream?.result?.data?.react_counter?.total?.let { setupTextCmt(it, false) }
            if (!CommonUtils.isNullOrEmpty(objectReactionLiveStream?.result?.data?.react_counter?.reactCounterList)) {
                objectReactionLiveStream?.result?.data?.react_counter?.reactCounterList?.let { setupListReaction(it.sortedByDescending { it?.count }) }
            }

        }
    }

}
