/*
 * Binds the simplest notification row: the title, an optional image card, the relative time and
 * the read state, all taken from the notification payload. A click reports the item and its
 * position. When sendLog is true, setData also sends the scroll log once per notification object.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNotifyDisplaytypeOneBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickNotifyListenener
import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

class NotifyTypeOneHolder(
    private val binding: ItemNotifyDisplaytypeOneBinding,
    val context: Context
) :  RecyclerView.ViewHolder(binding.root) {
    fun setData(notify: DataNotification, position: Int, onClickListener: OnClickNotifyListenener,sendLog: Boolean){
        try {
                // isLog22 is set on the model before logging, so rebinding the same notification
                // does not log again.
                if(!notify.isLog22&&sendLog){
                    notify.isLog22=true
                    Module.getInstance(context).scrollRelation(notify.data?.customData?.id,"",position,AppConstants.ifads,-1,"-1",
                        PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID,"-1"),"10006","-1"
                    )
                }

                val data = notify.data
                val extension = data?.extension
                // When the notification payload is null, the title, image and click listener are
                // cleared so a recycled row keeps nothing from its previous item.
                extension?.notification?.apply {
                    binding.tvTitleNotifyTypeOne.text = this.title
                    // The image card collapses when there is no image URL, so text-only
                    // notifications take less height.
                    if (!this.image.isNullOrEmpty()) {
                        binding.cardView.visibility = View.VISIBLE
                        ImageUtils.loadGlide(context, this.image, binding.imgContentNotifyTypeOne)
                    } else {
                        binding.cardView.visibility = View.GONE
                    }
                    binding.tvTimeNotifyTypeOne.text = TimeUtils.getNotifyTimePostNews(notify.timestamp, context)
                    // Rows count as selected unless isRead is exactly 0; for example, isRead null
                    // or 1 gives true, and 0 gives false.
                    binding.layoutParent.isSelected = notify.isRead == null || notify.isRead != 0
                    binding.root.setOnClickListener { onClickListener.onClickItemNotify(notify, position) }
                } ?: run {
                    binding.tvTitleNotifyTypeOne.text = null
                    binding.cardView.visibility = View.GONE
                    binding.root.setOnClickListener(null)
                }
        }catch (e: Exception){
            // Failures while binding are printed and otherwise ignored.
            e.printStackTrace()
        }
    }
}
