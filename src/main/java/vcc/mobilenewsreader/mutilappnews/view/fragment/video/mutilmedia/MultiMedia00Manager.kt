/*
 * Contract for the multimedia livestream screen. The presenter loads the livestream module and its
 * reaction totals. The view receives the results with the same isReload flag and videostream the
 * request was made with, so each reply can be tied to its load.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.home.ReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.home.VideoLivestream
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

interface MultiMedia00Manager {
    interface View : BaseView {
        fun returnDataLivestream(videostream: VideoLivestream, isReload: Boolean)
        fun returnDataReaction(reaction: ReactionLiveStream?, videostream: VideoLivestream, isReload: Boolean)
        fun returnDataReactionFail(videostream: VideoLivestream, isReload: Boolean)
    }

    interface Presenter {
        fun getListLiveStream(postEntity: PostEntity?,isReload: Boolean)
        fun getTotalReaction(liveId: String, videostream: VideoLivestream, isReload: Boolean)
    }
}
