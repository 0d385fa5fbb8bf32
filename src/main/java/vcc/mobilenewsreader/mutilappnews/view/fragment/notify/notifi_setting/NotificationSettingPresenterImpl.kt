/*
 * Runs the notification-setting requests against a NotifySettingService created from the injected
 * Retrofit and reports results to the attached View. Each method hands a service call and an
 * ApiCallback to addSubscription. Success requires response code 200, and the two read calls also
 * require non-null data. Any other outcome goes to the matching fail callback with the server or
 * error message, or an empty string. Only the two reads show and hide the loading indicator, while
 * the two updates echo the submitted list back on both paths.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify.notifi_setting

import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.BaseResponseNotifySetting
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.CategoryNotifyData
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.RequestUpdateCategoryNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.ResponseCategoryNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.RequestFollowTopic
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.ResponseTopic
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.UpdateTopicDataParent
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NotifySettingService

class NotificationSettingPresenterImpl(
    retrofitNotify: Retrofit,
    notificationView: NotificationSettingManager.View
) : BasePresenter<NotificationSettingManager.View>(), NotificationSettingManager.Presenter {
    /**
     * The service is built once per presenter, so the supplied Retrofit's base URL and converters
     * decide where every call here goes.
     */
    private val notifySettingService = retrofitNotify
        .create(NotifySettingService::class.java)!!

    /**
     * Attaching in init means mvpView is set before any request can be issued. Each later
     * mvpView?. call is skipped if mvpView is null.
     */
    init {
        attachView(notificationView)
    }

    override fun getEnableNotify() {
        // Paired with hideLoading in this request's onFinish.
        mvpView?.showLoading()
        addSubscription(
            notifySettingService.getNotifyEnable(),
            object : ApiCallback<BaseResponseNotifySetting<ResponseCategoryNotify>?>() {

                override fun onSuccess(model: BaseResponseNotifySetting<ResponseCategoryNotify>?) {
                    // For example, code 200 with null data and code 500 with data both take the
                    // fail branch and report the server message.
                    if (model?.data != null && model.code == 200) {
                        mvpView?.onGetNotifyCategorySuccess(model.data!!)
                    } else {
                        mvpView?.onGetNotifyCategoryFail(model?.message ?: "")
                    }
                }

                override fun onFailure(msg: String?) {
                    mvpView?.onGetNotifyCategoryFail(msg ?: "")
                }

                override fun onFinish() {
                    mvpView?.hideLoading()
                }
            }
        )
    }

    override fun getFollowingTopic() {
        mvpView?.showLoading()
        addSubscription(
            notifySettingService.getTopicFollowing(),
            object : ApiCallback<BaseResponseNotifySetting<ResponseTopic>?>() {
                override fun onSuccess(model: BaseResponseNotifySetting<ResponseTopic>?) {
                    // Same rule as the category fetch: both a payload and code 200 are needed for
                    // success.
                    if (model?.data != null && model.code == 200) {
                        mvpView?.onGetFollowingTopicSuccess(model.data!!)
                    } else {
                        mvpView?.onGetFollowingTopicFail(model?.message?: "")
                    }
                }

                override fun onFailure(msg: String?) {
                    mvpView?.onGetFollowingTopicFail(msg ?: "")
                }

                override fun onFinish() {
                    mvpView?.hideLoading()
                }
            }
        )
    }

    override fun requestEnableNotification(
        deviceId: String,
        listCategoryEnable: List<CategoryNotifyData>
    ) {
    }

    override fun updateFollowTopic(topicUpdate: List<UpdateTopicDataParent.UpdateTopicData>) {
        // The topic list is copied into a new mutable list and wrapped in a single
        // UpdateTopicDataParent. That parent is the only element of the request's list, so all
        // changes go out in one call.
        val request = RequestFollowTopic(
            listOf(UpdateTopicDataParent(topicUpdate.toMutableList()))
        )
        addSubscription(
            notifySettingService.updateTopicFollowing(request),
            object : ApiCallback<BaseResponseNotifySetting<Any>?>() {
                override fun onSuccess(model: BaseResponseNotifySetting<Any>?) {
                    // The payload is typed Any and never read, so only the code decides success
                    // here.
                    if (model != null && model.code == 200) {
                        // Returns the caller's original list rather than anything from the
                        // response.
                        mvpView?.onUpdateFollowTopicSuccess(topicUpdate)
                    } else {
                        mvpView?.onUpdateFollowTopicFail(topicUpdate, model?.message?: "")
                    }
                }

                override fun onFailure(msg: String?) {
                    mvpView?.onUpdateFollowTopicFail(topicUpdate, msg ?: "")
                }

                // Left empty because this update never called showLoading, so there is no
                // indicator to hide.
                override fun onFinish() {

                }
            }
        )
    }

    override fun updateNotifyEnable(request: RequestUpdateCategoryNotify) {
        addSubscription(
            notifySettingService.updateNotifyEnable(request),
            object : ApiCallback<BaseResponseNotifySetting<Any>?>(){
                // Like the topic update, success depends only on a non-null response with code
                // 200.
                override fun onSuccess(model: BaseResponseNotifySetting<Any>?) {
                    if (model != null && model.code == 200) {
                        // The categories reported back are taken from the request itself, since
                        // the response body carries nothing used here.
                        mvpView?.onUpdateCategoryNotifySuccess(request.listCategory)
                    } else {
                        mvpView?.onUpdateCategoryNotifyFail(request.listCategory, model?.message ?: "")
                    }
                }

                override fun onFailure(msg: String?) {
                    mvpView?.onUpdateCategoryNotifyFail(request.listCategory, msg ?: "")
                }

                // Empty for the same reason as the topic update: no loading indicator was shown
                // for this request.
                override fun onFinish() {

                }
            }
        )
    }
}
