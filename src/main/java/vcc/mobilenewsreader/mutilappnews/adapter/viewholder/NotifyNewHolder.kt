/*
 * Binds one notification to a RecyclerView row. It builds a title line that may append a colored,
 * smaller body, loads the image, and shows the news type with the relative time. Read state is
 * shown through the parent's selected flag, and an optional footer is filled from the first one or
 * two footer entries. Each bind may also send a one-time scroll log and routes row clicks to the
 * listener with the item and its position.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNotiBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickNotifyListenener
import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

class NotifyNewHolder(private val binding : ItemNotiBinding, val context: Context) :  RecyclerView.ViewHolder(binding.root) {

    fun setData(notify: DataNotification, position: Int, onClickListenener: OnClickNotifyListenener,sendLog: Boolean){
       // Any exception while binding is only printed, so the row keeps whatever views were already
       // set for this item.
       try {
           notify.apply {
               // The log goes out at most once per notification object, because isLog22 lives on
               // the model and is set before the call; sendLog lets the caller suppress it.
               if(!isLog22&&sendLog){
                   isLog22=true
                   Module.getInstance(context).scrollRelation(data?.customData?.id,"",position,AppConstants.ifads,-1,"-1",
                       PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID,"-1"),"10006","-1"
                   )
               }
                val aInfo = SpannableStringBuilder()
                if(!data?.extension?.notification?.body.isNullOrEmpty()){
                    var bs = SpannableString(data?.extension?.notification?.body)
                    // Html.fromHtml turns the &middot; entity into a middle dot, and a null title
                    // gives an empty prefix. Example: title "Goal" and body "2-1" read "Goal ·
                    // 2-1", with only "2-1" colored and scaled.
                    var se: Spanned? = Html.fromHtml(data?.extension?.notification?.title?.let { "$it &middot; " }.orEmpty())
                    val s = Color.parseColor("#004370")
                    bs.setSpan(ForegroundColorSpan(s), 0, bs.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The body is drawn at 90 percent of the view's text size.
                    bs.setSpan(RelativeSizeSpan(0.90f),0, bs.length, 0)
                    aInfo.append(se).append(bs)
                }else{
                    aInfo.append(data?.extension?.notification?.title.orEmpty())
                }

               binding.tvTitleNotifyTypeOne.text = aInfo
                ImageUtils.loadGlide(context,data?.extension?.notification?.image, binding.imgContentNotifyTypeOne)
            binding.tvTimeNotifyTypeOne.text =  Html.fromHtml(data?.customData?.newsType?.let { "$it &middot; " }.orEmpty() + TimeUtils.getNotifyTimePostNews(timestamp, context))
                // Selected unless isRead is exactly 0, so null and 1 both give true.
                binding.layoutParent.isSelected = isRead == null || isRead != 0
                binding.root.setOnClickListener { onClickListenener.onClickItemNotify(this, position) }
                if(data?.customData?.footer?.data?.firstOrNull()==null){
                    binding.cardBottom.visibility=View.GONE
                }else{
                    binding.cardBottom.visibility=View.VISIBLE
                }
               data?.customData?.footer?.data?.apply {
               // Kept under its own name because the inner apply rebinds this to the first entry.
               val footers=this
               val data=this[0]
               data?.apply {
                   ImageUtils.loadGlide(context, this.icon, binding.imgReason)
                   // Both branches set typeface and color, so a reused row never keeps bold
                   // styling; only bold == 1 makes it bold.
                   if(this.bold!=null&& this.bold==1){
                       binding.tvReason.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                       binding.tvReason.setTextColor(Color.parseColor("#004370"))
                   }else{
                       binding.tvReason.typeface = Typeface.DEFAULT
                       binding.tvReason.setTextColor(Color.parseColor("#8E8E8E"))
                   }

                   binding.tvReason.text=this.title
                   // A second entry fills the index views, and with one entry they are hidden.
                   if(footers.size >= 2){
                       binding.tvIndex.visibility=View.VISIBLE
                       binding.imgIndex.visibility=View.VISIBLE

                       binding.tvIndex.text=footers[1]?.title
                       ImageUtils.loadGlide(context,footers[1]?.icon,binding.imgIndex)
                   }else{
                       binding.tvIndex.visibility=View.GONE
                       binding.imgIndex.visibility=View.GONE
                   }
               }
               }
           }
       }catch (e: Exception){
           e.printStackTrace()
       }
    }
}
