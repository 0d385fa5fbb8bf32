/*
 * Feeds a RecyclerView of notification topics. Rows with a header title become category headers,
 * and all other rows use the view type given at construction. When a row is toggled, its holder
 * calls back into updateCheck. The adapter then passes that row, with categoryId and a position,
 * to whoever set onUpdateFollowCallBack. followZero is shared state that is written in
 * onCreateViewHolder and read when headers are bound.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.BaseInterestTopicHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.HeaderChildCategoryHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.TopicInterestStarHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemSettingTopicInterestBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTitleTopicBinding
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.TopicNotifyFormatData

class TopicNotifyAdapter(
    private val context: Context,
    private val listData: List<TopicNotifyFormatData>,
    private val type: TypeView,
    private val categoryId: Int,
    private val positionNotify: Int,
    private val isSetting: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BaseInterestTopicHolder.OnUpdateCallBack {
    var onUpdateFollowCallBack: OnUpdateFollowCallBack? = null
    /**
     * Starts true and turns false the first time a STAR holder is created, and it never returns to
     * true. Headers bound before that see true, and later ones see false.
     */
    var followZero = true

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        // A non-null headerTitle wins over the constructor type. With type STAR, a list like
        // [header, topic, topic] yields 2, 1, 1.
        return if (listData[position].headerTitle != null) TypeView.HEADER.value else type.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("TAG", "onBindViewHolder: $position")
        when (holder) {
            is BaseInterestTopicHolder -> {
                // The holder gets this adapter as its OnUpdateCallBack, which routes its checks to
                // updateCheck.
                holder.setData(listData[position], this, position)
            }
            is HeaderChildCategoryHolder -> {
                holder.setData(listData[position], followZero)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than STAR(1), HEADER(2) included, gets a header holder.
        return if (viewType == TypeView.STAR.value) {
            followZero = false
            val binding = DataBindingUtil.inflate<ItemSettingTopicInterestBinding>(
                LayoutInflater.from(context),
                R.layout.item_setting_topic_interest, parent, false
            )
            TopicInterestStarHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemTitleTopicBinding>(
                LayoutInflater.from(context),
                R.layout.item_title_topic, parent, false
            )
            HeaderChildCategoryHolder(binding)
        }
    }

    fun interface OnUpdateFollowCallBack{
        fun callbackUpdateFollowTopic(
            data: TopicNotifyFormatData,
            categoryId: Int,
            positionNotify: Int
        )
    }

    override fun updateCheck(data: TopicNotifyFormatData, isChecked: Boolean, position: Int) {
        // indexOf matches by equality and returns the first equal row, so data is expected to be
        // in listData.
        val indexOf = listData.indexOf(data)
        onUpdateFollowCallBack?.callbackUpdateFollowTopic(
            listData[indexOf],
            categoryId,
            if (isSetting) positionNotify else position
        )
    }

    enum class TypeView(val value: Int) {
        STAR(1), HEADER(2)
    }
}
