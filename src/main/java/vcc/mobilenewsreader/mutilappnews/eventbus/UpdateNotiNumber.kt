package vcc.mobilenewsreader.mutilappnews.eventbus

import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification

/**
 * A notification arrived: the badge goes up and an open notification list shows it.
 */
class UpdateNotiNumber(private val dataNotification: DataNotification) {
    fun getDataNotification(): DataNotification = dataNotification

    fun isNotiSocket(): Boolean = dataNotification.isNotiSocket
}
