/*
 * Carries one record of article fields, such as identifiers, links, an image, a title, category
 * data and a publish time, with no logic of its own.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

/**
 * Every property defaults to null, so callers may set any subset.
 */
data class RelationData(
    val id: String? = null,
    val image: String? = null,
    val url2: String? = null,
    val url: String? = null,
    val publish_time: Long? = null,
    val publishDate: String? = null,
    val sapo: String? = null,
    val title: String? = null,
    val category: String? = null,
    val sourceNews: String? = null,
    val categoryName: String? = null,
    val categoryPath: String? = null,
    val type: Int? = null,
    val algid: Int? = null,
    val exitPosition: Int? = null,
    val boxid: String? = null,
    val postId: String? = null,
)
