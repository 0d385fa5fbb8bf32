package vcc.mobilenewsreader.mutilappnews.model.home

import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

data class Caring(
    var Settings: Setting? = null,
    var Data: MutableList<Data>? = null
) {
    fun removeNews(newsId: kotlin.String) {
        if (null == Data) return

        // Removes only the first item whose newsId matches. Breaking right after removeAt stops
        // the loop from indexing past the shrunk list.
        for (i in Data!!.indices) {
            if (newsId == Data!![i].newsId) {
                Data!!.removeAt(i)
                break
            }
        }
    }
}
