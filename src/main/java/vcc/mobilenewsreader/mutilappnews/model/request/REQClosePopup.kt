/*
 * Request payload carrying an integer topic id, a string item id and an integer algid.
 */
package vcc.mobilenewsreader.mutilappnews.model.request

data class REQClosePopup(
    val topic_id: Int,
    val item_id: String,
    val algid : Int
)
