/*
 * Shows a list of game Data items. setData replaces the adapter's own copy of the list and redraws
 * every row, onBindViewHolder fills in the icon and name and wires the tap, and the tap reaches
 * the listener set with setOnClickItem, if there is one.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

/**
 * The games of the selected type in the home game box: icon and name; a tap goes to the item
 * listener set with setOnClickItem.
 */
class HomeListGameAdapter(
    private val context: Context?,
    val callback: OnClickHomeListener
) : RecyclerView.Adapter<HomeListGameAdapter.GameHolder>() {

    private val listData = mutableListOf<Data>()
    private var onClickItem: OnClickRecycleItem? = null

    fun setOnClickItem(onClickItem: OnClickRecycleItem) {
        this.onClickItem = onClickItem
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<Data>) {
        // Clearing and then copying gives the adapter its own list, so later changes to the
        // caller's list do not show until setData is called again.
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameHolder =
        GameHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_game_home, parent, false))

    override fun onBindViewHolder(holder: GameHolder, position: Int) {
        val data = listData[position]
        holder.name.text = data.name
        // A null adapter context falls back to the row's own context.
        ImageUtils.loadGlide(context ?: holder.itemView.context, data.avatar, holder.icon)
        // bindingAdapterPosition is read at the moment of the tap, so it reflects later moves and
        // can be RecyclerView.NO_POSITION if the row is no longer bound.
        holder.itemView.setOnClickListener { onClickItem?.onClickItem(data, holder.bindingAdapterPosition) }
    }

    class GameHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.img_game)
        val name: TextView = view.findViewById(R.id.tv_name_game)
    }
}
