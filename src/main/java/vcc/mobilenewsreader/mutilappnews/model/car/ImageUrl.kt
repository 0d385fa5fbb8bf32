/*
 * Holds one nullable image address for the image list in DataX.
 */
package vcc.mobilenewsreader.mutilappnews.model.car

data class ImageUrl(
    val url: String? = null
)
