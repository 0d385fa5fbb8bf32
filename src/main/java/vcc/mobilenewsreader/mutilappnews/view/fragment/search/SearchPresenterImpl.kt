/*
 * Sends a keyword search to the news service and reports the result to the attached search view.
 * The constructor builds the service from the given Retrofit and attaches the view. getDataSearch
 * then shows loading and posts one page request. Its callback hides loading and passes the view
 * either the model or a failure signal.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.search

import retrofit2.Retrofit
import rx.Observable
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.RootSearchData
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class SearchPresenterImpl(
    retrofit: Retrofit,
    menuView: SearchManager.View?
) : BasePresenter<SearchManager.View>(), SearchManager.Presenter {

    private val newService: NewService = retrofit.create<NewService>(NewService::class.java)

    init {
        attachView(menuView)
    }

    /*
    * Call Api search news
    * */
    override fun getDataSearch(keyword: String, page: Int) {
        // A null or blank keyword returns before showLoading, so no spinner is shown and no
        // request is sent.
        if (CommonUtils.isNullOrEmpty(keyword)) return
        mvpView?.showLoading()
        // Every request asks for ten results per page, and the caller's page number is sent
        // unchanged.
        val postEntity = PostEntity(keyword = keyword, page = page, perPage = 10)
        val searchObservable: Observable<RootSearchData> = newService.getDataSearch(postEntity)
        addSubscription(searchObservable, object : ApiCallback<RootSearchData>() {
            override fun onSuccess(model: RootSearchData?) {
                mvpView?.hideLoading()
                // A null body takes the same fail callback as a network failure.
                if (model != null) {
                    mvpView?.returnDataSearchSuccess(model)
                } else {
                    mvpView?.returnDataSearchFail()
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.hideLoading()
                mvpView?.returnDataSearchFail()
            }

            override fun onFinish() {

            }
        })
    }

}
