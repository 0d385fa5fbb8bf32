package vcc.mobilenewsreader.mutilappnews.model.home

import vcc.mobilenewsreader.mutilappnews.model.Data

data class HomeNewsPosition(
    var Data: MutableList<Data>? = null
) {
    /**
     * Removes only the first matching item. Does nothing when Data is null or no newsId matches.
     */
    fun removeNews(newsId: String) {
        if (Data != null) {
            for (i in 0 until Data!!.size) {
                if (newsId == Data!![i].newsId) {
                    Data!!.removeAt(i)
                    break
                }
            }
        }
    }
}
