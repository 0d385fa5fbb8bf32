/*
 * Implements the main presenter by turning each request into a Retrofit service call and routing
 * its result to the attached view. NotifyService covers the live-stream, badge, registration,
 * mark-read and status calls, and NewService covers the news config. Each method builds the call
 * and passes it to addSubscription along with an ApiCallback. That callback maps onSuccess and
 * onFailure to the view's success or fail method, and an empty body counts as a failure. Every
 * view call goes through mvpView?, so a result is dropped when no view is attached.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.main

import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.CardDataLiveStreamNoti
import vcc.mobilenewsreader.mutilappnews.model.ConfigNewsResponse
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.RegisterNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyService
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

/**
 * The first Retrofit builds NotifyService and the second builds NewService, so swapping the two
 * arguments sends requests to the wrong service.
 */
class MainPresenterImpl(retrofit: Retrofit, retrofitNews: Retrofit, mainView: MainManager.MainView?) : BasePresenter<MainManager.MainView>(), MainManager.Presenter {
  private val notifyService: NotifyService = retrofit.create(NotifyService::class.java)
  private val newService: NewService = retrofitNews.create(NewService::class.java)

  init {
    // The view is attached at construction, so a callback that arrives right after the request
    // already finds it.
    attachView(mainView)
  }

  override fun getConfigNews(postEntity: PostEntity) {

    // Only the request is built here; addSubscription runs it and routes the result to the
    // callback.
    val configNewsResponse = newService.getConfigNews(postEntity)
    addSubscription(configNewsResponse,
        object : ApiCallback<ConfigNewsResponse>() {
          override fun onSuccess(configNewsResponse: ConfigNewsResponse?) {
            // A successful response with a null body still goes to getConfigFail, so the view gets
            // exactly one of the two callbacks.
            if (configNewsResponse != null) {
              mvpView?.getConfigSuccess(configNewsResponse)
            } else {
              mvpView?.getConfigFail()
            }
          }

          // The failure message is discarded, and the view gets the same getConfigFail as for an
          // empty body.
          override fun onFailure(msg: String) {
            mvpView?.getConfigFail()
          }

          override fun onFinish() {
          }
        })
  }

  override fun getDataLiveStream(newId: String) {
    val returnDataLiveStream = notifyService.getDataLiveStream(newId)
    addSubscription(returnDataLiveStream,
        object : ApiCallback<CardDataLiveStreamNoti>() {
          override fun onSuccess(model: CardDataLiveStreamNoti?) {
            // The model goes to the view only when CommonUtils.isNullOrEmpty rejects it, which
            // makes the !! below reach only a non-null model.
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

  /**
   * Fetches the same card type as getDataLiveStream, but by live id, and reports through the same
   * success and fail callbacks, so the view cannot tell the two requests apart.
   */
  override fun getDataLiveStreamPostId(liveId: String) {
    val returnDataLiveStream = notifyService.getDataLiveStreamPostId(liveId)
    addSubscription(returnDataLiveStream,
        object : ApiCallback<CardDataLiveStreamNoti>() {
          override fun onSuccess(model: CardDataLiveStreamNoti?) {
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

  override fun getNumberBadge() {
    // Takes no arguments, so whatever identifies the user must already be configured on the
    // NotifyService Retrofit.
    val getNumberBadge = notifyService.requestNumberBadge()
    addSubscription(getNumberBadge, object : ApiCallback<BaseResult<ResponseRegister>>() {
      override fun onSuccess(responseBadge: BaseResult<ResponseRegister>?) {
        if (responseBadge != null) {
          mvpView?.getNumberBadgeSuccess(responseBadge)
        } else {
          mvpView?.getNumberBadgeFail()
        }
      }

      override fun onFailure(msg: String) {
        mvpView?.getNumberBadgeFail()
      }

      override fun onFinish() {
      }
    })
  }

  override fun registerNotify(registerNotify: RegisterNotify) {
    // The local value shadows the parameter of the same name, so from here on registerNotify
    // refers to the pending call.
    val registerNotify = notifyService.registerNotify(registerNotify)
    addSubscription(registerNotify,
        object : ApiCallback<BaseResult<ResponseRegister>>() {
          override fun onSuccess(responseRegister: BaseResult<ResponseRegister>?) {
            if (responseRegister != null) {
              mvpView?.registerNotifySuccess(responseRegister)
            } else {
              // Code 1 marks an empty body, so the view can tell it apart from a transport
              // failure, which uses code 0.
              mvpView?.registerNotifyFail("return_data_null", 1)
            }
          }

          override fun onFailure(msg: String) {
            mvpView?.registerNotifyFail(msg, 0)
          }

          override fun onFinish() {
          }
        })
  }

  override fun requestMarkRead(body: Array<String>) {
    // Sends the ids with the fixed "TAB" argument and ignores the outcome, so the view is never
    // told whether marking succeeded.
    val markReadResponse = notifyService.requestMarkRead("TAB", body)
    // The result of marking as read is not used
    addSubscription(markReadResponse, object : ApiCallback<Any>() {
      override fun onSuccess(model: Any?) {
      }

      override fun onFailure(msg: String) {
      }

      override fun onFinish() {
      }
    })
  }

  override fun updateStatusNoti(type: Int) {
    // The change is sent without waiting for its result, and both success and failure are ignored.
    val markReadResponse = notifyService.changeStatusNoti(type)
    // The result of the status change is not used
    addSubscription(markReadResponse, object : ApiCallback<Any>() {
      override fun onSuccess(model: Any?) {
      }

      override fun onFailure(msg: String) {
      }

      override fun onFinish() {
      }
    })
  }
}
