/*
 * Binds the horizontal trend strip on the home screen. Each setData call builds a new TrendAdapter
 * and shows a "+N" button for extra hashtags, and taps on that button go to the home listener.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.k14.libcomment.utils.hide
import vcc.k14.libcomment.utils.show
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.home.TrendAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendLayoutBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

class TrendHolder(
    private val context: Context,
    private val binding: ItemTrendLayoutBinding,
    private val callback: OnClickHomeListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * With these constant strings the first comparison is false and the second is true. So the row
     * is hidden when the holder is created, and only a non-empty list in setData shows it again.
     */
    init {
        if ("Kenh14".equals("afamily", ignoreCase = true)) {
            binding.lineBottomTrend.visibility = View.VISIBLE
        } else if ("Kenh14".equals("kenh14", ignoreCase = true)) {
            binding.root.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(list: List<Data>?, hashTagcount: Int) {
        // A null or empty list hides the row and keeps any earlier adapter.
        if (list.isNullOrEmpty()) binding.root.hide()
        list?.let {
            if (it.isNotEmpty()) {
                val mList = ArrayList(it)
                // A blank Data goes at index 0, ahead of the trends, so three trends give the
                // adapter four items.
                mList.add(0, Data())
                val adapter = TrendAdapter(
                    context,
                    R.layout.item_trend,
                    mList.toMutableList(),
                    callback,
                    isDetail = false,
                    isNativeType = false,
                    isHome = true
                )
                binding.rclTrend.layoutManager =
                    MyUtil.getInstance().getLayoutHorirontal(context)
                binding.rclTrend.adapter = adapter
                binding.root?.show()
            }
        }
        // A count of 5 shows the button with "+5", and zero or less hides it.
        if (hashTagcount > 0) {
            binding.layoutOpenTrend?.show()
            binding.tvCount?.text = "+$hashTagcount"
        } else
            binding.layoutOpenTrend?.hide()
        // This is set on every bind and replaces the previous listener.
        binding.btnOpenTrend?.setOnClickListener {
            callback.onClickOpenTrend()
        }

    }
}
