/*
 * Declares what the notified-article pager asks of its presenter and how results come back.
 * Presenter methods return nothing; each outcome arrives as a View callback. getCurrentConstraint
 * has an empty default body, so implementers may leave it out.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail

import com.google.gson.JsonObject
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag
import vcc.mobilenewsreader.mutilappnews.model.notification.BreakingModel
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

/**
 * Contract between the notified-article pager and its presenter.
 */
interface NotiDetailManager {
    /**
     * Results that may fail have separate success and fail callbacks. The format-link callbacks
     * carry back the url and a type, so the view can match each reply to its request.
     */
    interface View : BaseView {
        fun getBreakingNewsSuccess(news: BreakingModel)
        fun getBreakingNewsFail()
        fun returnDataFormatLink(jsonObject: JsonObject, url: String, type: Int)
        fun returnDataFormatLinkFail(url: String, type: Int)
        /**
         * newsRelation may be null, so the view must handle an empty reply here.
         */
        fun getNewsRelationSuccess(newsRelation: NewsRelationData?, page: Int)
        fun getRelationNewsSuccess(model: RelationByTag)
        fun getRelationNewsFail()
        fun requestMarkReadSuccess()
    }

    interface Presenter {
        fun getBreakingNews(postEntity: PostEntity)
        /**
         * index is an Int tag the caller picks; it is returned to the view together with the url.
         */
        fun getLinkFormat(bodyFormat: JsonObject, url: String, index: Int)
        fun getNewsRelation(devideId: String, newId: String, number: Int, page: Int)
        fun requestMarkRead(body: Array<String>, type: String)

        /**
         * Called with the news id of the page just selected. Nothing is fetched for it.
         */
        fun getCurrentConstraint(newsId: String?) {}
    }
}
