/*
 * Wraps a timeline's nullable news list, which removeNews edits in place.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data

data class TimeLine(
        @SerializedName("Data") var data: MutableList<Data> ? = null
) {
    fun removeNews(newsId: String) {
        data?.let { listData->
            for (i in 0 until listData.size){
                if(newsId == listData[i].newsId) {
                    listData.removeAt(i)
                    // Stops after the first match, since the range keeps the old size and would
                    // run past the end.
                    break
                }
            }
        }
    }

}
