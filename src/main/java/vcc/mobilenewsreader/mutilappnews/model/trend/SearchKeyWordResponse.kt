/*
 * Holds a nullable list of tags returned for a keyword search.
 */
package vcc.mobilenewsreader.mutilappnews.model.trend

import vcc.mobilenewsreader.mutilappnews.model.detailnews.LastUpdated

data class SearchKeyWordResponse(
    val LastUpdated: LastUpdated?,
    @JvmField val ListTagSearch: List<TagInfoData>?
) {
    /**
     * JvmField stops Kotlin generating a getter, so this hand-written one does not clash.
     */
    fun getListTagSearch(): List<TagInfoData>? = ListTagSearch
}
