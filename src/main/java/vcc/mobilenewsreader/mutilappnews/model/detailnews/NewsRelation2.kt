/*
 * Response model for related news, holding a news list, recommendations and request identifiers.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

data class NewsRelation2(
    val news: List<New>? =null,
    val request_id: String? =null,
    val recommend: List<New>,
    val requestidNew: String,
    val algid: Int
)
