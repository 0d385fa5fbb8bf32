/*
 * Defines the contract between the home screen and its presenter: HomePresenter methods take the
 * request inputs, such as device and user ids, news ids, tags or a PostEntity, and HomeView
 * methods receive typed results or failures. Several callbacks accept null models, so the view
 * must handle a missing body. The VideoLivestream passed to getTotalReaction has the same type
 * that both reaction callbacks carry back, so an implementation can hand it back to show which
 * stream a result belongs to.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.ListStackResponse
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.car.ListCar
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag
import vcc.mobilenewsreader.mutilappnews.model.detailnews.VideoHomeRelation
import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem
import vcc.mobilenewsreader.mutilappnews.model.home.NewsStackResponse
import vcc.mobilenewsreader.mutilappnews.model.home.ReactionLiveStream
import vcc.mobilenewsreader.mutilappnews.model.home.VideoLivestream
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video_analysis.VideoAnalysis
import vcc.mobilenewsreader.mutilappnews.model.views.DataTotalViews

interface HomeManager {
    /**
     * Callbacks that receive results. The news stack, list stack and video relation failures carry
     * a message; the other failure callbacks carry none.
     */
    interface HomeView : BaseView {
        fun getListHomeSuccess(item: HomeItem)
        fun getListHomeFail()


        fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds)
        fun getAdsVideoFail()

        fun getAbsSuccess(home: String)
        fun getAbsFail()


        fun getNewsStackFail(error: String)
        fun getNewsStackSuccess(data: NewsStackResponse)

        fun getListStackFail(error: String)
        fun getListStackSuccess(data: ListStackResponse)

        /**
         * Total views and video analysis have only a success callback, so this view has no failure
         * hook for either request.
         */
        fun getTotalViewsSuccess(views: ArrayList<DataTotalViews>)
        fun getVideoAnalysisSuccess(views: ArrayList<VideoAnalysis>)

        fun getRelationNewsSuccess(model: RelationByTag)
        fun getRelationNewsFail()

        fun getStreamRelationNewsSuccess(newsRelation: NewsRelationData?)

        fun getListVideoRelationSuccess(videoHomeRelation: VideoHomeRelation?)
        /**
         * msg is nullable, so a failure may arrive without any text.
         */
        fun getListVideoRelationFail(msg: String?)

        fun getLivestreamFail()

        fun getListCarSuccess(listCar: ListCar?)
        fun getListCarFail()

        fun returnDataLivestream(videostream: VideoLivestream)
        fun returnDataReactionFail(videostream: VideoLivestream)
        fun returnDataReaction(reaction: ReactionLiveStream?, videostream: VideoLivestream)
    }

    /**
     * Request entry points. The PostEntity parameters are nullable, so an implementation must
     * decide what to send when none is given.
     */
    interface HomePresenter {
        fun getListHome (postEntity: PostEntity?)

        fun getAbs(deviceId: String)

        fun getAdsVideo(stringMap: HashMap<String, String>)

        fun getNewsStack(top: Int, tags: Int, device_id: String, uid: String)

        fun getListStack(id: Int)

        fun getTotalViews(newsIds: String, code: String, include24h: Boolean)

        fun getVideoAnalysis(keys: String)

        fun getStreamRelationNews(devideId: String, urlNews: String, number: Int)

        fun getListVideoRelation(deviceId: String, userId: String)

        fun getListLiveStream(postEntity: PostEntity?)

        fun getListCar(postEntity: PostEntity?)

        fun getTotalReaction(liveId:String, videostream: VideoLivestream)
    }
}
