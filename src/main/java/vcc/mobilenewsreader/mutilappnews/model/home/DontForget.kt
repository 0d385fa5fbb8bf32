/*
 * Pairs a Setting block with a list of Data items read from the Settings and Data keys, with
 * removal of one item by newsId.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

data class DontForget(
    @SerializedName("Settings") var settings: Setting? = null,
    @SerializedName("Data") var data: MutableList<Data>? = null
) {
    /**
     * Only the first match is removed; the break stops the loop before it can read indices shifted
     * by removeAt, and a null list is left as is.
     */
    fun removeNews(newsId: kotlin.String) {
        if (null == data) return
        for (i in data!!.indices) {
            if (newsId == data!![i].newsId) {
                data!!.removeAt(i)
                break
            }
        }
    }
}
