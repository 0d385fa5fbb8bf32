/*
 * Sealed set of row kinds for the trending list; TrendingAdapter maps each subclass to one view
 * type and matching holder.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.trending

import vcc.mobilenewsreader.mutilappnews.model.trend.NewsByTagData
import vcc.mobilenewsreader.mutilappnews.model.trend.TagInfoData

sealed class TrendAdapterModel {

    class NewsByTagTop(val data: NewsByTagData) : TrendAdapterModel()
    class TagTrendingByZone(val data: List<TagInfoData>) : TrendAdapterModel()
    class NewsByTagHot(val data: NewsByTagData, val title: String? = null) : TrendAdapterModel()

}
