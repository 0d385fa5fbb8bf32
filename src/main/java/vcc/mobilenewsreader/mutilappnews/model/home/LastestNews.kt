package vcc.mobilenewsreader.mutilappnews.model.home

import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

data class LastestNews(
    var Setting: Setting? = null,
    var Data: MutableList<Data>? = null
) {
    fun removeData(newsId: String) {
        if (Data != null) {
            for (i in 0 until Data!!.size) {
                if (newsId == Data!![i].newsId) {
                    Data!!.removeAt(i)
                    // Breaking right after removeAt keeps the loop's fixed index range from
                    // reading past the shortened list.
                    break
                }
            }
        }
    }
}
