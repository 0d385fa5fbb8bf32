package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child

import vcc.mobilenewsreader.mutilappnews.base.BaseView

/**
 * Contract of the related-articles pager. Its pages load their own data, so the screen itself
 * only shows and hides loading.
 */
interface ChildDetailNewsManager {
    interface ChildDetailNewsPresenter

    interface ChildDetailNewsView : BaseView
}
