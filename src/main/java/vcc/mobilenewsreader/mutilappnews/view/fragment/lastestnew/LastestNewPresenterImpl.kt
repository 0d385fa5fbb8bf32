/*
 * Each request passes a service Observable to addSubscription with an ApiCallback, which routes
 * the result to exactly one success or failure method on the view. Every view call goes through
 * mvpView?., so a result that arrives while no view is attached does nothing. Most lists share
 * loadList; getListLastestNew repeats the same logic inline and also logs the failure message.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew

import retrofit2.Retrofit
import rx.Observable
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

    /**
     * Created as soon as the presenter is built, since every list request uses it.
     */
    private val newService: NewService = retrofit.create(NewService::class.java)
    /**
     * Created on the first getStreamRelationNews call, so retrofitRelation is not touched until
     * related news is requested.
     */
    private val relationService: NewService by lazy { retrofitRelation.create(NewService::class.java) }

    init {
        // Attached in init, so mvpView is set before any request can complete.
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

            // Nothing is done on finish; the success and failure paths each end the request
            // themselves.
            override fun onFinish() {}
        })
    }

    override fun getListTag(postEntity: PostEntity) {
        loadList(newService.getTagData(postEntity), { mvpView?.getListTagSuccess(it) }) { mvpView?.getListTagFail() }
    }

    override fun getListThread(postEntity: PostEntity) {
        loadList(newService.getThreadNews(postEntity), { mvpView?.getListThreadSuccess(it) }) { mvpView?.getListThreadFail() }
    }

    override fun getListTopic(postEntity: PostEntity) {
        loadList(newService.getTopicData(postEntity), { mvpView?.getListTopicSuccess(it) }) { mvpView?.getListTopicFail() }
    }

    /**
     * The view has no quiz failure of its own, so a failed page ends the loading as a failed
     * news page does.
     */
    override fun getListQuiz(postEntity: PostEntity) {
        loadList(newService.getAllListQuiz(postEntity), { mvpView?.returnListALlQuiz(it) }) { mvpView?.getListNewFail() }
    }

    override fun getListMyCafeBiz(postEntity: PostEntity) {
        loadList(newService.getBoxMyCafeBiz(postEntity), { mvpView?.returnListMyCafeBiz(it) }) { mvpView?.getListMyCafeBizFail() }
    }

    override fun getStreamRelationNews(devideId: String, newsId: String, position: Int, number: Int) {
        // position is not sent with the request; it is only returned to the view as page. number
        // is the count of related news asked for.
        val observable = relationService.getRelationNoPage("YOUR_NEWS_RELATION_API_KEY", 545, devideId, newsId, number)
        addSubscription(observable, object : ApiCallback<NewsRelationData>() {
            override fun onSuccess(model: NewsRelationData?) {
                // Unlike the lists, a null body is passed on as null, not turned into a failure.
                mvpView?.getStreamRelationNewsSuccess(model, position)
            }

            override fun onFailure(msg: String?) {
                mvpView?.getStreamRelationNewsFail()
            }

            override fun onFinish() {}
        })
    }

    /** One list page: a body goes to [success]; a null body or a failed call to [fail]. */
    private fun <T> loadList(observable: Observable<T>, success: (T) -> Unit, fail: () -> Unit) {
        addSubscription(observable, object : ApiCallback<T>() {
            override fun onSuccess(model: T?) {
                // For example, a tag reply with a null body calls getListTagFail, the same as a
                // network error.
                if (model != null) success(model) else fail()
            }

            override fun onFailure(msg: String?) {
                fail()
            }

            override fun onFinish() {}
        })
    }
}
