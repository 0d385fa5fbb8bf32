/*
 * Turns view requests into Retrofit service calls and routes each response back to the attached
 * VideoManager.View. Four Retrofit instances back the services for the video list, ads, the
 * livestream module and reactions. Every method builds an observable from its service and passes
 * it to addSubscription together with an ApiCallback. That callback's onSuccess and onFailure
 * translate the result into View calls. The view is attached in init, and the callbacks read
 * mvpView again when the response arrives, so if it is null by then nothing is called.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.video_list

import retrofit2.Retrofit
import rx.Observable
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.home.ReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.home.VideoLivestream
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.VideoResponse
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.AdsService
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.service.model.VideoService

class VideoPresenterImpl(
    retrofit: Retrofit, retrofitAds: Retrofit,
    retrofitNews: Retrofit, retrofitReaction: Retrofit,
    videoManager: VideoManager.View
) : BasePresenter<VideoManager.View>(), VideoManager.Presenter {
    private val videoService: VideoService = retrofit.create(VideoService::class.java)
    private val adsService: AdsService = retrofitAds.create(AdsService::class.java)
    private val newService: NewService = retrofitNews.create(NewService::class.java)
    /**
     * Built on first use, so retrofitReaction creates its NewService only when getTotalReaction
     * first runs; it is a separate instance from newService although both implement NewService.
     */
    private val reactionStack: NewService by lazy { retrofitReaction.create(NewService::class.java) }

    init {
        attachView(videoManager)
    }

    /**
     * With no view attached, no request is made. A non-null response with status 1 is the only
     * success; a null body, any other status such as 0, or a transport failure all lead to
     * getAdsVideoFail.
     */
    override fun getAdsVideo(stringMap:HashMap<String, String>) {
        if (mvpView == null) {
            return
        }
        val observable = adsService.requestAdsVideo(stringMap)
        addSubscription(observable, object : ApiCallback<ResponseVideoAds?>() {
            override fun onSuccess(responseVideoAds: ResponseVideoAds?) {
                if (mvpView != null) {
                    if (responseVideoAds != null && responseVideoAds.status == 1) {
                        mvpView!!.getAdsVideoSuccess(responseVideoAds)
                    } else {
                        mvpView!!.getAdsVideoFail()
                    }
                }
            }

            override fun onFailure(msg: String) {
                if (mvpView != null) {
                    mvpView!!.getAdsVideoFail()
                }
            }

            override fun onFinish() {}
        })
    }

    /**
     * Unlike the other requests, this one is sent even when no view is attached. A null model and
     * any failure are dropped without a View call, so the view hears only about successes.
     */
    override fun getListLiveStream(postEntity: PostEntity?) {
        val moduleLivestream = newService.getModuleLivestream(postEntity)
        addSubscription(moduleLivestream, object : ApiCallback<VideoLivestream?>() {
            override fun onSuccess(model: VideoLivestream?) {
                if (model != null) {
                    mvpView?.returnDataLivestream(model)
                }
            }

            override fun onFailure(msg: String) {

            }

            override fun onFinish() {}
        })
    }

    override fun getListVideo(
        path: String,
        postEntity: PostEntity?
    ) {
        if (mvpView == null) {
            return
        }
        // This showLoading is matched by hideLoading in both onSuccess and onFailure, so the
        // indicator is cleared whichever way the request ends.
        mvpView?.showLoading()
        val listVideo = videoService.getListVideo(path, postEntity)
        addSubscription(listVideo, object : ApiCallback<VideoResponse?>() {
            override fun onSuccess(videoResponse: VideoResponse?) {
                if (mvpView != null) {
                    mvpView!!.hideLoading()
                    // A null body is reported as getListVideoFail, the same as a failed request.
                    if (videoResponse != null) {
                        mvpView!!.getListVideoSuccess(videoResponse)
                    } else {
                        mvpView!!.getListVideoFail()
                    }
                }
            }

            override fun onFailure(msg: String) {
                if (mvpView != null) {
                    mvpView!!.hideLoading()
                    mvpView!!.getListVideoFail()
                }
            }

            override fun onFinish() {}
        })
    }

    /**
     * The videostream argument is not sent to the server. It is captured by the callback and
     * handed back with the result, and a null reaction body is passed on as null rather than
     * treated as a failure.
     */
    override fun getTotalReaction(liveId: String, videostream: VideoLivestream) {
        val reactionLiveStream = reactionStack.getReactionLiveStream(liveId)
        addSubscription(reactionLiveStream, object : ApiCallback<ReactionLiveStream?>() {
            override fun onSuccess(model: ReactionLiveStream?) {
                mvpView?.returnDataReaction(model, videostream)
            }

            override fun onFailure(msg: String) {
                mvpView?.returnDataReactionFail(videostream)
            }

            override fun onFinish() {}
        })
    }

}
