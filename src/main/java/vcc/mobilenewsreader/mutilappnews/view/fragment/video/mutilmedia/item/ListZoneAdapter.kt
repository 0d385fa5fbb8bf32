/*
 * Shows PlayLists entries in a RecyclerView, filling each row with the entry's name, video count
 * and avatar. Taps are reported through a VideoAdapter.OnClickItemListener. The adapter reads that
 * listener when it creates a view holder and hands it to the holder. The holder then calls
 * onClickItemListZone with the entry its row shows.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.MultiItemListZoneBinding
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class ListZoneAdapter(val context: Context, private val dataList: MutableList<PlayLists>) :
    RecyclerView.Adapter<ListZoneAdapter.ViewHolder>() {
    /**
     * Each holder keeps the listener it was created with, so replacing this later reaches only
     * holders created afterwards.
     */
    var onClickItemListener: VideoAdapter.OnClickItemListener? = null

    // Inflate an item view; the click listener must be set before this is called.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MultiItemListZoneBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickItemListener!!
        )
    }

    // Display data at the specified position
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: PlayLists = dataList[position]
        data?.let { holder.setData(it, context) }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Holds one row's binding and the listener passed in by the adapter.
     */
    class ViewHolder(private val binding: MultiItemListZoneBinding, private val callback: VideoAdapter.OnClickItemListener) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun setData(data: PlayLists, context: Context) {
            // Any exception while binding is printed and swallowed, which can leave the row partly
            // filled.
            try {
                binding.txtTitleList?.text = data.name
                // A countVideo of 12 shows as "12 videos".
                binding.txtCountVideo?.text = "${data.countVideo} videos"
                ImageUtils.setImage(context, binding.imgAvatarList, data.avatar, 6)
                // The listener is set again on every bind, so a recycled row reports the entry it
                // now shows.
                itemView.setOnClickListener {
                    callback.onClickItemListZone(data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
