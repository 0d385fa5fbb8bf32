/*
 * Binds one hashtag row: it shows the tag name and, on a tap, passes the tag to the adapter's
 * callback and then sends a tag-click tracking event.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.search_hash_tag

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemFindHashTagBinding
import vcc.mobilenewsreader.mutilappnews.model.trend.TagInfoData
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data

class HashTagHolder(val binding: ItemFindHashTagBinding,val callBack:(TagInfoData) -> Unit): RecyclerView.ViewHolder(binding.root) {
    fun bind(tagInfoData: TagInfoData, context: Context){
        binding.tvTagName.text = tagInfoData.name
        // The listener is replaced on every bind, so a recycled row reports only the tag it
        // currently shows.
        binding.container.setOnClickListener {
            callBack.invoke(tagInfoData)
            Module.getInstance(context).logItemTag(
                Data.Event.CLICK_TAG.id,
                4,
                tagInfoData.id.toString(),
                "10023"
            )
        }
    }
}
