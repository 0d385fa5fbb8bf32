package vcc.mobilenewsreader.mutilappnews.view.fragment.video.category

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.MenuZoneRespone

/**
 * Contract of the video category screen: the list of video channels for its drawer.
 */
interface VideoCategoryManager {
    interface View : BaseView {
        fun getListVideoZoneChannelSuccess(videoZoneRespone: MenuZoneRespone)
        fun getListVideoZoneChannelFail()
    }

    interface Presenter {
        fun getListVideoZoneChannel(postEntity: PostEntity?)
    }
}
