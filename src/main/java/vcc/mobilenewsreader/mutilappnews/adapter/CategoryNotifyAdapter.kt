/*
 * Lists notification settings per category. A row with id 0 gets a bold font and no background;
 * other rows get the default background and typeface. Those defaults are taken from the row most
 * recently inflated in onCreateViewHolder and shared by all rows. onCreateViewHolder always runs
 * before the first bind, so they are set by then. Each holder receives both callbacks and its
 * position through setData.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.CategoryNotifySettingHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNotifySettingBinding
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.CategoryNotifyData

class CategoryNotifyAdapter(
    private val context: Context,
    private val listData: List<CategoryNotifyData>,
    private val onUpdateFollowCallBack: TopicNotifyAdapter.OnUpdateFollowCallBack,
    private val onUpdateNotifyCallBack: OnUpdateNotifyCallBack
) : RecyclerView.Adapter<CategoryNotifySettingHolder>() {

    /**
     * Shared by every row. The constant state is kept so each row can build its own drawable
     * instead of sharing one.
     */
    private var defaultBackground: Drawable.ConstantState? = null
    private var defaultTypeface: Typeface? = null

    override fun onBindViewHolder(holder: CategoryNotifySettingHolder, position: Int) {
        val data = listData[position]
        // Both branches set background and font, because a recycled holder may last have shown a
        // row of the other kind.
        if (data.id == 0) {
            holder.binding.layoutContainer.setBackgroundResource(0)
            holder.binding.tvTitle.typeface =
                ResourcesCompat.getFont(context, R.font.san_francisco_display_bold)
        } else {
            // If the inflated layout had no background, this sets none.
            holder.binding.layoutContainer.background = defaultBackground?.newDrawable()
            holder.binding.tvTitle.typeface = defaultTypeface
        }
        holder.setData(data, onUpdateFollowCallBack, onUpdateNotifyCallBack, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryNotifySettingHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_notify_setting,
            parent,
            false
        )
        defaultBackground = (binding as ItemNotifySettingBinding).layoutContainer.background?.constantState
        defaultTypeface = binding.tvTitle.typeface
        return CategoryNotifySettingHolder(binding, context)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Implemented by the owner of the list and handed to each holder, which reports the category,
     * the new enabled state and its row position.
     */
    interface OnUpdateNotifyCallBack {
        fun callbackUpdateNotifyCallBack(
            data: CategoryNotifyData,
            isEnable: Boolean,
            position: Int
        )
    }

}
