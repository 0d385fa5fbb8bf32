package vcc.mobilenewsreader.mutilappnews.interface_event

import vcc.mobilenewsreader.mutilappnews.model.Childs
import vcc.mobilenewsreader.mutilappnews.model.menu.Category

/**
 * Clicks in the menu: a category, or an item of the other-news list.
 */
interface OnMenuListenener {
    fun onClickItemCategoty(category: Category, position: Int)
    fun onClickItemOtherNew(childs: Childs, position: Int)
}
