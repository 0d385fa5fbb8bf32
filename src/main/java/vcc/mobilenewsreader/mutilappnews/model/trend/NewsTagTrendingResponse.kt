package vcc.mobilenewsreader.mutilappnews.model.trend

import vcc.mobilenewsreader.mutilappnews.model.detailnews.LastUpdated

/**
 * Each section is nullable independently, so one may arrive without the others.
 */
data class NewsTagTrendingResponse(
    val LastUpdated: LastUpdated?,
    val NewsByTagHot: List<NewsByTagData>?,
    val NewsByTagTop: List<NewsByTagData>?,
    val TagTrendingByZone: List<TagInfoData>?
)
