/*
 * Binds a row that holds a horizontal strip of playlists. It sets the header text and its
 * visibility, then builds a nested ListZoneAdapter from data.playLists and passes the shared click
 * listener into it. The viewType fixed at construction decides whether the live-stream header text
 * is used.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vcc.k14.libcomment.utils.gone
import vcc.k14.libcomment.utils.show
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.MultiListZoneHolderBinding
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class ListZoneMultiMediaHolder(binding: MultiListZoneHolderBinding, val context: Context, private val callback: VideoAdapter.OnClickItemListener, private val viewType: Int) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Public, so code outside the holder can reach the row's views.
     */
    val binding: MultiListZoneHolderBinding = binding

    /**
     * A new layout manager and adapter are made on every bind, so the strip's scroll position is
     * not kept across rebinds.
     */
    fun setData(data: VideoData){
        try {
            // Live-stream playlist row
            if (viewType == 1) {
                binding.txtPlaylist.text = context.getString(R.string.txt_showlive)
                binding.txtPlaylistShow.show()
            }
            // This runs after the viewType branch, so a null or empty playlist hides the header
            // even in a live-stream row.
            if (CommonUtils.isNullOrEmpty(data.playLists)) {
                binding.txtPlaylist.gone()
            } else {
                binding.txtPlaylist.show()
            }
            val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rcvMultiList.layoutManager = manager
            // When playLists is null no adapter is built, and the RecyclerView's adapter is
            // cleared.
            val adapter = data.playLists?.toMutableList()?.let { ListZoneAdapter(context, it) }
            // The listener must be set before the adapter is attached, because the nested adapter
            // reads it when it creates holders.
            if (adapter != null) {
                adapter.onClickItemListener = callback
            }
            binding.rcvMultiList.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
