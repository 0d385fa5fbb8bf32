/*
 * Holds one typed content item: type and value strings plus an optional index, image, caption,
 * filename, avatar and Size.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

data class Value(
    var type: String? = null,
    var value: String? = null,
    var index: Int? = null,
    var img: Img? = null,
    var caption: String? = null,
    var filename: String? = null,
    var avatar: String? = null,
    var size: Size? = null
)
