package vcc.mobilenewsreader.mutilappnews.view.fragment.search

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.RootSearchData

/**
 * Contract of the search screen: each search answers with one success or one fail.
 */
interface SearchManager {
    interface View : BaseView {
        fun returnDataSearchSuccess(model: RootSearchData)
        fun returnDataSearchFail()
    }

    interface Presenter {
        fun getDataSearch(keyword: String, page: Int)
    }
}
