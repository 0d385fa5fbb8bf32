/*
 * Declares the two interfaces a video presenter and its view share: Presenter methods start
 * requests, and the outcomes come back through the View callbacks, most of them as a success and
 * failure pair.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.video_list

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.home.ReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.home.VideoLivestream
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.VideoResponse

interface VideoManager {
    interface View : BaseView {
        /**
         * Has no failure counterpart; a livestream request that fails produces no View call.
         */
        fun returnDataLivestream(videostream: VideoLivestream)
        fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds)
        fun getAdsVideoFail()
        fun getListVideoSuccess(videoResponse: VideoResponse)
        fun getListVideoFail()
        /**
         * reaction is nullable, and the VideoLivestream given to getTotalReaction comes back
         * unchanged here and in returnDataReactionFail, so the view can tell which item a result
         * belongs to.
         */
        fun returnDataReaction(reaction: ReactionLiveStream?, videostream: VideoLivestream)
        fun returnDataReactionFail(videostream: VideoLivestream)
    }

    interface Presenter {
        fun getListLiveStream(postEntity: PostEntity?)
        fun getAdsVideo(stringMap:HashMap<String, String>)
        fun getListVideo(path: String, postEntity: PostEntity?)
        fun getTotalReaction(liveId: String, videostream: VideoLivestream)
    }
}
