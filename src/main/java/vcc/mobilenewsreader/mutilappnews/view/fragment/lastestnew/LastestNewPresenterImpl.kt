package vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.MyCafeBizResponse
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.trend.TrendResponse
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.DataAllQuiz

/**
 * The lists come from the news service; the related news of an item from the relation service.
 * A null body is reported as a failure.
 */
class LastestNewPresenterImpl(
    retrofit: Retrofit,
    view: LastestNewManager.View,
    retrofitRelation: Retrofit
) : BasePresenter<LastestNewManager.View>(), LastestNewManager.Presenter {

    private val newService: NewService = retrofit.create(NewService::class.java)
    private val relationService: NewService by lazy { retrofitRelation.create(NewService::class.java) }

    init {
        attachView(view)
    }

    override fun getListLastestNew(postEntity: PostEntity) {
        addSubscription(newService.getNewData(postEntity), object : ApiCallback<NewRespone>() {
            override fun onSuccess(model: NewRespone?) {
                if (model != null) mvpView?.returnListNewSuccess(model) else mvpView?.getListNewFail()
            }

            override fun onFailure(msg: String?) {
                LogUtils.e("getListLastestNew: $msg")
                mvpView?.getListNewFail()
            }

            override fun onFinish() {}
        })
    }

    override fun getListTag(postEntity: PostEntity) {
        addSubscription(newService.getTagData(postEntity), object : ApiCallback<TrendResponse>() {
            override fun onSuccess(model: TrendResponse?) {
                if (model != null) mvpView?.getListTagSuccess(model) else mvpView?.getListTagFail()
            }

            override fun onFailure(msg: String?) {
                mvpView?.getListTagFail()
            }

            override fun onFinish() {}
        })
    }

    override fun getListThread(postEntity: PostEntity) {
        addSubscription(newService.getThreadNews(postEntity), object : ApiCallback<TrendResponse>() {
            override fun onSuccess(model: TrendResponse?) {
                if (model != null) mvpView?.getListThreadSuccess(model) else mvpView?.getListThreadFail()
            }

            override fun onFailure(msg: String?) {
                mvpView?.getListThreadFail()
            }

            override fun onFinish() {}
        })
    }

    override fun getListTopic(postEntity: PostEntity) {
        addSubscription(newService.getTopicData(postEntity), object : ApiCallback<TrendResponse>() {
            override fun onSuccess(model: TrendResponse?) {
                if (model != null) mvpView?.getListTopicSuccess(model) else mvpView?.getListTopicFail()
            }

            override fun onFailure(msg: String?) {
                mvpView?.getListTopicFail()
            }

            override fun onFinish() {}
        })
    }

    /**
     * The view has no quiz failure of its own, so a failed page ends the loading as a failed
     * news page does.
     */
    override fun getListQuiz(postEntity: PostEntity) {
        addSubscription(newService.getAllListQuiz(postEntity), object : ApiCallback<DataAllQuiz>() {
            override fun onSuccess(model: DataAllQuiz?) {
                if (model != null) mvpView?.returnListALlQuiz(model) else mvpView?.getListNewFail()
            }

            override fun onFailure(msg: String?) {
                mvpView?.getListNewFail()
            }

            override fun onFinish() {}
        })
    }

    override fun getListMyCafeBiz(postEntity: PostEntity) {
        addSubscription(newService.getBoxMyCafeBiz(postEntity), object : ApiCallback<MyCafeBizResponse>() {
            override fun onSuccess(model: MyCafeBizResponse?) {
                if (model != null) mvpView?.returnListMyCafeBiz(model) else mvpView?.getListMyCafeBizFail()
            }

            override fun onFailure(msg: String?) {
                mvpView?.getListMyCafeBizFail()
            }

            override fun onFinish() {}
        })
    }

    override fun getStreamRelationNews(devideId: String, newsId: String, position: Int, number: Int) {
        val observable = relationService.getRelationNoPage("YOUR_NEWS_RELATION_API_KEY", 545, devideId, newsId, number)
        addSubscription(observable, object : ApiCallback<NewsRelationData>() {
            override fun onSuccess(model: NewsRelationData?) {
                mvpView?.getStreamRelationNewsSuccess(model, position)
            }

            override fun onFailure(msg: String?) {
                mvpView?.getStreamRelationNewsFail()
            }

            override fun onFinish() {}
        })
    }
}
