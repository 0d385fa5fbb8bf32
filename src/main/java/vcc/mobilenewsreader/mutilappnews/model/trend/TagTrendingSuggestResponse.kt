/*
 * Holds a nullable list of suggested trending tags next to a LastUpdated value.
 */
package vcc.mobilenewsreader.mutilappnews.model.trend

import vcc.mobilenewsreader.mutilappnews.model.detailnews.LastUpdated

data class TagTrendingSuggestResponse(
    val LastUpdated: LastUpdated?,
    @JvmField val ListTagTrendingSuggest: List<TagInfoData>?
) {
    /**
     * Returns the JvmField list as it is, with no clash because JvmField emits no getter.
     */
    fun getListTagTrendingSuggest(): List<TagInfoData>? = ListTagTrendingSuggest
}
