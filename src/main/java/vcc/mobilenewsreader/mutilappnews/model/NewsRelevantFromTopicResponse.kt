/*
 * Holds a topic's name together with the list of related items for that topic.
 */
package vcc.mobilenewsreader.mutilappnews.model

data class NewsRelevantFromTopicResponse(
    val items: List<ItemRelation>,
    val name: String
)
