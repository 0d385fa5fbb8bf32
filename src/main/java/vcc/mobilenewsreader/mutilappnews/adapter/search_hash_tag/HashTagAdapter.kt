/*
 * Lists hashtag search results in a RecyclerView: each row is inflated from
 * ItemFindHashTagBinding, and its HashTagHolder shows the name and forwards taps to callBack.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.search_hash_tag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemFindHashTagBinding
import vcc.mobilenewsreader.mutilappnews.model.trend.TagInfoData

class HashTagAdapter(val context: Context, val listData: ArrayList<TagInfoData>, val callBack:(TagInfoData) -> Unit) :
    RecyclerView.Adapter<HashTagHolder>() {
    override fun onBindViewHolder(holder: HashTagHolder, position: Int) {
        val data = listData[position]
        holder.bind(data, context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashTagHolder {
        val binding = ItemFindHashTagBinding.inflate(LayoutInflater.from(context), parent, false)
        return HashTagHolder(binding, callBack)
    }

    override fun getItemCount() = listData.size

    /**
     * Empties and refills the ArrayList given to the constructor, so the caller's list changes
     * too. A null result leaves it empty, and null entries are dropped before the full refresh.
     */
    fun updateData(result: List<TagInfoData>?) {
        this.listData.clear()
        this.listData.addAll(result?.filterNotNull() ?: emptyList())
        notifyDataSetChanged()
    }
}
