/*
 * Binds a topic-list header row: it shows headerTitle as a description and toggles the
 * not-followed notice from followZero.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import vcc.k14.libcomment.utils.gone
import vcc.k14.libcomment.utils.show
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTitleTopicBinding
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.TopicNotifyFormatData

class HeaderChildCategoryHolder (private val binding: ItemTitleTopicBinding):RecyclerView.ViewHolder(binding.root) {
    fun setData(data:TopicNotifyFormatData,followZero:Boolean){

        // A null headerTitle makes the left side null, which is != false, so both null and "" hide
        // the description. In that case txtNotFollow is left as the previous bind set it.
        if (data.headerTitle?.isNullOrEmpty() != false ) {
            binding.tvDescription.gone()
        }
        else{
            binding.tvDescription.text=data.headerTitle
            binding.tvDescription.show()
            // The not-followed notice is shown or hidden here.
            if(followZero){
                binding.txtNotFollow.show()
            } else {
                binding.txtNotFollow.gone()
            }
        }

    }
}
