/*
 * Places an in-page ad into the holder's container by passing it, with tag name, request ID, zone
 * ID and list position, to the VccAds singleton's adAdd on every setData call; the holder keeps no
 * state of its own.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAdsInpageBinding
import vcc.viv.ads.transport.VccAds

class DetailAdsInPageHolder(private val binding: ItemAdsInpageBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    fun setData(
        requestId: String?,
        tagName: String,
        zoneId: String,
        position: Int
    ) {
        VccAds.getInstance().adAdd(
            binding.mainAdsInpage,
            tagName,
            requestId,
            zoneId,
            position
        )
    }
}
