/*
 * Declares the contract between the notification-setting screen and its presenter. The presenter
 * fetches which notification categories are enabled and which topics are followed, and sends
 * updates for both. The View gets exactly one success or fail callback for each request. Both
 * update callbacks hand back the list that was submitted, so the view learns which changes were
 * accepted or rejected without keeping its own copy.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify.notifi_setting

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.CategoryNotifyData
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.RequestUpdateCategoryNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.ResponseCategoryNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.UpdateCategoryNotifyData
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.ResponseTopic
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.UpdateTopicDataParent

class NotificationSettingManager {
    interface Presenter {
        fun getEnableNotify()
        fun getFollowingTopic()
        fun requestEnableNotification(deviceId: String, listCategoryEnable: List<CategoryNotifyData>)
        fun updateFollowTopic(topicUpdate: List<UpdateTopicDataParent.UpdateTopicData>)
        fun updateNotifyEnable(request: RequestUpdateCategoryNotify)
    }

    interface View: BaseView {
        /**
         * Called only when the server answered with code 200 and a non-null data payload.
         */
        fun onGetNotifyCategorySuccess(data: ResponseCategoryNotify)
        /**
         * msg is the server message or the transport error text, and it is an empty string when
         * neither exists.
         */
        fun onGetNotifyCategoryFail(msg: String)
        fun onGetFollowingTopicSuccess(data: ResponseTopic)
        fun onGetFollowingTopicFail(msg: String)
        fun onUpdateFollowTopicSuccess(topicUpdate: List<UpdateTopicDataParent.UpdateTopicData>)
        /**
         * Receives the same list that was passed to updateFollowTopic, plus a message that may be
         * empty.
         */
        fun onUpdateFollowTopicFail(topicUpdate: List<UpdateTopicDataParent.UpdateTopicData>, msg: String)
        fun onUpdateCategoryNotifySuccess(category: List<UpdateCategoryNotifyData>)
        /**
         * listUpdate is the listCategory of the request that failed.
         */
        fun onUpdateCategoryNotifyFail(listUpdate: List<UpdateCategoryNotifyData>, msg: String)
    }
}
