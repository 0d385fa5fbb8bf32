/*
 * Binds one video item in a news detail list: it sizes the player area from the screen width and
 * the item's size, shows the avatar and the saved sound setting, then either starts or pauses a
 * shared PlayerController, depending on whether this row is the focused position. While playing,
 * the holder is the controller's listener, and its callbacks switch between avatar, progress bar
 * and player view as playback moves through idle, loading and playing. When a video finishes, its
 * saved position in a shared map keyed by filename is set to zero and the same source is set
 * again. Skipped ads are recorded in a similar shared map.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ViewPlayerVideoBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class DetailVideoStreamSHolder(
    private val binding: ViewPlayerVideoBinding, val context: Context, private val playerController: PlayerController,
    val callback: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener {
    lateinit var data: ChildNewsDetailNative
    /**
     * Defaults to "-1" and changes only when this row is bound as the focused position.
     * onFinishVideo reuses it, so a row that was never focused reports "-1".
     */
    var newid: String? = "-1"
    fun setData(
        data: ChildNewsDetailNative, positionFocus: Int,
        position: Int,
        newId: String?,
    ) {
        try {
            this.data = data
            val h = if (data.size?.height != null) data.size?.height else null
            val w = if (data.size?.width != null) data.size?.width else null
            val widthDevice = DeviceUtil.getInstance().getWidthScreen(context)
            binding.viewVideo.layoutParams.width = widthDevice
            // The height is scaled only for landscape sizes (0 < h < w). For example, w=1280,
            // h=720 on a 1080-wide screen gives 1080*720/1280 = 607 with integer division.
            // Portrait, square, zero or missing sizes fall back to a square at screen width.
            if (h != null && w != null && h in 1 until w) {
                binding.viewVideo.layoutParams.height = widthDevice * h / w
            } else {
                binding.viewVideo.layoutParams.height = widthDevice
            }
            ImageUtils.loadGlide(context, data.avatar, binding.imgItemAvatarHotVideo)
            binding.imgVolume.setGifResource(R.drawable.volume_animation)
            binding.imgVolume.play()
            // The sound preference defaults to false when it has never been saved.
            binding.layoutSound.updateSoundState(PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.SOUND_SETUP,false),false);
            // Resets to the avatar-only state on every bind, since a recycled holder may still
            // show the previous item's player. onPlayer later swaps the avatar for the player.
            binding.tvItemDurationHotVideo.visibility = View.GONE
            binding.playerview.visibility = View.GONE
            binding.imgItemAvatarHotVideo.visibility = View.VISIBLE
            // Only the focused row starts playback. Any other bind pauses the controller, which is
            // shared, and hides this row's spinner.
            if (position==positionFocus) {
                this.newid = newId
                playVideo(null,newId);
            } else {
                playerController.pause()
                binding.progressBar.visibility = View.GONE
            }

            binding.root.setOnClickListener {
                // Repeated taps within the throttle window of canClick are ignored.
                if (!ViewUtils.getInstance().canClick()) return@setOnClickListener
                callback?.onClickFullVideo(data, position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFinishVideo() {
        LogUtils.d("DetailVideoStreamSHolder onFinishVideo")
        // Zeroing the saved position before setting the source again makes the replay start from
        // the beginning.
        PlayerController.getVideosDuration()[data.filename] = 0L
        playerController.setPlayerListener(this)
        playerController.setSourceVideoDetail(
            data, binding.playerview, true, false, true,"10010",if(newid.isNullOrEmpty()) "-1" else newid
        )
    }

    override fun onIdle() {
        LogUtils.d("DetailVideoStreamSHolder onIdle")
        binding.progressBar.visibility = View.VISIBLE
        binding.playerview.visibility = View.GONE
        binding.imgItemAvatarHotVideo.visibility = View.VISIBLE
    }

    override fun onLoading(isLoading: Boolean) {
        LogUtils.d("DetailVideoStreamSHolder onLoading")
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onPlayer() {
        LogUtils.d("DetailVideoStreamSHolder onPlayer")
        binding.playerview.visibility = View.VISIBLE
        binding.imgItemAvatarHotVideo.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    override fun onSkipAds(position: Int) {
        LogUtils.d("DetailVideoStreamSHolder onSkipAds")
        // Marks the ads as shown both on the item and in the shared map, so other binds of the
        // same filename can see it.
        data.isShowAds = true
        PlayerController.getShowedAdsVideo()[data.filename] = true
    }

    override fun onStopPlayer() {
        LogUtils.d("DetailVideoStreamSHolder onStopPlayer")
        binding.progressBar.visibility = View.GONE
    }

    override fun onViewLiveStream(count: Int) {
    }

    /**
     * A null vastAds keeps the item's existing adsVideo. The holder becomes the listener before
     * the source is set, and a null or empty newId is sent as "-1".
     */
    fun playVideo(vastAds: String?,newId: String?) {
        vastAds?.let {
            data.adsVideo = vastAds
        }
        playerController.setPlayerListener(this)
        playerController.setSourceVideoDetail(
            data, binding.playerview, true, false, true,"10010",if(newId.isNullOrEmpty()) "-1" else newId
        )
    }
}
