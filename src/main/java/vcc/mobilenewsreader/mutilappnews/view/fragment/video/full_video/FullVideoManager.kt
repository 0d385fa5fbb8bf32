/*
 * Declares the full-screen video screen's contract. Presenter methods return nothing, so results
 * arrive through the View's success and fail callbacks. requestMarkRead has no callback in View.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video

import java.util.HashMap
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.FullVideoRespone

/**
 * Contract of the full-screen video list: videos, their pre-roll ads and mark-read.
 */
interface FullVideoManager {
    interface View : BaseView {
        fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds)
        fun getAdsVideoFail()

        fun getListFullVideoSuccess(fullVideoRespone: FullVideoRespone)
        fun getListFullVideoFail()
    }

    interface Presenter {
        fun getAdsVideo(stringMap: HashMap<String, String>)
        /**
         * postEntity is nullable, so implementations must accept a null request body.
         */
        fun getListFullVideo(postEntity: PostEntity?)
        fun requestMarkRead(body: Array<String>, type: String)
    }
}
