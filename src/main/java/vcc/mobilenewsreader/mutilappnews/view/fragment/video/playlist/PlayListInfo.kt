/*
 * Describes one playlist's metadata, and Gson matches these field names to the JSON keys exactly
 * because no SerializedName annotations rename them.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.playlist

data class PlayListInfo(
    val Avatar: String,
    val CountVideo: Int,
    val CreatedBy: String,
    val CreatedDate: String,
    val Description: String,
    val DistributionDate: String,
    val Id: Int,
    val LastInsertVideoDate: String,
    val Mode: Int,
    val Name: String,
    val Status: Int,
    val Url: String,
    val ZoneId: Int
)
