/*
 * Pairs the trending view's success and failure callbacks with the presenter's single request
 * method that triggers them.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.trending

import vcc.mobilenewsreader.mutilappnews.adapter.trending.TrendAdapterModel
import vcc.mobilenewsreader.mutilappnews.base.BaseView

class TrendingManager {

    interface View : BaseView {
        fun onGetNewsTagTrendingFail()
        fun onGetNewsTagTrendingSuccess(result: List<TrendAdapterModel>)
    }

    interface Presenter {
        fun getNewsTagTrending()
    }

}
