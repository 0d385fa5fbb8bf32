/*
 * Binds one video zone into a menu row: it loads the avatar, sets the name, and on tap passes the
 * zone's id and name to the given listener.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoInZoneMenuBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickMenuVideoListener
import vcc.mobilenewsreader.mutilappnews.model.video.VideoZone
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class MenuVideoHolder(private val binding: ItemVideoInZoneMenuBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun setData(video: VideoZone?, onClickItem: OnClickMenuVideoListener) {
        try {
            ImageUtils.loadGlide(binding.root.context,video?.avatar,binding.imgAvatar)
            // A null name clears the text on a recycled holder.
            binding.tvName.text = video?.name
            // The listener reads id and name from the video bound at that time. Both may be null.
            binding.layoutItemMenuVideo.setOnClickListener {
                onClickItem.onClickItemMenuVideo(video?.id, video?.name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
