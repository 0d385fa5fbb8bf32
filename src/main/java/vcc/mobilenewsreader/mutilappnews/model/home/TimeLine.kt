package vcc.mobilenewsreader.mutilappnews.model.home

import vcc.mobilenewsreader.mutilappnews.model.Data

data class TimeLine(
        var Data: MutableList<Data> ? = null
) {
    /**
     * Removes only the first item with a matching newsId. Does nothing if Data is null.
     */
    fun removeNews(newsId: String) {
        Data?.let { listData->
            for (i in 0 until listData.size){
                if(newsId == listData[i].newsId) {
                    // Stop after removing, since the indices shift and the precomputed range would
                    // overrun the list.
                    listData.removeAt(i)
                    break
                }
            }
        }
    }

}
