package vcc.mobilenewsreader.mutilappnews.model.trend

/**
 * isShowlog is mutable yet part of equals and hashCode; type defaults to -1.
 */
data class TagInfoData(
    val Id: Int?,
    val Name: String?,
    val Icon: String?,
    val Url: String?,
    var isShowlog : Boolean = false,
    val type : Int = -1
)
