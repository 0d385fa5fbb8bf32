/*
 * Binds a notification row in a second layout. It shows a title line with a fixed-size colored
 * body only when both title and body exist, plus the image, news type with time, read state and
 * the first footer entry. The bound notification is stored in data so click lambdas can hand it
 * back. On every bind the footer's listener is cleared first. Only breaking items with subType 33
 * get a footer click that forwards to onClickShowRelationBottom, and may also trigger the
 * onShowLog3018 callback.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewNotiKenh14Binding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickNotifyListenener
import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

class NotifyNewKenh14Holder(
    private val binding: ItemNewNotiKenh14Binding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set at the start of each non-null bind and read by the footer click lambda; a null notify
     * leaves it unchanged.
     */
    lateinit var data: DataNotification
    fun setData(notify: DataNotification?, position: Int, onClickListener: OnClickNotifyListenener,sendLog: Boolean) {
        try {
            notify?.apply {
                this@NotifyNewKenh14Holder.data = this
                // Same once-per-notification gate: isLog22 is flipped on the model before logging,
                // so later binds of the same item skip it.
                if(!isLog22&&sendLog){
                    isLog22=true
                    Module.getInstance(context).scrollRelation(data?.customData?.id,"",position,AppConstants.ifads,-1,"-1",
                        PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID,"-1"),"10006","-1"
                    )
                }

                val aInfo = SpannableStringBuilder()
                val body = data?.extension?.notification?.body
                val title = data?.extension?.notification?.title
                // Both parts must be non-empty for the combined line. Otherwise the Elvis chain
                // falls back only on null, so title "A" with no body gives "A", and a null title
                // with body "B" gives "B".
                if (!body.isNullOrEmpty() && !title.isNullOrEmpty()) {
                    val bs = SpannableString(data?.extension?.notification?.body)
                    val se: Spanned? = Html.fromHtml((data?.extension?.notification?.title).toString() + " &middot; ")
                    val s = Color.parseColor("#025575")
                    bs.setSpan(ForegroundColorSpan(s), 0, bs.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // An absolute pixel size from the dimen resource fixes the body size, whatever
                    // the view's own text size is.
                    val size = context.resources.getDimensionPixelSize(vcc.mobilenewsreader.mutilappnews.R.dimen.size_text_14)
                    bs.setSpan(AbsoluteSizeSpan(size), 0, bs.length, 0)
                    aInfo.append(se).append(bs)
                } else {
                    val text = title ?: body ?: ""
                    aInfo.append(text)
                }

                binding.tvTitleNotifyTypeOne.text = aInfo
                ImageUtils.loadGlide(context, data?.extension?.notification?.image, binding.imgContentNotifyTypeOne)
                binding.tvTimeNotifyTypeOne?.text = Html.fromHtml((data?.customData?.newsType
                        ?: "")+" &middot; " + TimeUtils.getNotifyTimePostNews(timestamp, context))
                binding.layoutParent.isSelected = isRead == null || isRead != 0
                binding.root.setOnClickListener { onClickListener.onClickItemNotify(this, position) }

                if(data?.customData?.footer?.data?.firstOrNull()==null){
                    // INVISIBLE rather than GONE keeps the footer's space, so the row height stays
                    // the same with or without a footer.
                    binding.cardBottom.visibility=View.INVISIBLE
                }else{
                    binding.cardBottom.visibility=View.VISIBLE
                }
                // Cleared on every bind because holders are recycled, so a breaking-news listener
                // cannot carry over to an ordinary item. Setting a listener later makes the view
                // clickable again.
                binding.cardBottom.setOnClickListener(null)
                binding.cardBottom.isClickable=false
                data?.customData?.footer?.data?.apply {
                    this[0]?.apply {
                        ImageUtils.loadGlide(context, this.icon, binding.imgReason)
                        binding.tvReason.text=this.title

                        // The lambda passes the stored notification and the numberLimit of the
                        // first footer entry.
                        if(data?.customData?.subType==33 &&
                            data?.extension?.breaking_news==1){
                            binding.cardBottom.setOnClickListener{
                                onClickListener.onClickShowRelationBottom(this@NotifyNewKenh14Holder.data,this.numberLimit)
                            }
                            // onShowLog3018 fires on each bind while loadFirst is false; nothing
                            // in this method sets it.
                            if(!loadFirst){
                                onClickListener.onShowLog3018(this@NotifyNewKenh14Holder.data)
                            }
                        }
                    }
                }
            }

        }catch (e: Exception){
            e.printStackTrace()

        }
    }

}
