/*
 * Declares the view and presenter contract for the multimedia screen. The Presenter starts three
 * kinds of request, and the View has a success and a fail callback for each one.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item

import java.util.HashMap

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.CardDataLiveStreamNoti
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.VideoResponse

interface MultiMediaManager {
    /**
     * Each success method carries the response model, and each fail method carries no details.
     */
    interface View : BaseView {
        fun returnDataLiveStreamSuccess(model: CardDataLiveStreamNoti)
        fun returnDataLiveStreamFail()

        fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds)
        fun getAdsVideoFail()

        fun getListVideoSuccess(videoResponse: VideoResponse)
        fun getListVideoFail()



    }

    interface Presenter {
        /**
         * The postEntity argument may be null.
         */
        fun getListVideoMultiMedia(postEntity: PostEntity?)

        fun getDataLiveStreamPostId(postId: String)

        /**
         * Ad request parameters are passed as string key-value pairs.
         */
        fun getAdsVideo(stringMap: HashMap<String, String>)
    }
}
