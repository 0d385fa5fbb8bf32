/*
 * Renders an article detail screen as a RecyclerView list. getItemViewType turns each
 * ChildNewsDetailNative in dataList into an integer view type from its type string,
 * onCreateViewHolder turns that view type into a layout and holder, and onBindViewHolder passes
 * the item plus adapter-wide settings to the holder. The mapping in getItemViewType and the keys
 * of the when in onCreateViewHolder must change together, including the bare numbers 31 to 40.
 * Public fields are read either when a holder is created or when it is bound, so they should be
 * set before the rows they affect appear. dataList is the caller's list, and hideFooter and
 * setAdsHeader change it in place.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.detailnews

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.BlankHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.FooterHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.CommentViewHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailAHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailAdsInPageHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailAiSuggestBottom
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailAlbumHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailCaptionGridHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailChildReadMoreHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailContentHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailContentV2Holder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailCreditHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailCungMucDangHotHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailGiftPhotoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailGribType1Size2Holder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailGridAlbumPlus
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailH2Holder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailHRHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailHeaderHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailHotNewsHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailPHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailPhotoGalleryHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailPhotoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailProfileContentHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailReadMoreHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailRelationBottomHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailShareBottomHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailSimpleQuoteHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailTagHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailVideoStreamSHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailWebViewHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemANativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAdsInpageBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAdsSdkBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAlbumNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCaptionGridAlbumBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCommentBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemContentNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemContentV2Binding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCreditNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCungMucAndDangHotBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemDetailAiBottomBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGalleryNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGifphotoBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGribPlusBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGridType1Size2Binding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemH2NativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemHrNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemPNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemPhotoNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemQuoteBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationBottomDetailBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationInChildDetailBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemShareBottomBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTagNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemWebViewDetailBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ViewPlayerVideoBinding
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutNewsViewpagerBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomAi
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.viv.ads.transport.VccAds

/**
 * The constructor callback is kept in two places. callbackDetailNative goes unchanged to the
 * comment and relation-bottom holders, while the mCallbackDetailNative copy can be replaced by
 * setCallbackDetail and feeds the other holders. typeUINews decides which holder the related-news
 * and hot-news rows get. isMagazine picks the header layout and also decides whether the header
 * and AI rows are bound. isContentV2 is forwarded to the text holders on every bind.
 */
