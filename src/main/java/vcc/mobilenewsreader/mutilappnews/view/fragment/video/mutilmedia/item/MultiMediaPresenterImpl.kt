/*
 * Fetches video ads, live-stream notification data and a multimedia video list, and hands each
 * result to the attached view. Each request method takes an observable from one of three Retrofit
 * services and passes it to addSubscription with an ApiCallback. That callback turns the server
 * reply into exactly one success or fail call on mvpView. The view given to the constructor is
 * attached during init, so it receives these callbacks.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item

import java.util.HashMap

import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.CardDataLiveStreamNoti
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.VideoResponse
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.AdsService
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyService
import vcc.mobilenewsreader.mutilappnews.service.model.VideoService
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class MultiMediaPresenterImpl(retrofit: Retrofit,
                              retrofitAds: Retrofit,
                              retrofitNoti: Retrofit,
                              videoManager: MultiMediaManager.View): BasePresenter<MultiMediaManager.View>(), MultiMediaManager.Presenter {

    /**
     * Each service is created from the Retrofit instance passed for it, so video, ad and
     * notification calls keep separate client setups.
     */
    private var videoService: VideoService

    private var adsService: AdsService

    private var notifyService: NotifyService


    init {
        videoService = retrofit.create(VideoService::class.java)
        adsService = retrofitAds.create(AdsService::class.java)
        notifyService = retrofitNoti.create(NotifyService::class.java)
        attachView(videoManager)
    }

    override fun getAdsVideo(stringMap: HashMap<String, String>) {
        // Returns before building any request when no view is attached, since the result would
        // have nowhere to go.
        if(mvpView == null) return
        val responseVideoAdsObservable = adsService.requestAdsVideo(stringMap)
        addSubscription(responseVideoAdsObservable, object : ApiCallback<ResponseVideoAds?>() {
            /**
             * @param model Object return from server
             */
            override fun onSuccess(model: ResponseVideoAds?) {
                if(mvpView != null){
                    // Only a status equal to 1 counts as success: status 1 calls
                    // getAdsVideoSuccess, while a null model, a null status or a status of 2 calls
                    // getAdsVideoFail.
                    if(model != null && model.status != null && model.status!!.toInt() == 1) {
                        mvpView?.getAdsVideoSuccess(model)
                    }else{
                        mvpView?.getAdsVideoFail()
                    }
                }
            }

            /**
             * @param msg message return from server
             */
            override fun onFailure(msg: String) {
                if(mvpView != null){
                    mvpView?.getAdsVideoFail()
                }
            }

            override fun onFinish() {
            }

        })
    }


    override fun getDataLiveStreamPostId(postId: String) {
        // Unlike the other two request methods, this one sends the request without first checking
        // mvpView; the callbacks use safe calls instead.
        val cardDataLiveStreamObservable = notifyService.getDataLiveStreamPostId(postId)
        addSubscription(cardDataLiveStreamObservable, object: ApiCallback<CardDataLiveStreamNoti?>() {
            /**
             * @param model Object return from server
             */
            override fun onSuccess(model: CardDataLiveStreamNoti?) {
                // CommonUtils.isNullOrEmpty decides the branch, and the !! on the next line relies
                // on it reporting null as empty.
                if(!CommonUtils.isNullOrEmpty(model)) {
                    mvpView?.returnDataLiveStreamSuccess(model!!)
                }else{
                    mvpView?.returnDataLiveStreamFail()
                }
            }

            /**
             * @param msg message return from server
             */
            override fun onFailure(msg: String) {
                mvpView?.returnDataLiveStreamFail()
            }

            override fun onFinish() {
            }
        })

    }

    override fun getListVideoMultiMedia(postEntity: PostEntity?) {
        if(mvpView == null)return
        // showLoading is matched by hideLoading in both onSuccess and onFailure, so the indicator
        // is cleared whichever way the call ends.
        mvpView?.showLoading()
        val listVideoObservable = videoService.getListMultiMediaVideo(postEntity)
        addSubscription(listVideoObservable, object :ApiCallback<VideoResponse?>() {
            /**
             * @param model Object return from server
             */
            override fun onSuccess(model: VideoResponse?) {
                if(mvpView != null){
                    mvpView?.hideLoading()
                    // A null body is reported through the same getListVideoFail path as a failed
                    // request.
                    if(model != null){
                        mvpView?.getListVideoSuccess(model)
                    }else{
                        mvpView?.getListVideoFail()
                    }
                }
            }

            /**
             * @param msg message return from server
             */
            override fun onFailure(msg: String) {
                if(mvpView != null){
                    mvpView?.hideLoading()
                    mvpView?.getListVideoFail()
                }
            }

            // Loading is already hidden in the two callbacks above, so nothing more is needed
            // here.
            override fun onFinish() {
            }

        })
    }

}
