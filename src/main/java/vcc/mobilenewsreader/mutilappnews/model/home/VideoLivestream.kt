/*
 * Holds a livestream video list and its LastUpdated marker; the list starts empty, so a missing
 * Videos key yields no items rather than null.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.detailnews.LastUpdated

class VideoLivestream {

    @SerializedName("Videos")
    @Expose
    val lstVideoData: MutableList<DataVideoLivestream> = mutableListOf()

    @SerializedName("LastUpdated")
    @Expose
    val lastUpdated: LastUpdated? = null
}
