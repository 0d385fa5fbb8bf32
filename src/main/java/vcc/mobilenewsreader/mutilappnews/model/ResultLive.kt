/*
 * Pairs a request ID with optional socket data for one live result.
 */
package vcc.mobilenewsreader.mutilappnews.model

data class ResultLive(
    val requestID: String = "",
    val data: DataSocket? = null
)
