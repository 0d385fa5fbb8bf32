package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter

/**
 * Presenter of the related-articles pager; it only holds the view.
 */
class ChildDetailNewsPresenterImpl(
    retrofit: Retrofit,
    view: ChildDetailNewsManager.ChildDetailNewsView
) : BasePresenter<ChildDetailNewsManager.ChildDetailNewsView>(), ChildDetailNewsManager.ChildDetailNewsPresenter {

    init {
        attachView(view)
    }
}
