package vcc.mobilenewsreader.mutilappnews.view.fragment.stack

import com.google.gson.JsonObject
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.ListStackResponse
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

/*
* Quản lý các phương thức ở Stack news
* */
interface StackNewsManager {
    /**
     * Presenter control all action.
     */
    interface StackPresenter {
        /**
         * get list new stack
         */
        fun getListStack(id: Int)
        fun getRelationNews(postEntity: PostEntity)
        /**
         * The url and type are echoed back unchanged so the view can match each reply to its
         * request.
         */
        fun getLinkFormat(bodyFormat: JsonObject, url: String, type: Int)
    }

    /**
     * View interface for update view
     */
    interface StackView : BaseView {
        // get list news stack
        fun getListStackSuccess(data: ListStackResponse)
        fun getListStackFail(error: String)
        /**
         * This has no failure counterpart because the presenter only logs relation-news errors.
         */
        fun getRelationNewsSuccess(model: RelationByTag)
        fun returnDataFormatLink(jsonObject: JsonObject, url: String, type: Int)
        fun returnDataFormatLinkFail(url: String, type: Int)
    }
}
