/*
 * Defines the contract between the playlist screen and its presenter. The Presenter starts
 * requests for the playlist, video ads and live-stream data, and the View receives a success or
 * fail callback for each one.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist

import java.util.HashMap

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.CardDataLiveStreamNoti
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

interface PlaylistManager {
    interface View : BaseView {
        /**
         * The presenter calls this only with a non-null response.
         */
        fun getListZoneVideoSuccess(zoneVideoRespone: DataPlayList)
        fun getListZoneVideoFail()
        fun getAdsVideoFail()
        fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds)

        fun returnDataLiveStreamSuccess(model: CardDataLiveStreamNoti)
        fun returnDataLiveStreamFail()

    }

    interface Presenter {
        fun getListZoneVideo(postEntity: PostEntity?)
        fun getAdsVideo(stringMap: HashMap<String, String>)

        fun getDataLiveStreamPostId(postId: String)

    }
}
