package vcc.mobilenewsreader.mutilappnews.model.trend

import vcc.mobilenewsreader.mutilappnews.model.Data

/**
 * Pairs one tag with its news; either part may be null.
 */
data class NewsByTagData(
    val ListNews: List<Data>?,
    val TagInfo: TagInfoData?
)
