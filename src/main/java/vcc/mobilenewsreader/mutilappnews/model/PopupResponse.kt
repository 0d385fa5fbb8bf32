/*
 * Describes a topic popup, and every field defaults to an empty string or zero.
 */
package vcc.mobilenewsreader.mutilappnews.model

data class PopupResponse(
    val detail: String = "",
    val following: Int = 0,
    val image: String = "",
    val name: String = "",
    val num_relevant_items: Int = 0,
    val topic_id: Int = 0
)