class DetailNewsAdapter(
    val context: Context,
    val dataList: MutableList<ChildNewsDetailNative>,
    private val typeUINews: Int,
    var isMagazine: Boolean,
    private val callbackDetailNative: OnClickDetailNative?,
    private var tagName: String,
    private val handlerAudio: Handler,
    private val isContentV2: Boolean,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val setAudioListener: Boolean? = true
) :
    RecyclerView.Adapter<ViewHolder>() {
    /**
     * Forwarded at bind time to the header, tag, same-section, hot-news and read-more holders, so
     * a change shows only on rows bound afterwards.
     */
    var isNativeType = false
    /**
     * Passed at bind time to the header, video stream and AI suggestion holders.
     */
    var newId: String? = null
    /**
     * Read only when a header holder is constructed, so it must be set before the header row is
     * first created; later changes do not reach an existing header holder.
     */
    var link: String? = null
    /**
     * Read on every bind of an in-page ad row.
     */
    var zoneInpage: String = ""
    /**
     * This and zoneSponsor go only to the DetailChildReadMoreHolder constructor, so new values
     * reach only holders created after they are set.
     */
    var oneOrTwoAdsLv2: Int = 0
    var zoneSponsor: String = ""
    /**
     * Position of the last in-page ad row bound. It stays 0 until one is bound, and
     * setShowingAdsInPage treats 0 as no row.
     */
    var indexInpage: Int = 0
    /**
     * Replaceable copy of the constructor callback, handed to most holders at creation and to some
     * at bind.
     */
    private var mCallbackDetailNative: OnClickDetailNative? = callbackDetailNative
    /**
     * Set on the first bind of a web view holder that has not loaded yet and null until then. It
     * is not adjusted when rows are inserted or removed, so setAdsHeader or hideFooter can leave
     * it pointing at a shifted row.
     */
    var positionDetailWebView: Int? = null
    /**
     * Passed on every bind of the child read-more, in-page ad and SDK ad rows.
     */
    var requestIdAds: String? = "1"
    var vccAds: VccAds? = null
    /**
     * Forwarded to the header holder on bind.
     */
    var isShowAi = false
    /**
     * Sent together with the bound position to the video and GIF holders, so each holder receives
     * both the focused index and its own index.
     */
    var positionFocus:Int = 0
    /**
     * Null until setCallbackSuggest is called; the AI row is bound with null before then.
     */
    private var mCallbackAiBottom:OnClickBottomAi? = null
    /**
     * Counts every row, including the footer and any ad rows inserted by setAdsHeader.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Order of resolution: an item that CommonUtils.isNullOrEmpty rejects becomes a footer, a null
     * type after position 0 becomes an ad row, and any other type string is matched
     * case-sensitively, with unknown strings falling back to TYPE_P.
     */
    override fun getItemViewType(position: Int): Int {
        if (!CommonUtils.isNullOrEmpty(dataList[position])) {
            // Position 0 is excluded from this branch. A null-typed first item therefore skips the
            // ad branch, fails every String? equals check below because null equals no literal,
            // and ends as TYPE_P. Example: a null type at 0 and a null type with showInpage true
            // at 1 give TYPE_P and TYPE_ADS_INPAGE.
            if (dataList[position].type == null && position > 0) {
                // Only a true flag selects the in-page ad; false or null select the web view ad
                // type.
                if (dataList[position].showInpage == true) {
                    return AppConstants.KeyTypeDetailNative.TYPE_ADS_INPAGE;
                } else {
                    return AppConstants.KeyTypeDetailNative.TYPE_ADS_WEBVIEW;
                }
            }
            // Paired with a layout choice in onCreateViewHolder that depends on isMagazine.
            if (dataList[position].type.equals("type_Header")) {
                return AppConstants.KeyTypeDetailNative.TYPE_HEADER;
            } else if (dataList[position].type.equals("h2") ||
                dataList[position].type.equals("h1") ||
                dataList[position].type.equals("h3") ||
                dataList[position].type.equals("h4") ||
                dataList[position].type.equals("h5") ||
                dataList[position].type.equals("h6")
            ) {
                return AppConstants.KeyTypeDetailNative.TYPE_H2;
            } else if (dataList[position].type.equals("profilecontentbox")) {
                return AppConstants.KeyTypeDetailNative.TYPE_PROFILECONTENTBOX;
            } else if (dataList[position].type.equals("p") ||
                dataList[position].type.equals("div")
            ) {
                return AppConstants.KeyTypeDetailNative.TYPE_P;
            } else if (dataList[position].type.equals("a")) {
                // No constant exists for 33; onCreateViewHolder maps 33 to DetailAHolder, so the
                // two must stay equal.
                return 33;
            } else if (dataList[position].type.equals("simpleQuote")) {
                return AppConstants.KeyTypeDetailNative.TYPE_SIMPLEQUOTE;
            }else if (dataList[position].type.equals("photo")) {
                return AppConstants.KeyTypeDetailNative.TYPE_PHOTO;
            } else if (dataList[position].type.equals("content")) {
                return AppConstants.KeyTypeDetailNative.TYPE_CONTENT;
            } else if (dataList[position].type.equals("contentv2")) {
                // 37 maps to DetailContentV2Holder, the only content holder given lifecycleScope.
                return 37;
            } else if (dataList[position].type.equals("videoStream")) {
                return AppConstants.KeyTypeDetailNative.TYPE_VIDEOSTREAM;
            } else if (dataList[position].type.equals("gifPhoto")) {
                return AppConstants.KeyTypeDetailNative.TYPE_GIFPHOTO;
            } else if (dataList[position].type.equals("hr")) {
                return AppConstants.KeyTypeDetailNative.TYPE_HR;
            } else if (dataList[position].type.equals("PhotoGallery") || dataList[position].type.equals("PhotoGallery2") ||dataList[position].type.equals("PhotoGallery3") ||dataList[position].type.equals("PhotoGallery4")) {
                return AppConstants.KeyTypeDetailNative.TYPE_PHOTOGALLERY;
            } else if (dataList[position].type.equals("videoStreamSquare")) {
                return AppConstants.KeyTypeDetailNative.TYPE_VIDEOSTREAMS;
            } else if (dataList[position].type.equals("credit")) {
                return AppConstants.KeyTypeDetailNative.TYPE_CREDIT;
            } else if (dataList[position].type.equals("type_QuanTam")) {
                return AppConstants.KeyTypeDetailNative.TYPE_QUAN_TAM;
            } else if (dataList[position].type.equals("type_Tag")) {
                return AppConstants.KeyTypeDetailNative.TYPE_TAG;
            } else if (dataList[position].type.equals("type_cmt")) {
                // 32 maps to CommentViewHolder, which is bound with only the item's result.
                return 32;
            } else if (dataList[position].type.equals("type_CungMucDangHot")) {
                return AppConstants.KeyTypeDetailNative.TYPE_CUNG_MUC_DANG_HOT;
            } else if (dataList[position].type.equals("Relation_Tag_List")) {
                return AppConstants.KeyTypeDetailNative.TYPE_MOI_NHAT;
            } else if (dataList[position].type.equals("type_footer")) {
                return AppConstants.KeyTypeDetailNative.TYPE_FOOTER;
            } else if (dataList[position].type.equals("type_webview")) {
                return AppConstants.KeyTypeDetailNative.TYPE_WEB_VIEW
            } else if (dataList[position].type.equals("type_item_ads")) {
                // 31 maps to AdsSdkHolder; setAdsHeader creates items with exactly this type
                // string.
                return 31
            } else if (dataList[position].type.equals("caption_grib_album")) {
                // 38 maps to DetailCaptionGridHolder.
                return 38
            } else if (dataList[position].type.equals("grib_album_1_size_2")) {
                // 34 and 35 share a binding and holder class, and onCreateViewHolder tells them
                // apart with a true or false constructor flag.
                return 34
            } else if (dataList[position].type.equals("grib_album_1_size_3")) {
                return 35
            }else if (dataList[position].type.equals("grib_album_1_plus")) {
                // 36 maps to DetailGridAlbumPlus, which binds only when imgListGrid is present.
                return 36
            }else if (dataList[position].type.equals("type_relation_native")) {
                // 39 maps to DetailRelationBottomHolder, which also gets its position on bind.
                return 39
            }
            else if (dataList[position].type.equals("type_suggest_ai_bottom")) {
                // 40 maps to DetailAiSuggestBottom, which is not bound in magazine mode.
                return 40
            }
            else {
                // Any unrecognised type string is shown as a paragraph.
                return AppConstants.KeyTypeDetailNative.TYPE_P;
            }
        } else {
            // An item that the null-or-empty check rejects gets the footer view type.
            return AppConstants.KeyTypeDetailNative.TYPE_FOOTER;
        }
    }

    /**
     * Removes the last row only when its type string is type_footer; items that were given the
     * footer type by the null-or-empty check are not matched. After the removal dataList.size
     * equals the removed index, so with 10 items index 9 is removed and position 9 is notified. On
     * an empty list the index -1 access throws, and the catch leaves the list unchanged.
     */
    fun hideFooter() {
        try {
            if (dataList[dataList.size - 1].type.equals("type_footer")) {
                dataList.removeAt(dataList.size - 1)
                notifyItemRangeRemoved(dataList.size, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dispatches on holder class rather than view type, and the first matching is check wins. Each
     * branch passes the item plus whichever adapter fields that holder needs at this moment. A
     * holder that matches no branch, such as BlankHolder or FooterHolder, gets no setData call
     * here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cndn = dataList[position]
        // In magazine mode the header holder falls through every branch and receives no setData
        // call.
        if (holder is DetailHeaderHolder && !isMagazine) {
            holder.setData(
                cndn,
                isNativeType,
                mCallbackDetailNative,
                setAudioListener,
                newId,
                isShowAi
            )
        } else if (holder is DetailH2Holder) {
            holder.setData(cndn, isContentV2)
        } else if (holder is DetailPHolder) {
            holder.setData(cndn, isContentV2)
        } else if (holder is DetailAHolder) {
            holder.setData(cndn, isContentV2)
        } else if (holder is DetailProfileContentHolder) {
            holder.setData(cndn)
        }else if (holder is DetailSimpleQuoteHolder) {
            holder.setData(cndn,isContentV2)
        }else if (holder is DetailPhotoHolder) {
            holder.setData(cndn,mCallbackDetailNative,isContentV2)
        }else if (holder is DetailContentHolder) {
            holder.setData(cndn)
        }else if (holder is DetailContentV2Holder) {
            holder.setData(cndn)
        }else if (holder is DetailVideoStreamSHolder) {
            // The video holder receives the focused index, its own index and newId on every bind.
            holder.setData(cndn,positionFocus,position,newId)
        }else if (holder is DetailGiftPhotoHolder) {
            holder.setData(cndn,positionFocus,position)
        }else if (holder is DetailHRHolder) {
            holder.setData(cndn)
        }else if (holder is DetailH2Holder) {
            holder.setData(cndn,isContentV2)
        }else if (holder is DetailAlbumHolder) {
            holder.setData(cndn)
        }else if (holder is DetailPhotoGalleryHolder) {
            holder.setData(cndn)
        }
        else if (holder is DetailTagHolder) {
            holder.setData(cndn,isNativeType,false)
        }else if (holder is CommentViewHolder) {
            // Only the item's result is passed, not the whole item.
            holder.setData(cndn.result)
        }else if (holder is DetailCungMucDangHotHolder) {
            holder.setData(cndn,isNativeType)
        }else if (holder is DetailCreditHolder) {
            holder.setData(cndn,isContentV2)
        }else if (holder is DetailHotNewsHolder) {
            holder.setData(cndn, mCallbackDetailNative,isNativeType)
        }else if (holder is DetailReadMoreHolder) {
            holder.setData(cndn,mCallbackDetailNative,position,isNativeType)
        }else if (holder is DetailChildReadMoreHolder) {
            holder.setData(cndn,isNativeType, tagName, requestIdAds)
        }else if (holder is DetailShareBottomHolder) {
            holder.setData(cndn)
        }else if (holder is DetailAdsInPageHolder) {
            // When several in-page ad rows exist, the one bound last is the row
            // setShowingAdsInPage refreshes.
            this.indexInpage = position
            holder.setData(requestIdAds, tagName, zoneInpage, position)
        } else if (holder is DetailWebViewHolder) {
            // A holder that reports isLoaded skips setData when it scrolls back in.
            // positionDetailWebView is updated only by a bind that does call setData.
            if (!holder.isLoaded) {
                positionDetailWebView = position
                holder.setData(cndn, false)
            }
        }else if (holder is AdsSdkHolder) {
            // The ad id and the divider flags are read at the bound position. A null
            // isShowLineTopAds or isShowLineBottomAds counts as false.
            holder.setAds(
                tagName, requestIdAds,
                dataList[position].idAds.toString(),
                dataList[position].isShowLineTopAds == true,
                dataList[position].isShowLineBottomAds == true
            )
        }
        else if (holder is DetailCaptionGridHolder) {
            holder.setData(cndn)

        }else if (holder is DetailGribType1Size2Holder) {
            holder.setData(cndn)
        }else if (holder is DetailGridAlbumPlus) {
            // When imgListGrid is null no bind call is made.
            val imgGrid = cndn.imgListGrid
            imgGrid?.let { holder.bind(it,context, cndn.displayType) }
        }else if (holder is DetailRelationBottomHolder) {
            holder.setData(cndn,position)
        }else if (holder is DetailAiSuggestBottom && !isMagazine) {
            // The callback is null here until setCallbackSuggest has been called.
            holder.setData(cndn,mCallbackAiBottom,newId)
        }
    }

    /**
     * Builds a binding and holder for each view type. Many holders take the callback and
     * configuration fields in their constructor, so later changes to those fields reach only
     * holders created afterwards, unless the same value is also passed at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            32 -> {
                val itemBinding = ItemCommentBinding.inflate(inflater, parent, false)
                // Uses the constructor callback, so setCallbackDetail does not reach comment
                // holders.
                CommentViewHolder(itemBinding,context,callbackDetailNative)
            }
            AppConstants.KeyTypeDetailNative.TYPE_H2 -> {
                val itemBinding = ItemH2NativeBinding.inflate(inflater, parent, false)
                DetailH2Holder(itemBinding, context,mCallbackDetailNative)
            }
            AppConstants.KeyTypeDetailNative.TYPE_P -> {
                val itemBinding = ItemPNativeBinding.inflate(inflater, parent, false)
                DetailPHolder(itemBinding, context,mCallbackDetailNative)
            }
            33 -> {
                val itemBinding = ItemANativeBinding.inflate(inflater, parent, false)
                DetailAHolder(itemBinding, context,mCallbackDetailNative)
            }
            AppConstants.KeyTypeDetailNative.TYPE_PROFILECONTENTBOX -> {
                val itemBinding =
                    LayoutInflater.from(context).inflate(R.layout.item_profile_content_box, parent, false)
                DetailProfileContentHolder(itemBinding, context)
            }
            AppConstants.KeyTypeDetailNative.TYPE_SIMPLEQUOTE -> {
                val itemBinding = ItemQuoteBinding.inflate(inflater,parent,false)
                DetailSimpleQuoteHolder(itemBinding,context)
            }
            AppConstants.KeyTypeDetailNative.TYPE_PHOTO -> {
                val itemBinding = ItemPhotoNativeBinding.inflate(inflater,parent,false)
                DetailPhotoHolder(itemBinding,context)
            }
            AppConstants.KeyTypeDetailNative.TYPE_CONTENT -> {
                val itemBinding = ItemContentNativeBinding.inflate(inflater,parent,false)
                DetailContentHolder(itemBinding,context,mCallbackDetailNative)
            }
            37 -> {
                val itemBinding = ItemContentV2Binding.inflate(inflater,parent,false)
                // lifecycleScope is handed over so this holder can run coroutines tied to the
                // screen's lifecycle.
                DetailContentV2Holder(itemBinding,context,mCallbackDetailNative,lifecycleScope)
            }
            // The regular and square video types share one layout and holder, each built around
            // PlayerController.getInstance(context).
            AppConstants.KeyTypeDetailNative.TYPE_VIDEOSTREAM,
            AppConstants.KeyTypeDetailNative.TYPE_VIDEOSTREAMS-> {
                val itemBinding = ViewPlayerVideoBinding.inflate(inflater,parent,false)
                DetailVideoStreamSHolder(itemBinding,context, PlayerController.getInstance(context),mCallbackDetailNative)
            }
            AppConstants.KeyTypeDetailNative.TYPE_GIFPHOTO -> {
                val itemBinding = ItemGifphotoBinding.inflate(inflater,parent,false)
                // The GIF holder is also given the PlayerController instance.
                DetailGiftPhotoHolder(itemBinding,context, PlayerController.getInstance(context))
            }
            AppConstants.KeyTypeDetailNative.TYPE_HR -> {
                val itemBinding = ItemHrNativeBinding.inflate(inflater,parent,false)
                DetailHRHolder(itemBinding,context)
            }
            AppConstants.KeyTypeDetailNative.TYPE_LAYOUT_ALBUM -> {
                val itemBinding = ItemAlbumNativeBinding.inflate(inflater,parent,false)
                DetailAlbumHolder(itemBinding,context,mCallbackDetailNative)
            }
            AppConstants.KeyTypeDetailNative.TYPE_CREDIT -> {
                val itemBinding = ItemCreditNativeBinding.inflate(inflater,parent,false)
                DetailCreditHolder(itemBinding,context)
            }
            AppConstants.KeyTypeDetailNative.TYPE_HEADER -> {
                // Both branches build DetailHeaderHolder with the same arguments and differ only
                // in the inflated layout. isMagazine is read at creation, so changing it later
                // leaves existing header holders on their old layout.
                return if (isMagazine) {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.item_header_magazine, parent, false)
                    DetailHeaderHolder(view,context,mCallbackDetailNative,link,
                        handlerAudio,lifecycleScope)
                } else {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.item_detail_native_header, parent, false)
                    DetailHeaderHolder(view,context,mCallbackDetailNative,link,
                        handlerAudio,lifecycleScope)
                }
            }
            AppConstants.KeyTypeDetailNative.TYPE_TAG -> {
                val itemBinding = ItemTagNativeBinding.inflate(inflater,parent,false)
                DetailTagHolder(itemBinding,context,mCallbackDetailNative)
            }
            AppConstants.KeyTypeDetailNative.TYPE_SHARE_BOTTOM -> {
                val itemBinding = ItemShareBottomBinding.inflate(inflater,parent,false)
                DetailShareBottomHolder(itemBinding,context,mCallbackDetailNative)
            }
            AppConstants.KeyTypeDetailNative.TYPE_CUNG_MUC_DANG_HOT -> {
                // typeUINews is fixed for the adapter. Under any UI type other than main or
                // notification this row becomes a blank holder, so the item stays in the list but
                // shows nothing.
                when (typeUINews) {
                    AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN,
                    AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION-> {
                        val itemBinding = ItemCungMucAndDangHotBinding.inflate(inflater,parent,false)
                        DetailCungMucDangHotHolder(itemBinding,context,mCallbackDetailNative)
                    }
                    else -> {
                        val emptyView =
                            LayoutInflater.from(context).inflate(R.layout.item_blank, parent, false)
                        BlankHolder(emptyView)
                    }
                }
            }
            AppConstants.KeyTypeDetailNative.TYPE_QUAN_TAM -> {
                // Unlike the same-section row above, the stack UI type also gets the hot-news
                // holder here.
                when (typeUINews) {
                    AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION,
                    AppConstants.KeyTypeDetailNative.TYPE_UI_STACK,
                    AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN -> {
                        val itemBinding = LayoutNewsViewpagerBinding.inflate(inflater,parent,false)
                        DetailHotNewsHolder(itemBinding,context)
                    }
                    else -> {
                        val emptyView =
                            LayoutInflater.from(context).inflate(R.layout.item_blank, parent, false)
                        BlankHolder(emptyView)
                    }
                }
            }
            AppConstants.KeyTypeDetailNative.TYPE_MOI_NHAT -> {
                // Main, notification and stack screens get DetailReadMoreHolder. Every other UI
                // type gets the child read-more holder, which takes oneOrTwoAdsLv2 and zoneSponsor
                // at construction.
                when (typeUINews) {
                    AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION, AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN,
                    AppConstants.KeyTypeDetailNative.TYPE_UI_STACK -> {
                        val itemBinding = ItemNewsBinding.inflate(inflater,parent,false)
                        DetailReadMoreHolder(itemBinding,context)
                    }
                    else -> {
                        val itemBinding = ItemRelationInChildDetailBinding.inflate(inflater,parent,false)
                        DetailChildReadMoreHolder(itemBinding, context,mCallbackDetailNative,
                            oneOrTwoAdsLv2,
                            zoneSponsor)}
                }

            }
            AppConstants.KeyTypeDetailNative.TYPE_FOOTER -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_load_more, parent, false)
                // Created both for type_footer items and for items that the null-or-empty check
                // rejects.
                FooterHolder(view,context)
            }
            AppConstants.KeyTypeDetailNative.TYPE_PHOTOGALLERY ->{
                val itemBinding = ItemGalleryNativeBinding.inflate(inflater,parent,false)
                DetailPhotoGalleryHolder(itemBinding,context,mCallbackDetailNative)
            }
            AppConstants.KeyTypeDetailNative.TYPE_ADS_INPAGE -> {
                val itemBinding = ItemAdsInpageBinding.inflate(inflater,parent,false)
                // Bound later with requestIdAds, tagName, zoneInpage and its position, which also
                // updates indexInpage.
                DetailAdsInPageHolder(itemBinding,context)
            }
            AppConstants.KeyTypeDetailNative.TYPE_WEB_VIEW -> {
                val itemBinding =ItemWebViewDetailBinding.inflate(inflater,parent,false)
                DetailWebViewHolder(itemBinding,context,mCallbackDetailNative)
            }
            31 -> {
                val emptyView = ItemAdsSdkBinding.inflate(inflater,parent, false)
                AdsSdkHolder(emptyView)
            }
            38 -> {
                val emptyView =
                    ItemCaptionGridAlbumBinding.inflate(inflater,parent, false)
                DetailCaptionGridHolder(emptyView,context)
            }
            34 -> {
                val emptyView =
                    ItemGridType1Size2Binding.inflate(inflater,parent, false)
                // The true flag here and the false flag for 35 are the only difference between the
                // two grid view types.
                DetailGribType1Size2Holder(emptyView,context,true,mCallbackDetailNative)
            }
            35 -> {
                val emptyView =
                    ItemGridType1Size2Binding.inflate(inflater,parent, false)
                DetailGribType1Size2Holder(emptyView,context,false,mCallbackDetailNative)
            }
            36 -> {
                val emptyView =
                    ItemGribPlusBinding.inflate(inflater,parent, false)
                DetailGridAlbumPlus(emptyView,context,mCallbackDetailNative)
            }

            39 -> {
                val emptyView =
                    ItemRelationBottomDetailBinding.inflate(inflater,parent, false)
                // Like the comment holder, this one keeps the constructor callback rather than the
                // replaceable copy.
                DetailRelationBottomHolder(emptyView,context,callbackDetailNative)
            }
            40 -> {
                val emptyView =
                    ItemDetailAiBottomBinding.inflate(inflater,parent, false)
                DetailAiSuggestBottom(emptyView,context)
            }

            else -> {
                val emptyView =
                    LayoutInflater.from(context).inflate(R.layout.item_blank, parent, false)
                BlankHolder(emptyView)
            }

        }
    }

    /**
     * Prepends an SDK ad row whose ad id depends on typeUINews; its type string resolves to view
     * type 31 and AdsSdkHolder. No notify call is made and nothing checks for an earlier header
     * ad, so each call adds another row at position 0 and shifts every existing position by one,
     * including indexInpage and positionDetailWebView.
     */
    fun setAdsHeader() {
        val adsID = when (typeUINews) {
            AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN,
            AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION-> {
                "13450"
            }
            else -> {
                "5319"
            }
        }
        dataList.add(0, ChildNewsDetailNative().apply {
            // The id is stored as an Int here and converted back to a String when the row is
            // bound.
            idAds = adsID.toInt()
            type = "type_item_ads"
        })
    }

    /**
     * A full rebind delivers the new callback to holders that take it in setData, namely header,
     * photo, hot news and read more. Holders that received the callback in their constructor keep
     * the old one until they are recreated.
     */
    fun setCallbackDetail(callbackDetailNative: OnClickDetailNative) {
        this.mCallbackDetailNative = callbackDetailNative
        notifyDataSetChanged()
    }

    /**
     * No notify is issued, so an AI row that is already bound gets this callback only on its next
     * bind.
     */
    fun setCallbackSuggest(callbackAiBottom: OnClickBottomAi) {
        this.mCallbackAiBottom = callbackAiBottom
    }

    /**
     * Refreshes the last in-page ad row that was bound. It is skipped while indexInpage is 0,
     * which is both the starting value and a position that getItemViewType never gives an ad type.
     */
    fun setShowingAdsInPage() {
        if (indexInpage > 0) {
            notifyItemChanged(indexInpage)
        }
    }

    /**
     * No rebind is triggered; the new tag reaches the child read-more, in-page ad and SDK ad rows
     * on their next bind.
     */
    fun setTagName(tag: String) {
        tagName = tag
    }
}
