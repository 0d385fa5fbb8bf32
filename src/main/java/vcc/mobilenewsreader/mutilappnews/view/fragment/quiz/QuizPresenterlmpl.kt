/*
 * Runs the quiz screen's three network requests through addSubscription and hands the results to
 * the attached View. Each request uses its own NewService, built from a separate Retrofit
 * instance. Only the quiz detail request shows and hides the loading indicator. Every callback
 * reaches the view through getMvpView()?, so nothing is delivered while no view is returned.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.quiz

import com.google.gson.JsonObject

import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService

class QuizPresenterlmpl(
    retrofitNews: Retrofit,
    retrofitAds: Retrofit,
    detailQuizView: QuizManager.View,
    retrofitFormatLink: Retrofit,
    retrofitRelation: Retrofit
) : BasePresenter<QuizManager.View>(), QuizManager.Presenter {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the view is
     * attached before the three services below are created.
     */
    init {
        attachView(detailQuizView)
    }

    private val quizService: NewService = retrofitNews.create(NewService::class.java)
    private val retrofitFormatLink: NewService = retrofitFormatLink.create(NewService::class.java)
    private val newsRelationService = retrofitRelation.create(NewService::class.java)
    override fun getDataQuiz(postEntity: PostEntity) {

        getMvpView()?.showLoading()
        addSubscription(
            quizService.getDetailQuiz(postEntity),
            object : ApiCallback<DataQuiz>() {
                override fun onFinish() {

                }

                // Loading is hidden even when the body is null, but only a non-null model is
                // passed to returnDataQuiz.
                override fun onSuccess(model: DataQuiz?) {
                    getMvpView()?.hideLoading()
                    if (model != null) {
                        getMvpView()?.returnDataQuiz(model)

                    }
                }
                override fun onFailure(msg: String) {
                    getMvpView()?.hideLoading()
                }

            })
    }

    override fun getLinkFormat(bodyFormat: JsonObject,url: String, type: Int) {
        // Returns without sending a request when no view is present, since both outcomes report
        // only to the view.
        if (getMvpView() == null) {
            return
        }
        val observable = retrofitFormatLink.formatLink(bodyFormat)
        addSubscription(observable, object : ApiCallback<JsonObject>() {
            override fun onFinish() {
            }

            override fun onSuccess(model: JsonObject) {
                getMvpView()?.returnDataFormatLink(model,url,type)
            }

            // The failure callback gets the same url and type as the request, so the view can tell
            // which link failed.
            override fun onFailure(msg: String) {
                getMvpView()?.returnDataFormatLinkFail(url,type)
            }
        })
    }

    /**
     * devideId and newId are sent to getRelationNoPage together with a fixed token string and
     * constant number. page is not sent; it is only handed back in getNewsRelationSuccess so the
     * view can place the results.
     */
    override fun getNewsRelation(devideId: String, newId: String, number: Int, page: Int) {
        addSubscription(
            newsRelationService.getRelationNoPage("YOUR_API_TOKEN", 557, devideId, newId,number),
            object : ApiCallback<NewsRelationData>() {
                override fun onFinish() {
                }

                override fun onSuccess(model: NewsRelationData?) {
                    getMvpView()?.getNewsRelationSuccess(model, page)
                }
                override fun onFailure(msg: String?) {

                }

            })
    }

}
