/*
 * Loads the zone video list and video ads for a ZoneVideoManager.View, using one Retrofit for
 * VideoService and another for AdsService. Each method first returns early when no view is
 * attached. Otherwise it builds the request and passes it to addSubscription with an ApiCallback.
 * That callback reports back through the view's success or failure methods, checking mvpView again
 * before any call.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.zone

import retrofit2.Retrofit
import rx.Observable
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.ZoneVideoRespone
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.AdsService
import vcc.mobilenewsreader.mutilappnews.service.model.VideoService

class ZoneVideoPresenterImpl(
    retrofit: Retrofit,
    retrofitAds: Retrofit,
    view: ZoneVideoManager.View
) : BasePresenter<ZoneVideoManager.View>(), ZoneVideoManager.Presenter {
    private val videoService: VideoService = retrofit.create(VideoService::class.java)
    private val adsService: AdsService = retrofitAds.create(AdsService::class.java)

    init {
        attachView(view)
    }

    /**
     * Only a non-null response with status 1 counts as success; a status of 0, a null body or a
     * failed request all call getAdsVideoFail.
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

    override fun getListZoneVideo(postEntity: PostEntity?) {
        if (mvpView == null) {
            return
        }
        // The loading indicator shown here is hidden on both the success and failure paths before
        // the result is reported.
        mvpView!!.showLoading()
        val listZoneVideo = videoService.getListZoneVideo(postEntity)
        addSubscription(listZoneVideo, object : ApiCallback<ZoneVideoRespone?>() {
            override fun onSuccess(zoneVideoRespone: ZoneVideoRespone?) {
                // If the view is null when the response arrives, this returns early and skips both
                // hideLoading and the result callback.
                if (mvpView == null) {
                    return
                }
                mvpView!!.hideLoading()
                // A null body is reported through getListZoneVideoFail, the same as a failed
                // request.
                if (zoneVideoRespone != null) {
                    mvpView!!.getListZoneVideoSuccess(zoneVideoRespone)
                } else {
                    mvpView!!.getListZoneVideoFail()
                }
            }

            // Failure follows the same order as success: hide loading first, then report
            // getListZoneVideoFail.
            override fun onFailure(msg: String) {
                if (mvpView == null) {
                    return
                }
                mvpView!!.hideLoading()
                mvpView!!.getListZoneVideoFail()
            }

            override fun onFinish() {}
        })
    }
}
