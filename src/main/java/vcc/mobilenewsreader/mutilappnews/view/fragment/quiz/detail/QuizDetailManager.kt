/*
 * Defines the contract between the quiz detail screen and its presenter. The presenter loads a
 * quiz from a PostEntity or formats a link from a JSON body. It answers through the view's success
 * and failure callbacks, and the link callbacks hand back the same url and type they were given.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.detail

import com.google.gson.JsonObject

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.DataQuiz

interface QuizDetailManager {
    interface DetailQuizView: BaseView {
        fun returnDataQuiz(model: DataQuiz)
        fun returnDataQuizFail()
        fun returnDataFormatLink(jsonObject: JsonObject, url: String, type: Int)
        fun returnDataFormatLinkFail(url: String, type: Int)
    }
    interface DetailQuizPresenter {
        fun getDataQuiz(postEntity: PostEntity)
        fun getLinkFormat(bodyFormat: JsonObject, url: String, type: Int)
    }
}
