/*
 * Binds a related-news row for two optional listeners: the detail-screen one and the
 * bottom-notification one. On click, each listener that is non-null is called. The time text comes
 * from `distributionDate` in one of two forms. When the bottom-notification listener is present,
 * the `firstLogNoti` flag on the item makes the relation action log only once per item object.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import kotlin.text.toLongOrNull
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationNewsBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomNoti
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

class RelationDetailNativeHolder(val binding: ItemRelationNewsBinding, val context: Context) : RecyclerView.ViewHolder(binding.root)  {

    fun setData(news: NewsRelation,position:Int, onClickDetailNative: OnClickDetailNative?,onClickBottomNoti: OnClickBottomNoti?=null,parentId:String?=null,parentUrl:String?=null){
        try {
            binding.content.text = news.title
            // The choice depends on the numeric parse. A digits-only value such as "1700000000"
            // parses to a Long and goes to `convertSecondToTime`, while a value such as "abc"
            // parses to null. When `isNullOrEmpty` accepts the parsed result, a non-empty string
            // is sent to `convertStringToTime` and an empty or null one gives "".
            binding.time.text = if(CommonUtils.isNullOrEmpty(news.distributionDate?.toLongOrNull())){
                if(news.distributionDate?.isNotEmpty()==true)  TimeUtils.convertStringToTime(news.distributionDate)
                else ""
            }else{news.distributionDate?.toLongOrNull()?.let { TimeUtils.convertSecondToTime(it) }}
            ImageUtils.loadGlide(context, news.avatar, binding.imgContent)
            binding.root.setOnClickListener {
                // For the detail listener a null `type` becomes the string "null", whereas the
                // bottom listener below receives 0 and gets "-1" for a missing box or algorithm
                // id.
                onClickDetailNative?.onClickRelationNews(news.newsId ?: "", news.type.toString(), news.url ?: "", news.box, position,news.alg_id,false)
                onClickBottomNoti?.onClickRelationNews(news.newsId ?:"", news.type ?:0, news.url ?:"",
                    news.box ?: "-1", news.alg_id ?: "-1",parentId,parentUrl,position)
            }

            if(!CommonUtils.isNullOrEmpty( onClickBottomNoti) &&news.firstLogNoti){
                // The flag is cleared before the call, so rebinding the same item never repeats
                // the log.
                news.firstLogNoti=false
                Module.getInstance(context).actionRelationNoti(news.newsId,PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID,"-1"),"10006",3020
                )
            }

        }catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
