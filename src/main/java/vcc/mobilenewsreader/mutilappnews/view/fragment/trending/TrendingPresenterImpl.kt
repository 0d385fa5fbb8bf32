/*
 * Loads trending news from the news service and turns it into one ordered list of adapter rows for
 * the attached view. The view is attached at construction, and loading is shown before the request
 * is subscribed through the base presenter. On success the rows go top-tag news items first, then
 * one zone-tag block, then hot-tag news items. An empty response or a failed call both report
 * failure, and loading is hidden in the finish callback.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.trending

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.adapter.trending.TrendAdapterModel
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.trend.NewsTagTrendingResponse
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class TrendingPresenterImpl(trendingView: TrendingManager.View, newsRetrofit: Retrofit): BasePresenter<TrendingManager.View>(), TrendingManager.Presenter {

    private val newsService: NewService = newsRetrofit.create(NewService::class.java)

    init {
        attachView(trendingView)
    }

    override fun getNewsTagTrending() {
        // With no attached view there is nothing to report to, so no request or loading indicator
        // is started.
        if (mvpView == null) {
            return
        }
        mvpView?.showLoading()

        val newsTagTrending = newsService.getNewsTagTrending(PostEntity())

        addSubscription(newsTagTrending, object : ApiCallback<NewsTagTrendingResponse>() {
            override fun onSuccess(model: NewsTagTrendingResponse?) {
                // A null or empty response is handled the same way as a failed call.
                if (CommonUtils.isNullOrEmpty(model)) {
                    mvpView?.onGetNewsTagTrendingFail()
                } else {
                    val listData = mutableListOf<TrendAdapterModel>()

                    // Null entries are dropped, and a missing list adds no rows.
                    val newsByHotNews = model?.newsByTagTop?.filterNotNull()?.map { data ->
                        TrendAdapterModel.NewsByTagTop(data)
                    } ?: emptyList()
                    listData.addAll(newsByHotNews)

                    val tagTrendingByZone = model?.tagTrendingByZone?.filterNotNull() ?: emptyList()
                    // This block is added even when its list is empty, so a successful result
                    // always holds exactly one zone row.
                    listData.add(TrendAdapterModel.TagTrendingByZone(tagTrendingByZone))

                    // Only the first hot item carries the section title
                    val newsTagHot = model?.newsByTagHot?.filterNotNull()?.mapIndexed { index, data ->
                        TrendAdapterModel.NewsByTagHot(data, if (index == 0) "Tuyến chuyên đề" else null)
                    } ?: emptyList()
                    listData.addAll(newsTagHot)

                    mvpView?.onGetNewsTagTrendingSuccess(listData)
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.onGetNewsTagTrendingFail()
            }

            override fun onFinish() {
                mvpView?.hideLoading()
            }

        })
    }
}
