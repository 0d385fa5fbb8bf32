/*
 * Loads and reports the data for the notification detail screen: breaking news, formatted links,
 * related news and marking notifications as read. The constructor builds one service proxy per
 * Retrofit instance and attaches the view, so requests can be made as soon as the presenter
 * exists. Each request passes a service observable and an ApiCallback to addSubscription, and the
 * callback sends the outcome back to the view. Each callback checks getMvpView again before using
 * it, so a reply that arrives after the view is gone calls nothing. Some failures are not reported
 * to the view at all: related news and mark-read stay silent on error.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail

import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.BreakingModel
import vcc.mobilenewsreader.mutilappnews.model.notification.DataObject
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyService

class NotiDetailPresenterImpl(
    retrofit: Retrofit,
    retrofitNotifi: Retrofit,
    retrofitFormatLink: Retrofit,
    notificationView: NotiDetailManager.View,
    retrofitRelation: Retrofit
) : BasePresenter<NotiDetailManager.View>(), NotiDetailManager.Presenter {

    /**
     * Three of the four proxies use the NewService interface, but each is built from a different
     * Retrofit instance, so their requests can go to different base addresses or clients.
     */
    private val newService: NewService = retrofit.create(NewService::class.java)
    private val notifyService: NotifyService = retrofitNotifi.create(NotifyService::class.java)
    /**
     * Despite its name this holds a NewService; inside the initializer, retrofitFormatLink refers
     * to the constructor's Retrofit parameter, which shadows this property.
     */
    private val retrofitFormatLink: NewService = retrofitFormatLink.create(NewService::class.java)
    private val newsRelationService = retrofitRelation.create(NewService::class.java)

    init {
        // The view is attached at construction, so a request made right after creation can already
        // report back to it.
        attachView(notificationView)
    }

    /**
     * The loader is hidden on both success and failure. getBreakingNewsFail fires for a
     * successful call with a null body and for a transport failure.
     */
    override fun getBreakingNews(postEntity: PostEntity) {
        if (getMvpView() != null) {
            getMvpView()?.showLoading()
        }

        val observable = newService.getBreakingNews(postEntity)
        addSubscription(observable, object : ApiCallback<BreakingModel?>() {
            override fun onSuccess(res: BreakingModel?) {
                if (getMvpView() != null) {
                    getMvpView()?.hideLoading()
                }
                if (res != null) {
                    if (getMvpView() != null) {
                        getMvpView()?.getBreakingNewsSuccess(res)
                    }
                } else {
                    if (getMvpView() != null) {
                        getMvpView()?.getBreakingNewsFail()
                    }
                }
            }

            override fun onFailure(msg: String) {
                if (getMvpView() != null) {
                    getMvpView()?.hideLoading()
                    getMvpView()?.getBreakingNewsFail()
                }
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * With no view, it returns before the request is built. url and index are not sent to the
     * server; they are handed back unchanged on success and on failure, so the view can tell which
     * link a reply belongs to.
     */
    override fun getLinkFormat(bodyFormat: JsonObject, url: String, index: Int) {
        if (getMvpView() == null) return
        val observable = retrofitFormatLink.formatLink(bodyFormat)
        addSubscription(observable, object : ApiCallback<JsonObject>() {
            override fun onSuccess(res: JsonObject) {
                if (getMvpView() != null) {
                    getMvpView()?.returnDataFormatLink(res, url, index)
                }
            }

            override fun onFailure(msg: String) {
                if (getMvpView() != null) {
                    getMvpView()?.returnDataFormatLinkFail(url, index)
                }
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * page is not part of the request. It is only passed back with the result, so the view can
     * tell which page the data belongs to.
     */
    override fun getNewsRelation(devideId: String, newId: String, number: Int, page: Int) {
        // The first two arguments are the same on every call; only devideId, newId and number
        // change between requests.
        val observable = this.newsRelationService.getRelationNoPage(
            "RELATION_API_KEY_PLACEHOLDER",
            557,
            devideId,
            newId,
            number
        )
        addSubscription(observable, object : ApiCallback<NewsRelationData>() {
            // res is nullable here and is forwarded as is, so the view must handle a null result.
            // A failure calls nothing on the view.
            override fun onSuccess(res: NewsRelationData?) {
                if (getMvpView() != null) {
                    getMvpView()?.getNewsRelationSuccess(res, page)
                }
            }

            override fun onFailure(msg: String?) {
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * With no view attached, no request is made at all.
     */
    override fun requestMarkRead(body: Array<String>, type: String) {
        if (getMvpView() == null) return
        // The arguments are passed in the reverse order of this method's parameters: type goes
        // first and the body array second.
        val observable = notifyService.requestMarkRead(type, body)
        addSubscription(observable, object : ApiCallback<Response<BaseResult<DataObject>>>() {
            // Success is reported only when the wrapped response has a successful status.
            override fun onSuccess(res: Response<BaseResult<DataObject>>?) {
                if (res != null && res.isSuccessful && getMvpView() != null) {
                    getMvpView()?.requestMarkReadSuccess()
                }
            }

            override fun onFailure(msg: String) {
            }

            override fun onFinish() {
            }
        })
    }
}
