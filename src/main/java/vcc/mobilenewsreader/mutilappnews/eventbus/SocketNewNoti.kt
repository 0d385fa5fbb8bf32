package vcc.mobilenewsreader.mutilappnews.eventbus

/**
 * A new notification arrived over the socket; data is its JSON.
 */
class SocketNewNoti(private val data: String?) {
    fun getData(): String? = data
}
