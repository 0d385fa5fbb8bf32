/*
 * Shows an AI summary and suggestion list built from mixed objects. AiSummaryObject items take
 * their view type from their own type field (null becomes 0), DataAiSuggestion items are type 3,
 * and anything else is -1; the unmatched types get a blank row. The last list entry acts as a
 * trailing suggestion block. addDataSuggestNew inserts a loading type 1 summary just before it.
 * addDataAfterLoading later fills that entry at size-2 and clears its loading flag, and
 * updateDataSuggestNew swaps only the trailing block's suggestions. These calls rely on this
 * layout, so their order matters.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.detailnews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.BlankHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.ai.AiItemSuggestHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.ai.AiSuggestHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.ai.AiTextHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAiSuggestItemBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAiTextBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemSuggestAiBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomAi
import vcc.mobilenewsreader.mutilappnews.model.detailnews.AiSummaryObject
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DataAiSuggestion
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DataAiSummary
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DataSuggestion

class AiAdapter(
    private val context: Context,
    val listData: MutableList<Any>,
    private val onClickBottomAi: OnClickBottomAi? = null,
    val isBottom :Boolean? = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = listData.size
    override fun getItemViewType(position: Int): Int {
        return when (val item = listData[position]) {
            is AiSummaryObject -> item.type ?: 0
            is DataAiSuggestion -> 3
            else -> -1
        }
    }
    /**
     * Fills the entry just before the trailing block and turns off its loading state. It gives the
     * trailing block the same data, redraws the whole list and scrolls to the filled entry. With 4
     * items, index 2 is filled and scrolled to.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addDataAfterLoading(recyclerView: RecyclerView,dataAiAdd : DataAiSummary?) {
        (listData[listData.size-2] as? AiSummaryObject)?.apply {
            data = dataAiAdd
            isShowLoading = false
        }
        (listData.lastOrNull() as? AiSummaryObject)?.apply {
            data = dataAiAdd
        }
        notifyDataSetChanged()
        recyclerView.smoothScrollToPosition(listData.size - 2)
    }

    /**
     * Inserting at size-1 keeps the trailing block last. For example, [a, b, t] becomes [a, b,
     * new, t], where new sits at index 2, which is size-2. The trailing block then loses its data,
     * hides its source and takes the new suggestions.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addDataSuggestNew(recyclerView: RecyclerView, dataAiAdd : DataAiSummary?, dataAiSuggestion: DataSuggestion?) {
        listData.add(listData.size -1,AiSummaryObject(dataAiAdd, type = 1, isShowLoading = true))

        (listData.lastOrNull() as? AiSummaryObject)?.apply {
            data = null
            isShowSource = false
            dataSuggestion = dataAiSuggestion
        }
        notifyDataSetChanged()
        recyclerView.smoothScrollToPosition(listData.size - 2)
    }


    /**
     * Only the trailing block is rebound; the rest of the list is not redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateDataSuggestNew(dataAiSuggestion: DataSuggestion?) {
        (listData.lastOrNull() as? AiSummaryObject)?.apply {
            dataSuggestion = dataAiSuggestion
        }
        notifyItemChanged(listData.size - 1)
    }

    /**
     * A row is bound only when both the holder class and the item class match. Any other pairing,
     * such as a blank holder, is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = listData[position]
        if (holder is AiTextHolder && data is AiSummaryObject) {
            holder.setData(data, position)
        } else if (holder is AiSuggestHolder &&  data is AiSummaryObject){
            holder.setData(data, position, onClickBottomAi)
        }else if (holder is AiItemSuggestHolder &&  data is DataAiSuggestion){
            holder.setData(data, position, onClickBottomAi, isBottom)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // summary text
            1 -> {
                val binding = ItemAiTextBinding.inflate(inflater)
                AiTextHolder(binding, context)
            }
            // suggest buttons
            2 -> {
                val binding = ItemSuggestAiBinding.inflate(inflater)
                AiSuggestHolder(binding, context)
            }
            // suggestion item
            3 ->{
                val binding = ItemAiSuggestItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                AiItemSuggestHolder(binding, context)
            }
            else ->  {
                val blankView = LayoutInflater.from(context).inflate(
                    R.layout.item_blank,
                    parent,
                    false
                )
                // This return leaves the function directly with the blank holder, the same result
                // the when expression would yield.
                return BlankHolder(blankView)
            }
        }

    }
}
