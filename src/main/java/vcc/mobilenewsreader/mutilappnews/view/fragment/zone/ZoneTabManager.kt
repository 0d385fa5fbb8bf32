package vcc.mobilenewsreader.mutilappnews.view.fragment.zone

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

/**
 * Contract of the zone tab screen: one zone's news with its sub-zones.
 */
interface ZoneTabManager {
    interface View : BaseView {
        fun returnListNewZone(newRespone: NewRespone)
        fun getListNewZoneFail()
    }

    interface Presenter {
        fun getListZone(postEntity: PostEntity?)
    }
}
