/*
 * Maps one zone block of a home response through Gson, all four parts nullable; removeNews deletes
 * from its news list in place.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData

data class NewsByZone(

        @SerializedName("Settings") var settings: Setting?= null,

        @SerializedName("Zone") var zone: Zone?= null,

        @SerializedName("Data") var data: MutableList<Data>? = null,
        @SerializedName("Video") var video: VideoData? = null

) {
        fun removeNews(newsId: String) {
                data?.let { listData->
                        for (i in 0 until listData.size){
                                if(newsId == listData[i].newsId) {
                                        listData.removeAt(i)
                                        // Only the first match is removed, because the loop range
                                        // keeps the old size and going on after removeAt would
                                        // read past the end.
                                        break
                                }
                        }
                }
        }

}
