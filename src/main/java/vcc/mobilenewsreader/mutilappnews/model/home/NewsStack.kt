/*
 * Describes one news stack as Gson reads it from snake_case keys: its id, name, item counts, tags
 * and one typical news item, all as nullable read-only values.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsStack {

    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("name")
    @Expose
    val name: String? = null

    @SerializedName("number_of_items")
    @Expose
    val numberOfItems: Int? = null

    @SerializedName("number_of_new_items")
    @Expose
    val numberOfNewItems: Int? = null

    @SerializedName("tags")
    @Expose
    val tags: List<String>? = null

    @SerializedName("typical_news")
    @Expose
    val typicalNews: TypicalNews? = null


}
