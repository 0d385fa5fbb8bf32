package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia.item

/**
 * As a data class, equality, hashCode and copy cover all nine fields.
 */
data class PlayLists(
    val Avatar: String,
    val CountVideo: Int,
    val DistributionDate: String,
    val Id: Int,
    val Name: String,
    val Order: Int,
    val Status: Int,
    val Url: String,
    val ZoneId: Int
)
