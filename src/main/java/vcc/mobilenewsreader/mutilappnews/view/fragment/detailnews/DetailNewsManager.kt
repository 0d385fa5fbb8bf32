/*
 * Declares the contract between a detail-news presenter and its view. DetailNativePresenter lists
 * the requests the screen can start (article body, AI summary and suggestions, related news, ads,
 * topic follow, popups), and DetailNativeView lists the result callbacks a presenter can deliver,
 * most as a success and fail pair. Neither interface holds state or fixes a call order.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.json.JSONException
import retrofit2.Response
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.FollowPopUpResponse
import vcc.mobilenewsreader.mutilappnews.model.NewsRelevantFromTopicResponse
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.detailnews.AiSuggestionObject
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DataAiSummary
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DetailNews
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.UpdateTopicDataParent
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.request.REQClosePopup

interface DetailNewsManager {
    /**
     * Every method returns Unit, so an outcome has to come back by another route, such as the
     * DetailNativeView callbacks.
     */
    interface DetailNativePresenter {
        fun getDetailNativeNews(postEntity: PostEntity)
        fun getAiSummary(newsId: String, immerGreetingId: Int)
        fun getAiSuggestion(newsId: String, immerGreetingId: Int, cid : String, getAll: Boolean)
        fun getNewsRelation(devideId: String, urlNews: String, page: Int, number: Int)
        fun getWebDetailNews(request: PostEntity, isCheckTyle: Boolean)
        fun getDetailRelation(devideId: String, urlNews: String, number: Int, isChild: Boolean, boxId: Int)
        fun getTypeMagazine(postEntity: PostEntity)
        fun enableNotify()
        fun getStatusAi(userId: String, devideId: String)
        /**
         * The ViewHolder passed here has a counterpart parameter in getAdsVideoSuccess and
         * getAdsVideoFail, which lets a result be bound to the row that asked for it.
         */
        fun getAdsVideo(postParam: HashMap<String, String>, holderIma: RecyclerView.ViewHolder)
        /**
         * urlAudio is nullable and has a counterpart, idUrlAudio, in getAdsAudioSuccess and
         * getAdsAudioFail.
         */
        fun getAdsAudio(postParam: HashMap<String, String>, urlAudio: String?)
        fun getSuggestFollowTopic(cid: String, isChild: Boolean)
        fun updateFollowTopic(it: UpdateTopicDataParent.UpdateTopicData)
        fun getBoxNotifyDetailNative(deviceId : String, newsId: String, userId : String)
        /**
         * cid, type and newsRelation reappear as parameters of returnDataFormatLink and
         * returnDataFormatLinkFail, so a result can be matched to its request without extra state.
         */
        fun getLinkFormat(linkFormat : JsonObject, cid : String, type : Int, newsRelation : ChildNewsDetailNative?)
        fun closePopup(request: REQClosePopup)
    }

    /**
     * Also inherits every member of BaseView, so an implementation must provide those too.
     */
    interface DetailNativeView : BaseView {
        @Throws(JSONException::class)
        fun getNewsSuccess(model: Response<Any>)
        fun getPopUpFollowTopicSuccess(
            model: FollowPopUpResponse,
            newsRelevantFromTopicResponse: NewsRelevantFromTopicResponse?
        )

        fun getNewsFail()
        fun getFollowTopicFail()
        /**
         * data is nullable, so an implementation has to cope with a success call that carries no
         * summary.
         */
        fun returnAiSummary(data: DataAiSummary?, newsId: String)
        fun returnAiSummaryFail(msg: String?)
        fun returnAiSuggestion(data: AiSuggestionObject?, newsId: String)
        fun returnAiSuggestionFail(msg: String?)
        /**
         * page arrives with the related-news data, letting the view tell which page of results it
         * is handling.
         */
        fun getNewsRelationSuccess(
            model: NewsRelationData?,
            page: Int
        )

        fun getNewsRelationLv2Success(item : NewsRelationData?, isChildItem : Boolean)

        fun getRelationNewsOnItemSuccess(model: RelationByTag)
        fun getRelationNewsOnItemFail()
        fun getWebDetailNewsSuccess(model: DetailNews, isCheckType: Boolean,)

        fun getWebDetailNewsFail()

        fun enableNotifySuccess()
        fun getTypeMagazineSuccess(type: String)
        fun getTypeMagazineFail()
        /**
         * Delivers summary and suggestion together, and either one may be null.
         */
        fun returnAllAiData(aiSummaryObject: DataAiSummary?, aiSuggestion: AiSuggestionObject?, isIn : Boolean)
        fun getAdsVideoSuccess(data: ResponseVideoAds, holderImage: RecyclerView.ViewHolder)
        fun getAdsVideoFail(holderImage: RecyclerView.ViewHolder)
        fun getAdsAudioSuccess(data : ResponseVideoAds, idUrlAudio : String? )
        fun getAdsAudioFail(idUrlAudio : String? )
        fun showDataAi(isShow : Boolean)
        fun onUpdateFollowTopicSuccess(isFollow: Boolean)
        fun onUpdateFollowTopicFail(isFollow: Boolean)
        fun getBoxNotifyDetailNativeSuccess(model : NewsRelationData?)
        fun getBoxNotifyDetailNativeFail(msg: String?)
        fun returnDataFormatLink(model: JsonObject,cid : String, type : Int,  item : ChildNewsDetailNative?)
        fun returnDataFormatLinkFail(cid : String, type : Int,  item : ChildNewsDetailNative?)
    }

}
