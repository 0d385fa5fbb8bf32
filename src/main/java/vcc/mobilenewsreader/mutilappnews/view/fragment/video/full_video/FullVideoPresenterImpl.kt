/*
 * Presenter for the full-video screen that sends three kinds of network request and reports the
 * results to the view it was built with. The view goes to attachView during construction, so
 * requests can be made as soon as the object exists. Each request's observable is handed to
 * addSubscription with an ApiCallback. The ads and video-list calls check mvpView before sending
 * and again in each callback, so a view that has gone away receives nothing. The mark-read call
 * sends without checking the view and ignores the reply.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video

import java.util.HashMap

import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.FullVideoRespone
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.AdsService
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyService
import vcc.mobilenewsreader.mutilappnews.service.model.VideoService

class FullVideoPresenterImpl(
    retrofit: Retrofit,
    retrofitAds: Retrofit,
    retrofitNotifi: Retrofit,
    fullVideoManager: FullVideoManager.View
) : BasePresenter<FullVideoManager.View>(),
    FullVideoManager.Presenter {

    /**
     * Each service is created from the Retrofit passed in for it, so the three calls can use
     * different Retrofit setups.
     */
    private val videoService: VideoService = retrofit.create(VideoService::class.java)
    private val adsService: AdsService = retrofitAds.create(AdsService::class.java)
    private val notifyService: NotifyService = retrofitNotifi.create(NotifyService::class.java)

    init {
        attachView(fullVideoManager)
    }

    override fun getAdsVideo(stringMap: HashMap<String, String>) {
        // With no view attached, the ads request is not sent at all.
        if (mvpView == null) return
        val observable = adsService.requestAdsVideo(stringMap)
        addSubscription(observable, object : ApiCallback<ResponseVideoAds>() {
            override fun onFinish() {
            }

            override fun onSuccess(responseVideoAds: ResponseVideoAds?) {
                if (mvpView != null) {
                    // Only status 1 counts as success; a null body or any other status, such as 0,
                    // goes to getAdsVideoFail just as a network failure does.
                    if (responseVideoAds != null && responseVideoAds.status == 1) {
                        mvpView?.getAdsVideoSuccess(responseVideoAds)
                    } else {
                        mvpView?.getAdsVideoFail()
                    }
                }
            }

            override fun onFailure(msg: String) {
                if (mvpView != null) {
                    mvpView?.getAdsVideoFail()
                }
            }

        })
    }

    override fun getListFullVideo(postEntity: PostEntity?) {
        if (mvpView == null) return
        // The loader is shown before sending, and both onSuccess and onFailure hide it, since
        // onFinish does nothing.
        mvpView!!.showLoading()
        val observable = videoService.getListFullVideo(postEntity)
        addSubscription(observable, object : ApiCallback<FullVideoRespone>() {
            override fun onFinish() {
            }

            override fun onSuccess(fullVideoRespone: FullVideoRespone?) {
                // If the view is gone when the reply arrives, this returns before hideLoading is
                // called.
                if (mvpView == null) return
                mvpView!!.hideLoading()
                // A null body is reported as a failure, the same as onFailure.
                if (fullVideoRespone != null) {
                    mvpView!!.getListFullVideoSuccess(fullVideoRespone)
                } else mvpView!!.getListFullVideoFail()
            }

            override fun onFailure(msg: String) {
                if (mvpView == null) return
                mvpView!!.hideLoading()
                mvpView!!.getListFullVideoFail()
            }

        })
    }

    override fun requestMarkRead(body: Array<String>, type: String) {
        // The service takes type first and body second, the reverse of this method's parameters.
        val observable = notifyService.requestMarkRead(type, body)
        // The result of marking as read is not used
        addSubscription(observable, object : ApiCallback<Any>() {
            override fun onFinish() {
            }

            override fun onSuccess(model: Any?) {
            }

            override fun onFailure(msg: String?) {
            }
        })
    }
}
