/*
 * Binds one NewsByTagHot group: an optional title, a nested TrendingNewsAdapter over its news, a
 * tag header shown either as an icon or as name text, and click handlers that send an
 * OnTagCallBack and log a click. bind stores the item in dataHolder so that setLog3031, called
 * separately, can log a view for the same tag; calling it before any bind logs the string "null"
 * as the id.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.trending

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import vcc.k14.libcomment.utils.gone
import vcc.k14.libcomment.utils.show
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendingHotGroupBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemTrendCallBackListener
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data

class TrendingHotGroupHolder(
    val binding: ItemTrendingHotGroupBinding,
    val onItemTrendCallBackListener: OnItemTrendCallBackListener
) : RecyclerView.ViewHolder(binding.root) {

    private var dataHolder:TrendAdapterModel.NewsByTagHot?=null

    @SuppressLint("SetTextI18n")
    fun bind(data: TrendAdapterModel.NewsByTagHot, context: Context) {
        this.dataHolder = data
        // Only null hides the title; an empty string still leaves an empty, visible view.
        if (data.title != null) {
            binding.tvTitle.text = data.title
            binding.tvTitle.show()
        } else {
            binding.tvTitle.gone()
        }
        // A new inner adapter is built on every bind; null entries are dropped, and a null
        // listNews gives an empty list.
        val adapter = TrendingNewsAdapter(
            itemView.context,
            data.data.listNews?.filterNotNull() ?: emptyList(),
            onItemTrendCallBackListener
        )
        binding.rvHotData.adapter = adapter
        // A null or empty icon falls back to text: a name of "Hot" becomes "#Hot", and a null name
        // shows just "#".
        if (data.data.tagInfo?.icon.isNullOrEmpty()) {
            binding.tvName.text = "#" + data.data.tagInfo?.name.orEmpty()
            binding.icNext.show()
            binding.tvName.show()
            binding.imGroup.gone()
        } else {
            binding.icNext.gone()
            binding.imGroup.show()
            binding.tvName.gone()
            // The image skips Glide's memory cache and shows img_error if loading fails.
            Glide.with(itemView.context)
                .load(data.data.tagInfo?.icon)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .thumbnail(.5f)
                .error(R.drawable.img_error)
                .into(binding.imGroup)
        }
        // Without tagInfo any click listeners from an earlier bind are cleared.
        if (data.data.tagInfo == null) {
            binding.imGroup.setOnClickListener(null)
            binding.tbrNext.setOnClickListener(null)
            return
        }
        // Each handler captures this bind's data, and both send the same callback and log the same
        // click event; a null tag id is logged as the text "null".
        binding.imGroup.setOnClickListener {
            onItemTrendCallBackListener.onItemTrendCallBack(
                OnItemTrendCallBackListener.OnTagCallBack(data.data.tagInfo)
            )
            Module.getInstance(context).logItemTag(Data.Event.CLICK_TAG.id,
                3,
                data.data.tagInfo?.id.toString(),
                "10022")

        }
        binding.tbrNext.setOnClickListener {
            onItemTrendCallBackListener.onItemTrendCallBack(
                OnItemTrendCallBackListener.OnTagCallBack(data.data.tagInfo)
            )
            Module.getInstance(context).logItemTag(Data.Event.CLICK_TAG.id,
                3,
                data.data.tagInfo?.id.toString(),
                "10022")
        }

    }

    // Logs a view event for the bound hot tag
    fun setLog3031(context: Context){
        Module.getInstance(context).logItemTag(Data.Event.VIEW_TAG.id,
            3,
            dataHolder?.data?.tagInfo?.id.toString(),
            "10022")
    }
}
