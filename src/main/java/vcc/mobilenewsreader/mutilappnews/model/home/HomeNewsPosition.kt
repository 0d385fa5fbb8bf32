/*
 * Positioned home news list that supports removing one item by id.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data

data class HomeNewsPosition(
    @SerializedName("Data") var data: MutableList<Data>? = null
) {
    /**
     * Removes only the first entry with a matching newsId; the break keeps the loop from indexing
     * past the shortened list.
     */
    fun removeNews(newsId: String) {
        if (data != null) {
            for (i in 0 until data!!.size) {
                if (newsId == data!![i].newsId) {
                    data!!.removeAt(i)
                    break
                }
            }
        }
    }
}
