package vcc.mobilenewsreader.mutilappnews.interface_event

import vcc.mobilenewsreader.mutilappnews.model.NewsRelation

/**
 * The related news of an item have loaded (empty on failure).
 */
interface OnLoadRelationNews {
    fun onLoadFinish(datas: List<NewsRelation?>)
}
