package vcc.mobilenewsreader.mutilappnews.model.home

import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData

data class NewsByZone(

        var Settings: Setting?= null,

        var Zone: Zone?= null,

        var Data: MutableList<Data>? = null,
        var Video: VideoData? = null

) {
        /**
         * Removes only the first item whose newsId matches. Nothing happens when Data is null or
         * no item matches.
         */
        fun removeNews(newsId: String) {
                Data?.let { listData->
                        for (i in 0 until listData.size){
                                if(newsId == listData[i].newsId) {
                                        // The loop range was fixed before removal. Without the
                                        // break, later indices would shift and overrun the
                                        // shrunken list.
                                        listData.removeAt(i)
                                        break
                                }
                        }
                }
        }

}
