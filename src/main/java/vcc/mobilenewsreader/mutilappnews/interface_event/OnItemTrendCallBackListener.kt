/*
 * Delivers trend events through one callback whose sealed argument wraps either a news Data or a
 * TagInfoData, so a handler can branch over both cases with when.
 */
package vcc.mobilenewsreader.mutilappnews.interface_event

import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.trend.TagInfoData

interface OnItemTrendCallBackListener {
    fun onItemTrendCallBack(onItemTrendCallBack: OnItemTrendCallBack)

    sealed class OnItemTrendCallBack {
    }

    class OnNewsCallBack(
        val data: Data
    ) : OnItemTrendCallBack()

    class OnTagCallBack(
        val data: TagInfoData
    ) : OnItemTrendCallBack()
}
