/*
 * Latest-news section holding a Setting and a removable news list.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

data class LastestNews(
    @SerializedName("Setting") var setting: Setting? = null,
    @SerializedName("Data") var data: MutableList<Data>? = null
) {
    /**
     * Deletes only the first entry with a matching newsId; the break matters because the range
     * keeps the old size. Null data or no match changes nothing.
     */
    fun removeData(newsId: String) {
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
