/*
 * Carries a read-only list of NewsByTagData items, fixed when the instance is created.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

import vcc.mobilenewsreader.mutilappnews.model.trend.NewsByTagData

class UpdateNewsByTagTopEvent(val listData: List<NewsByTagData>)
