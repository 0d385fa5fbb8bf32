/*
 * Sets the contract between the notification screen and its presenter: Presenter methods start
 * requests, and View methods are the callbacks that carry each outcome back. Each Presenter
 * request has at least one matching View callback; for example, getListNotification pairs with
 * returnListNotify and returnListNotifyFail.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify

import org.json.JSONObject
import retrofit2.Response
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.CardDataLiveStreamNoti
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.DataObject
import vcc.mobilenewsreader.mutilappnews.model.notification.ResultNotification
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.RequestUpdateCategoryNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.ResponseCategoryNotify

interface NotificationManager {
    interface View : BaseView {
        fun returnListNotify(resultNotification: ResultNotification)
        fun returnListNotifyFail()
        fun returnDataLiveStreamSuccess(model: CardDataLiveStreamNoti)
        fun returnDataLiveStreamFail()
        /**
         * Gets back the page, newId and url that were passed to getNewsRelation, unchanged, next
         * to the result; newsRelation may be null.
         */
        fun getNewsRelationSuccess(newsRelation: NewsRelationData?, page: Int, newId: String, url: String)
        /**
         * Receives the whole Retrofit Response rather than just the body, so the view can read the
         * HTTP status as well.
         */
        fun requestMarkReadSuccess(response: Response<BaseResult<DataObject>>)
        fun requestMarkReadFail()
        fun getNotifySettingSuccess(data: ResponseCategoryNotify)
        fun onUpdateCategoryNotifySuccess()
    }

    interface Presenter {
        fun getListNotification(afterCursor: String?, limit: Int, jsonObject: JSONObject?)
        fun getDataLiveStream(newId: String)
        fun getNotySetting(deviceId: String)
        fun getNewsRelation(devideId: String, page: Int, number: Int, newsId: String, url: String)
        /**
         * The implementation names the second argument type and passes it to the service ahead of
         * body.
         */
        fun requestMarkRead(body: Array<String>, positionClick: String)
        fun updateEnableNotifySetting(requestUpdateCategoryNotify: RequestUpdateCategoryNotify)
    }
}
