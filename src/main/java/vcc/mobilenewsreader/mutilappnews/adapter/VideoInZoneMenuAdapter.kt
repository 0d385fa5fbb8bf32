/*
 * Feeds a nullable list of VideoZone entries to a RecyclerView, creating a MenuVideoHolder for
 * each row and binding it with its entry and the shared OnClickMenuVideoListener.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.MenuVideoHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoInZoneMenuBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickMenuVideoListener
import vcc.mobilenewsreader.mutilappnews.model.video.VideoZone

class VideoInZoneMenuAdapter(
    val context: Context?,
    private var listMenuVideo: MutableList<VideoZone?>?,
    private val onClickMenuVideoListener: OnClickMenuVideoListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return if (listMenuVideo != null) listMenuVideo!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MenuVideoHolder).setData(listMenuVideo?.get(position), onClickMenuVideoListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemVideoInZoneMenuBinding.inflate(LayoutInflater.from(context),
            parent,
            false)
        return MenuVideoHolder(binding)
    }


}
