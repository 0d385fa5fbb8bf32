/*
 * Declares the screen and presenter contract for a video zone. The presenter asks for pre-roll ads
 * with a string map and for the zone's video list with a nullable PostEntity. The view gets each
 * answer through a matching success or fail callback.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.zone

import java.util.HashMap
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.ZoneVideoRespone

/**
 * Contract of one video channel's list and its pre-roll ads.
 */
interface ZoneVideoManager {
    interface View : BaseView {
        fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds)
        fun getAdsVideoFail()

        fun getListZoneVideoSuccess(zoneVideoRespone: ZoneVideoRespone)
        fun getListZoneVideoFail()
    }

    interface Presenter {
        fun getAdsVideo(stringMap: HashMap<String, String>)
        fun getListZoneVideo(postEntity: PostEntity?)
    }
}
