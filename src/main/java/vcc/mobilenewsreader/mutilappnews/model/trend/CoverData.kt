/*
 * Pair of nullable strings, one for desktop and one for mobile.
 */
package vcc.mobilenewsreader.mutilappnews.model.trend

data class CoverData(
    val desktop: String?,
    val mobile: String?
)
