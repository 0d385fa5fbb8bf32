package vcc.mobilenewsreader.mutilappnews.interface_event

import vcc.mobilenewsreader.mutilappnews.model.Data

/**
 * Click on an item of the trend list.
 */
interface OnClickItemTrend {
    fun onClickItemTrend(data: Data)
}
