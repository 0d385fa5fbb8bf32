/*
 * Binds a topic row in the notification interest settings with a star icon that is shown and
 * selected when data.following is non-zero.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import vcc.k14.libcomment.utils.show
import vcc.mobilenewsreader.mutilappnews.databinding.ItemSettingTopicInterestBinding
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.TopicNotifyFormatData

class TopicInterestStarHolder(binding: ItemSettingTopicInterestBinding) :
    BaseInterestTopicHolder(binding) {

    override fun setData(
        data: TopicNotifyFormatData,
        onUpdateCallBack: OnUpdateCallBack,
        position: Int
    ) {
        super.setData(data, onUpdateCallBack, position)
        binding.imStar.show()
        binding.imStar.isSelected = data.following != 0
        binding.tvDescription.text = data.description
        binding.tvTopicName.text = data.name
        binding.root.setOnClickListener {
            // The star is not toggled here, so callBack from the base holder gets the state from
            // before the tap.
            callBack?.updateCheck(data, binding.imStar.isSelected, position)
        }
    }
}
