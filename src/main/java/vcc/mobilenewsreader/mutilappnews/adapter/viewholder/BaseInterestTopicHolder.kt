/*
 * Binds one topic row of a notification-interest list. setData pushes the topic into the
 * data-binding layout, stores the update callback for subclasses to use, and chooses between a
 * loaded thumbnail and a text fallback. Subclasses may override setData and report changes through
 * OnUpdateCallBack.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import vcc.k14.libcomment.utils.gone
import vcc.k14.libcomment.utils.show
import vcc.mobilenewsreader.mutilappnews.databinding.ItemSettingTopicInterestBinding
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.TopicNotifyFormatData
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

abstract class BaseInterestTopicHolder (val binding: ItemSettingTopicInterestBinding):
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first setData call, and only this class can assign it.
     */
    var callBack:OnUpdateCallBack?=null
        private set

    open fun setData(data: TopicNotifyFormatData, onUpdateCallBack: OnUpdateCallBack, position: Int) {
        binding.data=data
        binding.executePendingBindings()
        callBack=onUpdateCallBack

        // Image values that are not URLs are shown as text instead of loading a picture
        if(data.image?.isEmpty()==false&&(data.image ==null ||data.image!!.startsWith("http"))){
            ImageUtils.loadGlide(binding.root.context, data.image, binding.imThumb)
            binding.tvNoIm.gone()
            binding.imThumb.show()
        }
        else{
            binding.tvNoIm.text=data.image

            binding.tvNoIm.show()
            binding.imThumb.gone()
        }

    }

    //========CallBack====================
    interface OnUpdateCallBack {
        fun updateCheck(data: TopicNotifyFormatData, isChecked: Boolean, position: Int)
    }

}
