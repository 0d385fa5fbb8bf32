/*
 * Presenter for the notification screen that turns each request into a call on one of three
 * Retrofit services and reports the outcome through the attached view. The constructor builds
 * NotifyService, NewService and NotifySettingService from three separate Retrofit instances and
 * attaches the view, so the view is set before any request can run. Each method passes the
 * service's observable to addSubscription along with an ApiCallback whose onSuccess, onFailure and
 * onFinish forward results to mvpView. All of these calls go through the nullable mvpView, so
 * while it is null the callbacks do nothing.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify

import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.CardDataLiveStreamNoti
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.DataObject
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationResponse
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.BaseResponseNotifySetting
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.RequestUpdateCategoryNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.ResponseCategoryNotify
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyService
import vcc.mobilenewsreader.mutilappnews.service.model.NotifySettingService
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class NotificationPresenterImpl(retrofitNotify: Retrofit, retrofitNotificationSetting: Retrofit, notificationView: NotificationManager.View, retrofitRelation: Retrofit) :
        BasePresenter<NotificationManager.View>(), NotificationManager.Presenter {
    /**
     * Each service comes from its own Retrofit instance, so notification, relation and setting
     * calls can use different base configurations.
     */
    private val notifyService: NotifyService = retrofitNotify.create(NotifyService::class.java)
    private val newsRelationNotiService = retrofitRelation.create(NewService::class.java)
    private val notifySettingService: NotifySettingService = retrofitNotificationSetting.create(NotifySettingService::class.java)

    /**
     * Runs after the property initializers, so the services already exist when the view is
     * attached.
     */
    init {
        attachView(notificationView)
    }

    override fun getDataLiveStream(newId: String) {
        val observable = notifyService.getDataLiveStream(newId)
        addSubscription(observable, object : ApiCallback<CardDataLiveStreamNoti>() {
            override fun onSuccess(model: CardDataLiveStreamNoti?) {
                // Success is reported only when CommonUtils.isNullOrEmpty says the model is not
                // empty; that check is what makes the model!! below hold.
                if (!CommonUtils.isNullOrEmpty(model)) {
                    mvpView?.returnDataLiveStreamSuccess(model!!)
                } else {
                    mvpView?.returnDataLiveStreamFail()
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.returnDataLiveStreamFail()
            }

            override fun onFinish() {
            }
        })

    }

    override fun getListNotification(afterCursor: String?, limit: Int, jsonObject: JSONObject?) {
        // Returns before showLoading when no view is attached, so no request is sent at all.
        if (mvpView == null) {
            return
        }
        // Matched by hideLoading in onFinish, which the callback reaches whether the request
        // succeeds or fails.
        mvpView?.showLoading()
        val observable = notifyService.requestNotiListMore(afterCursor, limit, jsonObject)
        addSubscription(observable, object : ApiCallback<NotificationResponse>() {
            override fun onSuccess(model: NotificationResponse?) {
                // A non-empty response reaches returnListNotify only when its result field is also
                // non-null.
                if (!CommonUtils.isNullOrEmpty(model)) {
                    model?.result?.let { mvpView?.returnListNotify(it) }
                } else {
                    mvpView?.returnListNotifyFail()
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.returnListNotifyFail()
            }

            override fun onFinish() {
                mvpView?.hideLoading()
            }
        })

    }

    override fun getNewsRelation(devideId: String, page: Int, number: Int, newsId: String, url: String) {
        if (mvpView == null) {
            return
        }
        // Passes number before page, which is the reverse of this method's parameter order, and
        // always sends 1 as the second argument.
        val observable = newsRelationNotiService.getRelationPage("YOUR_RELATION_APP_KEY", 1, devideId, newsId, number, page)
        addSubscription(observable, object : ApiCallback<NewsRelationData>() {
            override fun onSuccess(model: NewsRelationData?) {
                // Sends the model on even when it is null, together with the page, newsId and url
                // given to this method, so the view can tell which request the result belongs to.
                mvpView?.getNewsRelationSuccess(model, page, newsId, url)
            }

            override fun onFailure(msg: String?) {
            }

            override fun onFinish() {
            }

        })
    }

    override fun getNotySetting(deviceId: String) {
        // The deviceId parameter is not passed to getNotifyEnable.
        addSubscription(notifySettingService.getNotifyEnable(),
                object : ApiCallback<BaseResponseNotifySetting<ResponseCategoryNotify>>() {
                    override fun onSuccess(model: BaseResponseNotifySetting<ResponseCategoryNotify>?) {
                        // The view is called only when the response carries data; a null data
                        // field produces no callback.
                        if (model?.data != null) {
                            mvpView?.getNotifySettingSuccess(model.data!!)
                        }
                    }

                    override fun onFailure(msg: String?) {
                    }

                    override fun onFinish() {
                    }

                })
    }

    override fun requestMarkRead(body: Array<String>, type: String) {
        if (mvpView == null) {
            return
        }
        // The type string goes to the service first and the id array second.
        val observable = notifyService.requestMarkRead(type, body)
        addSubscription(observable, object : ApiCallback<Response<BaseResult<DataObject>>>() {
            override fun onSuccess(response: Response<BaseResult<DataObject>>) {
                // Because the model here is the whole Response, this checks the Response object
                // itself and not its body.
                if (!CommonUtils.isNullOrEmpty(response)) {
                    mvpView?.requestMarkReadSuccess(response)
                } else {
                    mvpView?.requestMarkReadFail()
                }
            }

            override fun onFinish() {
            }

            override fun onFailure(msg: String) {
                mvpView?.requestMarkReadFail()
            }

        })
    }

    override fun updateEnableNotifySetting(requestUpdateCategoryNotify: RequestUpdateCategoryNotify) {
        addSubscription(notifySettingService.updateNotifyEnable(requestUpdateCategoryNotify),
                object : ApiCallback<BaseResponseNotifySetting<Any>>() {
                    override fun onSuccess(t: BaseResponseNotifySetting<Any>?) {
                        // Only code 200 in the response counts as success; any other code, or a
                        // null response, sends nothing to the view.
                        if(t?.code == 200)
                        mvpView?.onUpdateCategoryNotifySuccess()
                    }

                    override fun onFailure(msg: String?) {
                    }

                    override fun onFinish() {
                    }

                })
    }

}
