package vcc.mobilenewsreader.mutilappnews.model.home

import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

data class DontForget(
    var Settings: Setting? = null,
    var Data: MutableList<Data>? = null
) {
    fun removeNews(newsId: kotlin.String) {
        if (null == Data) return
        // Removes only the first item with a matching newsId. Breaking after removeAt keeps the
        // loop inside the shrunk list.
        for (i in Data!!.indices) {
            if (newsId == Data!![i].newsId) {
                Data!!.removeAt(i)
                break
            }
        }
    }
}
