/*
 * Carries a read-only list of TagInfoData items, fixed when the instance is created.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

import vcc.mobilenewsreader.mutilappnews.model.trend.TagInfoData

class UpdateTrendDataEvent(val listData: List<TagInfoData>)
