package vcc.mobilenewsreader.mutilappnews.interface_event

import vcc.mobilenewsreader.mutilappnews.model.Data

/**
 * Click on an item of a list, with its position.
 */
interface OnClickRecycleItem {
    fun onClickItem(data: Data, position: Int)
}
