/*
 * Shows related news rows and reports taps through the nested OnClickRelationLatestNew callback.
 * Each row is a RelationHolder filled from listRelation. Its click handler forwards the item and
 * its position to the listener registered with setOnClickRelationLatestNew.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.RelationHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationBinding
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation

class RelationAdapter(
    private var context: Context?,
    private var listRelation: List<NewsRelation>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onClickRelationLatestNew: OnClickRelationLatestNew? = null
    var isNativeType = false
    var newId = ""
    var parentUrl = ""
    override fun getItemCount(): Int {
        return listRelation.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RelationHolder
        // Row content is filled only while context is non-null. The click handler below is
        // attached either way.
        context?.let { holder.setData(listRelation[position], position) }
        holder.itemView.setOnClickListener {
            // Throws if no listener has been registered. The item is read when the tap happens,
            // from whatever listRelation holds at that moment, using the position captured at bind
            // time.
            onClickRelationLatestNew!!.onClickRelationLatestNew(
                listRelation[position], position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRelationBinding.inflate(LayoutInflater.from(context), parent, false)
        return RelationHolder(binding)
    }

    fun setListData(list: List<NewsRelation>) {
        // Only swaps the list reference. The caller has to notify the adapter before the rows
        // change.
        listRelation = list
    }

    fun setOnClickRelationLatestNew(onClickRelationLatestNew: OnClickRelationLatestNew){
        this.onClickRelationLatestNew = onClickRelationLatestNew
    }

    interface OnClickRelationLatestNew {
        fun onClickRelationLatestNew(newsRelation: NewsRelation, positionRelation: Int)
    }
}
