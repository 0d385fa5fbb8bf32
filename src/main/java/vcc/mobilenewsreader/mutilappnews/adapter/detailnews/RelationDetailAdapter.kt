/*
 * Binds NewsRelation items to RelationDetailNativeHolder rows. Each row inflates
 * ItemRelationNewsBinding and receives its item, its position, both listeners and the parent
 * article's id and url, so the holder decides which listener to call.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.detailnews

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.RelationDetailNativeHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationNewsBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomNoti
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation

/**
 * Related-news list of the "read more" sheets. A tap goes to whichever listener is set; parentId
 * and parentUrl name the article the list belongs to.
 */
class RelationDetailAdapter(
    private val context: Context,
    private val listData: MutableList<NewsRelation>,
    private val onClickDetailNative: OnClickDetailNative?,
    private val onClickBottomNoti: OnClickBottomNoti?,
    private val parentId: String?,
    private val parentUrl: String?
) : RecyclerView.Adapter<RelationDetailNativeHolder>() {

    /**
     * Inflates with the adapter's context rather than the parent's, and passes that same context
     * to the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelationDetailNativeHolder {
        val binding = ItemRelationNewsBinding.inflate(LayoutInflater.from(context), parent, false)
        return RelationDetailNativeHolder(binding, context)
    }

    override fun onBindViewHolder(holder: RelationDetailNativeHolder, position: Int) {
        holder.setData(listData[position], position, onClickDetailNative, onClickBottomNoti, parentId, parentUrl)
    }

    /**
     * listData is held by reference, not copied, so a caller that changes it must notify the
     * adapter itself.
     */
    override fun getItemCount(): Int = listData.size
}
