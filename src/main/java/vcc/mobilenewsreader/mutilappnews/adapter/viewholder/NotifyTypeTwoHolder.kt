/*
 * Binds one notification entry into a list row and logs a one-time scroll event for it. The
 * `isLog22` flag on the data object is the shared state that keeps the log to one call per item:
 * it is set on the first bind that has `sendLog` true, so later rebinds of the same object skip
 * logging. The image, title, body, sub-title and time come from the notification extension and
 * custom data, and a click passes the item and its position to the listener. Any exception while
 * binding is printed and swallowed, so the row can be left partly filled.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNotifyDisplaytypeTwoBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickNotifyListenener
import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

class NotifyTypeTwoHolder(private val binding: ItemNotifyDisplaytypeTwoBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {
    fun setData(data: DataNotification, position: Int, onClickListenener: OnClickNotifyListenener, sendLog: Boolean) {
        try {
            // The flag is set before the logging call, so if `scrollRelation` throws, the item
            // still counts as logged and the catch below handles the exception.
            if(!data.isLog22 && sendLog){
                data.isLog22=true
                Module.getInstance(context).scrollRelation(data.data?.customData?.id,"",position,AppConstants.ifads,-1,"-1",
                    PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                    ,"10006","-1")
            }
            // If the notification extension is null, the row's content and click listener are
            // cleared.
            data.data?.extension?.notification?.let { it ->
                ImageUtils.loadGlide(context, it.image, binding.imgContentNotifyTypeTwo)
                // Any nonzero `isRead` marks the row as selected, for example 1 or -1; only 0
                // leaves it unselected.
                binding.root.isSelected = data.isRead != 0
                (it.title ?: "").let {
                    binding.tvTitleNotifyTypeTwo.text = it
                }

                (it.body ?: "").let {
                    binding.tvContentNotifyTypeTwo.text = it
                }
                binding.tvSubLinkNotifyTypeTwo.text = CommonUtils.checkNullString(data.data?.customData?.subTitle)
                // The time text is built from `updateTime` and the context.
                binding.tvTimeNotifyTypeTwo.text = TimeUtils.getNotifyTimePostNews(data.updateTime, context)

                // The listener captures `data` and `position` as they were at bind time.
                binding.root.setOnClickListener {
                    onClickListenener.onClickItemNotify(data, position)
                }
            } ?: run {
                // Because view holders are recycled, this reset keeps a previous row's image, text
                // and click action from showing on an item that has no extension.
                binding.imgContentNotifyTypeTwo.setImageDrawable(null)
                binding.tvTitleNotifyTypeTwo.text = ""
                binding.tvContentNotifyTypeTwo.text = ""
                binding.tvSubLinkNotifyTypeTwo.text = ""
                binding.tvTimeNotifyTypeTwo.text = ""
                binding.root.setOnClickListener(null)
            }
        } catch (ex: Exception) {
            // Binding errors are printed, not rethrown, so one bad item does not crash the list.
            ex.printStackTrace()
        }

    }
}
