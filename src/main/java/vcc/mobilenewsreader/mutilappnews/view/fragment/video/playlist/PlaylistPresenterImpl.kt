/*
 * Fetches playlist, video-ad and live-stream data over three separate Retrofit clients and reports
 * each outcome to the attached playlist view. The view is attached in the constructor, so requests
 * can reach it straight away. Each call is registered through addSubscription with an ApiCallback,
 * and its onSuccess or onFailure picks the view's matching success or fail method. Only the
 * playlist request drives the loading indicator.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist

import java.util.HashMap

import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.CardDataLiveStreamNoti
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.AdsService
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyService
import vcc.mobilenewsreader.mutilappnews.service.model.VideoService
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class PlaylistPresenterImpl constructor(retrofit: Retrofit, retrofitAds: Retrofit, retrofitNoti: Retrofit, playlistManager: PlaylistManager.View) : BasePresenter<PlaylistManager.View>(),
    PlaylistManager.Presenter {

    /**
     * Each service comes from its own Retrofit instance, so playlist, ads and notification calls
     * can use different Retrofit setups.
     */
    private val videoService: VideoService = retrofit.create(VideoService::class.java)
    private val adsService: AdsService = retrofitAds.create(AdsService::class.java)
    private val notifyService: NotifyService = retrofitNoti.create(NotifyService::class.java)

    init {
        attachView(playlistManager)
    }

    override fun getListZoneVideo(postEntity: PostEntity?) {
        // Without an attached view nothing is requested, and the loading indicator shown here is
        // hidden again on both success and failure.
        if (mvpView == null) return
        mvpView!!.showLoading()
        addSubscription(videoService.getListPlaylist(postEntity), object : ApiCallback<DataPlayList>() {
            override fun onSuccess(zoneVideoRespone: DataPlayList?) {
                if (mvpView == null) return
                mvpView!!.hideLoading()
                // A null body counts as a failure.
                if (zoneVideoRespone != null) mvpView!!.getListZoneVideoSuccess(zoneVideoRespone)
                else mvpView!!.getListZoneVideoFail()


            }

            override fun onFailure(msg: String) {
                if (mvpView == null) return
                mvpView!!.hideLoading()
                mvpView!!.getListZoneVideoFail()
            }

            override fun onFinish() {

            }
        })
    }

    override fun getAdsVideo(stringMap: HashMap<String, String>) {
        if (mvpView == null) return
        addSubscription(adsService.requestAdsVideo(stringMap), object : ApiCallback<ResponseVideoAds>() {
            override fun onSuccess(responseVideoAds: ResponseVideoAds?) {
                if (mvpView == null) return
                // Ads count as delivered only when the body exists and its status is 1, and any
                // other status goes to getAdsVideoFail.
                if (responseVideoAds != null && responseVideoAds.status == 1)
                    mvpView?.getAdsVideoSuccess(responseVideoAds)
                else
                    mvpView?.getAdsVideoFail()
            }

            override fun onFailure(msg: String) {
                if (mvpView == null) return
                mvpView?.getAdsVideoFail()
            }

            override fun onFinish() {

            }
        })
    }

    override fun getDataLiveStreamPostId(postId: String) {
        // Unlike the other requests, this one is sent even when no view is attached, and its
        // results are then dropped through the safe calls.
        val liveStreamPostId = notifyService.getDataLiveStreamPostId(postId)
        addSubscription(liveStreamPostId, object : ApiCallback<CardDataLiveStreamNoti>() {
            override fun onSuccess(model: CardDataLiveStreamNoti?) {
                // A null or empty model, as judged by CommonUtils.isNullOrEmpty, is reported as a
                // failure.
                if(!CommonUtils.isNullOrEmpty(model)){
                    mvpView?.returnDataLiveStreamSuccess(model!!)
                }else{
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

}
