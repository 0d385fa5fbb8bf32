package vcc.mobilenewsreader.mutilappnews.view.fragment.zone

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.car.ListCar
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

/**
 * Contract of a zone's news list: the news pages, the car list and the related news of one item.
 */
interface ZoneManager {
    interface View : BaseView {
        fun returnListNewZone(newRespone: NewRespone)
        fun getListNewZoneFail()

        fun getListCarSuccess(listCar: ListCar?)
        fun getListCarFail()

        /**
         * page is the item position given to getStreamRelationNews.
         */
        fun getStreamRelationNewsSuccess(newsRelation: NewsRelationData?, page: Int)
    }

    interface Presenter {
        fun getListNewZone(postEntity: PostEntity?)
        fun getListCar(postEntity: PostEntity?)
        fun getStreamRelationNews(devideId: String, urlNews: String, position: Int, number: Int)
    }
}
