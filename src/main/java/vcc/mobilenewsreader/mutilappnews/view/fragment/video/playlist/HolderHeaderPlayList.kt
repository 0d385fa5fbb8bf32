/*
 * Binds a playlist's name, video count and avatar, read from the playListInfo of a VideoData item,
 * into the header row of a RecyclerView list.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.databinding.HeaderPlaylistHolderBinding
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class HolderHeaderPlayList(private val binding: HeaderPlaylistHolderBinding,val context: Context) : RecyclerView.ViewHolder(binding.root) {
    fun setData(data: VideoData) {
        // Any exception while binding is printed and swallowed, which can leave the header only
        // partly filled.
        try {
            val name = data.playListInfo?.Name
            binding.txtTitleListHeader?.text = name
            val countVideo = data.playListInfo?.CountVideo
            // With a count of 12, the label reads "12 videos".
            binding.txtCountVideoHeader?.text= countVideo.toString()+ " videos"
            val avatar = data.playListInfo?.Avatar
            ImageUtils.setImage(context,binding.imgAvatarHeaderList,avatar,6)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
