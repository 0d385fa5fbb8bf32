package vcc.mobilenewsreader.mutilappnews.eventbus

/**
 * Network state after a check.
 */
class CheckInternetEvent(private val haveInternet: Boolean) {
    fun isHaveInternet(): Boolean = haveInternet
}
