/*
 * Declares the MVP contract for hashtag search. The Presenter requests trending suggestions or a
 * keyword search. The View receives each outcome through a success callback carrying the tag list,
 * or through a fail callback.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.find_hash_tag

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.trend.TagInfoData

class FindHashTagManager {

    interface View: BaseView {
        // get tag trending suggest
        fun getTagTrendingSuggestSuccess(result: List<TagInfoData>?)
        fun getTagTrendingSuggestFail()

        //search tag
        fun searchHashTagSuccess(result: List<TagInfoData>?)
        fun searchHashTagFail()
    }

    interface Presenter {
        // get tag trending suggest
        fun getTrendingSuggest()

        //search tag
        fun searchHashTag(keyword: String)
    }
}
