/*
 * Implements the hashtag presenter. It creates NewService from the given Retrofit and attaches the
 * view at construction. For each request it shows loading, subscribes the call through
 * addSubscription, and routes the response to the view's matching success or fail callback.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.find_hash_tag

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.trend.SearchKeyWordResponse
import vcc.mobilenewsreader.mutilappnews.model.trend.TagTrendingSuggestResponse
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class FindHashTagPresenterImpl(trendingView: FindHashTagManager.View, newsRetrofit: Retrofit) : BasePresenter<FindHashTagManager.View>(), FindHashTagManager.Presenter {
    private val newsService = newsRetrofit.create(NewService::class.java)

    init {
        this.attachView(trendingView)
    }

    override fun getTrendingSuggest() {
        // With no attached view the request is skipped, so loading is never shown for it.
        if (mvpView == null)
            return
        mvpView?.showLoading()
        addSubscription(newsService.getTagTrendingSuggest(PostEntity()), object : ApiCallback<TagTrendingSuggestResponse?>() {
            override fun onSuccess(model: TagTrendingSuggestResponse?) {
                // A response that CommonUtils.isNullOrEmpty treats as empty is reported as a
                // failure. Otherwise its suggestion list is passed to the view.
                if (!CommonUtils.isNullOrEmpty(model)) {
                    mvpView?.getTagTrendingSuggestSuccess(model?.getListTagTrendingSuggest()!!)
                } else {
                    mvpView?.getTagTrendingSuggestFail()
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.getTagTrendingSuggestFail()
            }

            // Hides the loading indicator that was shown when the request started.
            override fun onFinish() {
                mvpView?.hideLoading()
            }
        })
    }

    override fun searchHashTag(keyword: String) {
        if (mvpView == null)
            return
        mvpView?.showLoading()
        // The keyword is sent inside PostEntity. Emptiness checks, callbacks and loading handling
        // follow the same pattern as the trending request.
        addSubscription(newsService.searchByTag(PostEntity(keyword = keyword)), object : ApiCallback<SearchKeyWordResponse?>() {
            override fun onSuccess(model: SearchKeyWordResponse?) {
                if (!CommonUtils.isNullOrEmpty(model)) {
                    mvpView?.searchHashTagSuccess(model?.getListTagSearch()!!)
                } else {
                    mvpView?.searchHashTagFail()
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.searchHashTagFail()
            }

            override fun onFinish() {
                mvpView?.hideLoading()
            }
        })
    }

}
