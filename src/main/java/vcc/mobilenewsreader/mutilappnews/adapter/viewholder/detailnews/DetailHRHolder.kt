/*
 * Holds the divider row of an article; setData is empty, so the row looks the same for every block
 * it is bound to.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemHrNativeBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative

/**
 * A horizontal rule between blocks; it shows no data.
 */
class DetailHRHolder(private val binding: ItemHrNativeBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {

    fun setData(item: ChildNewsDetailNative) {
    }
}
