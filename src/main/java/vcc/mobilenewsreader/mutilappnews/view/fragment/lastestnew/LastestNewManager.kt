package vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.MyCafeBizResponse
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.trend.TrendResponse
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.DataAllQuiz

/**
 * Contract of the news list screen: one request per kind of list it shows (latest news, tag,
 * thread, topic, quizzes, the MyCafeBiz box) and the related news of one item.
 */
interface LastestNewManager {
    interface View : BaseView {
        fun returnListNewSuccess(newRespone: NewRespone)
        fun getListNewFail()

        fun returnListALlQuiz(response: DataAllQuiz)

        fun returnListMyCafeBiz(response: MyCafeBizResponse)
        fun getListMyCafeBizFail()

        fun getListTagSuccess(trendResponse: TrendResponse)
        fun getListTagFail()

        fun getListThreadSuccess(trendResponse: TrendResponse)
        fun getListThreadFail()

        fun getListTopicSuccess(trendResponse: TrendResponse)
        fun getListTopicFail()

        /**
         * page is the position given to getStreamRelationNews.
         */
        fun getStreamRelationNewsSuccess(newsRelation: NewsRelationData?, page: Int)
        fun getStreamRelationNewsFail()
    }

    interface Presenter {
        fun getListLastestNew(postEntity: PostEntity)
        fun getListTag(postEntity: PostEntity)
        fun getListThread(postEntity: PostEntity)
        fun getListTopic(postEntity: PostEntity)
        fun getListQuiz(postEntity: PostEntity)
        fun getListMyCafeBiz(postEntity: PostEntity)
        fun getStreamRelationNews(devideId: String, newsId: String, position: Int, number: Int)
    }
}
