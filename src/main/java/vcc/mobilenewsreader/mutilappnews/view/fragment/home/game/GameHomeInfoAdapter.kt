/*
 * Shows a fixed list of InfoGame entries in a RecyclerView, one row per item. Each row is a
 * GameHomeInfoHolder built from the ItemWebGameInfoBinding layout and is given both its item and
 * its position.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home.game

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.databinding.ItemWebGameInfoBinding
import vcc.mobilenewsreader.mutilappnews.model.InfoGame

class GameHomeInfoAdapter(
    private val context: Context,
    val listData: List<InfoGame>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder builds nothing but GameHomeInfoHolder;
        // any other holder type would throw ClassCastException.
        val item = (holder as GameHomeInfoHolder)
        item.setData(listData[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWebGameInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The holder gets the constructor's context, not parent.context.
        return GameHomeInfoHolder(binding, context)
    }


}
