/*
 * Binds one category row of the notification settings: a switch for the category's local notify
 * state and a nested list of its topics. Switch changes go to the notify callback. Follow changes
 * from the nested TopicNotifyAdapter go to the follow callback.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.adapter.CategoryNotifyAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.TopicNotifyAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNotifySettingBinding
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.CategoryNotifyData

class CategoryNotifySettingHolder(
    val binding: ItemNotifySettingBinding,
    val context: Context
) :
    RecyclerView.ViewHolder(binding.root) {
    fun setData( data: CategoryNotifyData, onUpdateFollowCallBack: TopicNotifyAdapter.OnUpdateFollowCallBack, onUpdateNotifyCallBack: CategoryNotifyAdapter.OnUpdateNotifyCallBack,position:Int) {
        binding.data = data
        // active must be non-null here, because !! throws otherwise. It decides whether the switch
        // can be toggled.
        binding.switchButton.isEnabled=data.active!!
        // Clearing the listener first keeps the isChecked assignment below from firing the
        // previous bind's callback in this recycled view.
        binding.switchButton.setOnCheckedChangeListener(null)
        binding.switchButton.isChecked=data.enableLocal?:false
        binding.switchButton.setOnCheckedChangeListener{_, isChecked ->
            binding.data?.let {  onUpdateNotifyCallBack.callbackUpdateNotifyCallBack(it,isChecked,position) }

        }
        binding.tvTitle.text = data.nameCategory
        binding.tvDescriptionTopic.visibility =
            if(data.visibilityDescription) View.VISIBLE else View.GONE
        binding.tvDescriptionTopic.text = data.descriptionCategory


        // With an empty topic list the old adapter stays attached, but the list is hidden below.
        if (data.listTopicParentFormat.size > 0) {
            binding.rvTopic.adapter = TopicNotifyAdapter(
                context,
                data.listTopicParentFormat,
                TopicNotifyAdapter.TypeView.STAR,
                data.id, position,true
            ).apply {
                this.onUpdateFollowCallBack = onUpdateFollowCallBack
            }
        }

        // Topics are dimmed to half opacity while local notifications are off.
        binding.rvTopic.alpha =if(data.enableLocal)1f else 0.5f
        binding.rvTopic.visibility=  if (data.listTopicParentFormat.size > 0)View.VISIBLE else View.GONE

    }


}
