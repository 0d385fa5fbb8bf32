/*
 * Contract between the quiz screen and its presenter: each Presenter request answers through its
 * matching View callback, and format-link answers echo back the url and type they were asked with.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.quiz

import com.google.gson.JsonObject

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

interface QuizManager {

    interface View : BaseView {
        fun returnDataQuiz(model: DataQuiz)
        fun returnDataFormatLink(jsonObject: JsonObject, url: String, type: Int)
        fun returnDataFormatLinkFail(url: String, type: Int)
        /**
         * newsRelation may be null, and page is the value the caller passed to getNewsRelation.
         */
        fun getNewsRelationSuccess(newsRelation: NewsRelationData?, page: Int)

    }

    interface Presenter {

        fun getDataQuiz(postEntity: PostEntity)
        fun getLinkFormat(bodyFormat: JsonObject,url: String, type: Int)
        fun getNewsRelation(devideId:String,urlNews: String,number:Int, page: Int)
    }
}
