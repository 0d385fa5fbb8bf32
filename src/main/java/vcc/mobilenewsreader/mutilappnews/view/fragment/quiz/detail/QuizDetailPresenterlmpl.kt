/*
 * Loads quiz detail for the view it attaches at construction, creating a NewService from the news
 * client, another from the link-format client and an AdsService from the ads client. getDataQuiz
 * passes newService.getDetailQuiz to addSubscription, and its ApiCallback turns the result into
 * loading-state changes and the view's success or failure callbacks.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.detail

import com.google.gson.JsonObject

import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.AdsService
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.DataQuiz

class QuizDetailPresenterlmpl(
    retrofitNews: Retrofit,
    retrofitAds: Retrofit,
    detailQuizView: QuizDetailManager.DetailQuizView,
    retrofitFormatLink: Retrofit
) : BasePresenter<QuizDetailManager.DetailQuizView>(),
    QuizDetailManager.DetailQuizPresenter {

    private val newService = retrofitNews.create(NewService::class.java)
    private val retrofitFormatLink = retrofitFormatLink.create(NewService::class.java)
    private val adsService = retrofitAds.create(AdsService::class.java)

    init {
        // Attaching in init means mvpView is already set when getDataQuiz is first called.
        attachView(detailQuizView)
    }


    /**
     * Loading is shown before the request and cleared on both success and failure. A null model
     * only clears loading, and a failure is passed to the view.
     */
    override fun getDataQuiz(postEntity: PostEntity) {
        mvpView?.showLoading()
        addSubscription(newService.getDetailQuiz(postEntity),
            object :
                ApiCallback<DataQuiz>() {
                override fun onSuccess(model: DataQuiz?) {
                    mvpView?.hideLoading()
                    model?.let {
                        mvpView?.returnDataQuiz(it)
                    }
                }

                // The error message is not forwarded. The view only learns that the load failed.
                override fun onFailure(msg: String) {
                    mvpView?.hideLoading()
                    mvpView?.returnDataQuizFail()
                }

                override fun onFinish() {
                }
            })

    }

    override fun getLinkFormat(
        bodyFormat: JsonObject,
        url: String,
        type: Int
    ) {
    }
}
