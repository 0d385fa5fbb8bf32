package vcc.mobilenewsreader.mutilappnews.interface_event

import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification

interface OnClickNotifyListenener {
    fun onClickItemNotify(notifyItem: DataNotification, position: Int)

    fun onShowLog3018(notifyItem: DataNotification)
    /**
     * position may be null here, but onClickItemNotify requires it.
     */
    fun onClickShowRelationBottom(notifyItem: DataNotification, position: Int?)
}
