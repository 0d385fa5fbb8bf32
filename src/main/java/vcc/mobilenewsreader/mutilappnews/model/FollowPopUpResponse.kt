/*
 * Pairs an optional popup with integer show, algid and notification values.
 */
package vcc.mobilenewsreader.mutilappnews.model

data class FollowPopUpResponse(
    val popup: PopupResponse?,
    val show: Int,
    val algid: Int,
    var notification: Int = 1
)
