/*
 * Declares the contract between the main screen's presenter and its view: the presenter side lists
 * the requests the view can start, and the view side lists the success and failure callbacks
 * through which results come back.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.main

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.CardDataLiveStreamNoti
import vcc.mobilenewsreader.mutilappnews.model.ConfigNewsResponse
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.RegisterNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

class MainManager {
  /**
   * Requests the main view can start; each call runs asynchronously and reports through one of the
   * MainView callbacks.
   */
  interface Presenter {
    fun getDataLiveStream(newId: String)
    fun getDataLiveStreamPostId(liveId: String)
    fun registerNotify(registerNotify: RegisterNotify)
    fun getConfigNews(postEntity: PostEntity)
    fun getNumberBadge()
    fun requestMarkRead(body: Array<String>)
    fun updateStatusNoti(type: Int)
  }

  /**
   * Each request has a success and fail pair, except that getDataLiveStream and
   * getDataLiveStreamPostId share one pair.
   */
  interface MainView : BaseView {
    fun returnDataLiveStreamSuccess(model: CardDataLiveStreamNoti)
    fun returnDataLiveStreamFail()
    fun registerNotifySuccess(responseRegister: BaseResult<ResponseRegister>)
    /**
     * The presenter passes code 1 with "return_data_null" for an empty body, and code 0 with the
     * failure message.
     */
    fun registerNotifyFail(msg: String, code: Int)
    fun getConfigSuccess(configNewsResponse: ConfigNewsResponse)
    fun getConfigFail()
    fun getNumberBadgeSuccess(responseBadge: BaseResult<ResponseRegister>)
    fun getNumberBadgeFail()
  }
}
