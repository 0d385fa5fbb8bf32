package vcc.mobilenewsreader.mutilappnews.adapter.detailnews.child

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationBottomBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.viv.ads.transport.VccAds

/**
 * Related-news list shown under an article. Depending on oneOrTwoAds (0 for no ads, 1 or 2 for the
 * ad count) and whether the list size is even, the last and third-from-last rows can become ad
 * slots.
 */
class BottomRelationNewsAdapter(
    val isNativeType: Boolean,
    private val context: Context,
    val listData: MutableList<NewsRelation>,
    private val onClickDetailNative: OnClickDetailNative?,
    val tagName: String,
    val requestId: String?,
    private val oneOrTwoAds: Int,
    private val zoneSponsor:String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        // Odd lists are made even here, before any row is bound.
        if (oneOrTwoAds != 0 && listData.size % 2 != 0) {
            if (oneOrTwoAds == 2) listData.removeAt(listData.size - 1)
            else if (oneOrTwoAds == 1) listData.add(listData.size, NewsRelation())
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Example: with 10 items the ad positions are 9 and 7. With fewer than 3 items, three is
        // negative, so only the last row can match.
        val last = listData.size - 1
        val three = listData.size - 3
        if (position == last || position == three) { //Chỉ add quảng cáo ở 2 vị trí này
            if (oneOrTwoAds != 0) { // Có chạy quảng cáo

                // Nếu mảng đang là số chẵn
                if (listData.size % 2 == 0) {
                    // In two-ad mode with an even size, both slots show ads and setData is never
                    // called for them, so those two news rows are not displayed.
                    if (oneOrTwoAds == 2) {//Nếu đang là loại 2 ads

                        if (position == last) { //vi tri cua ads
                            (holder as ItemHolder).setAdsLv2(tagName, requestId,"13451")
                        } else {
                            if (position == three){
                                (holder as ItemHolder).setAdsLv2(tagName, requestId,"5322")
                            }
                        }

                    } else if (oneOrTwoAds == 1) { //Nếu đang là loại 1 ads

                        // In one-ad mode only the last row becomes the sponsor ad. The
                        // third-from-last row still shows its news.
                        if (position == last) { //vi tri cua ads

                            (holder as ItemHolder).setAdsLv2(tagName, requestId,zoneSponsor)

                        } else { //vị trí ban đầu (không add ads nên giữ nguyên)

                            (holder as ItemHolder).setData(listData[position], position, isNativeType)

                        }

                    }


                } else { // Nếu mảng đang là số lẻ

                    if (oneOrTwoAds == 2) {//Nếu đang là loại 2 ads

                        // With an odd count in two-ad mode, the last item is removed (normally
                        // at creation), and the ads target last - 1 and three - 1 of the old size.
                        // Example: 9 items become 8, with ads at 7 and 5.
                        listData.removeAt(last)
                        notifyItemRemoved(last)
                        if (position == last - 1){
                            (holder as ItemHolder).setAdsLv2(tagName, requestId,"13451")
                        }else{
                            if (position == (three-1)){
                                (holder as ItemHolder).setAdsLv2(tagName, requestId,"5322")
                            } else if (position < listData.size) {
                                (holder as ItemHolder).setData(listData[position], position, isNativeType)
                            }
                        }


                    } else if (oneOrTwoAds == 1) { //Nếu đang là loại 1 ads

                        // With an odd count in one-ad mode, an empty NewsRelation is appended so
                        // the size becomes even. Example: 9 items become 10.
                        listData.add(listData.size, NewsRelation())
                        notifyItemInserted(last + 1)

                        if (position == last){
                            (holder as ItemHolder).setAdsLv2(tagName, requestId,zoneSponsor)
                        }else{
                            (holder as ItemHolder).setData(listData[position], position, isNativeType)
                        }
                    }


                }
            }else{ // Không chạy quảng cáo thì hiện dữ liệu
                (holder as ItemHolder).setData(listData[position], position, isNativeType)
            }

        }else{ // ko phải vị trí add quảng cáo (hiện dữ liệu)
            (holder as ItemHolder).setData(listData[position], position, isNativeType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRelationBottomBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ItemHolder(binding, context, onClickDetailNative)
    }

    class ItemHolder(
        private val binding: ItemRelationBottomBinding,
        val context: Context,
        val callback: OnClickDetailNative?
    ) : RecyclerView.ViewHolder(binding.root) {
        var vccAds: VccAds? =null

        /**
         * Adds an ad to viewAdsSdk only when the tag, request id and zone id are all non-empty;
         * otherwise the container is left as it is. Any exception from the ad SDK is caught and
         * printed, so binding continues.
         */
        fun setAdsLv2(id:String,requestId:String?,zoneId:String){
            try {
                // Có ID mới chạy quảng cáo
                if (id.isEmpty()) return
                if (requestId.isNullOrEmpty()) {
                    return
                }
                // Có zoneId mới chạy quảng cáo
                if (zoneId.isEmpty()) return


                vccAds = VccAds.getInstance()
                vccAds?.let { ads ->
                    val container=binding.viewAdsSdk
                    ads.adAdd(container, id, requestId, zoneId)
                }
                if (vccAds!=null){
                    binding.viewAdsSdk.visibility=View.VISIBLE
                }
            }catch (e:Exception){
                e.printStackTrace()
            }




        }
        /**
         * The scroll-tracking event is logged once per item. firstLog is stored on the
         * NewsRelation itself, so rebinding or recycling the row does not log it again.
         */
        fun setData(data: NewsRelation, position: Int, isNativeType: Boolean) {
            binding.viewAdsSdk.visibility = View.GONE
            if (!data.firstLog) {
                data.firstLog = true
                Module.getInstance(context).scrollRelation(
                    data.newsId, data.zoneId.toString(), position, AppConstants.ifads, -1,
                    data.alg_id, PrefsUtil.getInstance(context)
                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                    "10010", data.box
                )
            }

            binding.tvTitle.text = data.title
            ImageUtils.loadGlide(context, data.avatar, binding.imgAvatar)

            // A blank or whitespace-only source falls back to the zone name.
            val sourceNews = data.sourceNews
            if (sourceNews != null && sourceNews.trim().isNotEmpty()) {
                binding.tvCategory.text = data.sourceNews
            } else binding.tvCategory.text = data.zoneName
            // The time is set only when distributionDate parses as a number. Otherwise tvTime
            // is cleared.
            binding.tvTime.text = ""
            data.distributionDate?.toLongOrNull()?.let {
                binding.tvTime.text = " - ${TimeUtils.convertSecondToTime(it)}"
            }

            // The position is captured at bind time and passed unchanged to the click callback.
            binding.root.setOnClickListener {
                callback?.onClickBottomRelationNews(data, position)

            }
            // Native-type rows apply the saved text size and font, which default to 1 and 0 when
            // unset.
            if (isNativeType) {
                val size = PrefsUtil.getInstance(context)
                    .getPref(AppConstants.ThemeApp.SELECT_BG_TEXTSIZE_POPUP, "1").toInt()
                val font = PrefsUtil.getInstance(context)
                    .getPref(AppConstants.ThemeApp.SELECT_TYPE_FONT_POPUP, "0").toInt()
                CommonUtils.changeFontTextViewNormal(
                    context, binding.tvTitle, font, size, true
                )
                CommonUtils.changeFontTextViewNormal12(
                    context, binding.tvCategory, font, size, true, 11
                )
                CommonUtils.changeFontTextViewNormal12(
                    context, binding.tvTime, font, size, false, 11
                )
            }
        }


    }
}
