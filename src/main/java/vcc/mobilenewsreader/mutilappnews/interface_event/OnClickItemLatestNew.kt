/*
 * Callback contract for acting on a Data item, its comments, loading related tags, and car cost
 * lookup.
 */
package vcc.mobilenewsreader.mutilappnews.interface_event

import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.car.Data as cData

interface OnClickItemLatestNew {
    fun onCLickLatestNew(latestNew: Data, position: Int, isSendLog2: Boolean)
    fun onClickCommentInItem(idPost: String, title: String? = "", timePost: String? = "")
    fun onClickRelationTagOnItem(data: Data, position: Int, onLoading: OnLoadRelationNews)
    /**
     * cData is the car model Data, renamed on import so it does not clash with the news Data.
     */
    fun onClickFindCarCost(data: cData?)
}
