/*
 * Fills the related-news row of a child article. It hands a new BottomRelationNewsAdapter a copied
 * list, the ad settings given at construction, and the tag name and request id given with each
 * bind.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.child.BottomRelationNewsAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationInChildDetailBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative

/**
 * The related-news list at the end of a child article, with its ad slots (see
 * BottomRelationNewsAdapter).
 */
class DetailChildReadMoreHolder(
    private val binding: ItemRelationInChildDetailBinding,
    val context: Context,
    private val callback: OnClickDetailNative?,
    private val oneOrTwoAds: Int,
    private val zoneSponsor: String
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(item: ChildNewsDetailNative, isNativeType: Boolean, tagName: String, requestId: String?) {
        // relationList is used whenever it is non-null, even when empty; only a null one falls
        // back to newsRelation. Either list is copied, so the adapter never changes the item's own
        // lists.
        val list = item.relationList?.toMutableList() ?: item.newsRelation.toMutableList()
        // An empty list hides the whole row, but the adapter is still set below.
        binding.root.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.rclRelation.layoutManager = LinearLayoutManager(context)
        binding.rclRelation.adapter = BottomRelationNewsAdapter(
            isNativeType, context, list, callback, tagName, requestId, oneOrTwoAds, zoneSponsor
        )
    }
}
