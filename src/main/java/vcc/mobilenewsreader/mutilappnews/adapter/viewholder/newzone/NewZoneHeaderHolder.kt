/*
 * Binds one news-zone header row. It sets the avatar to a height derived from the device, fills in
 * the category name, image and title from a Data item, and logs a scroll impression the first time
 * that item is shown. The once-only rule lives on the Data object's isFirstLog flag, so rebinding
 * the same item in a recycled holder does not log it again. Clicks on the title row and on the
 * whole row go to the OnClickHomeListener given at construction.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneHeaderBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

class NewZoneHeaderHolder(
        private val binding: ItemNewsZoneHeaderBinding,
        val context: Context, val callback: OnClickHomeListener): RecyclerView.ViewHolder(binding.root) {

    fun setData(
        itemData: Data?,
        position: Int
    ) {
        // Any exception during binding is printed and swallowed, and the row keeps whatever was
        // bound up to that point.
        try {
            // The height is set before any item data is read, so it applies even when the item is
            // null.
            binding.imgItemZoneAvatar.layoutParams.height = DeviceUtil.getInstance().getHeightNewZone(context)
            itemData?.let { data ->
                // Log the impression only once per item
                if (!data.isFirstLog) {
                    data.isFirstLog = true
                    Module.getInstance(context).scrollRelation(data.newsId, data.zoneId.toString(), position, AppConstants.ifads,
                        -1,
                        data.algid,
                        PrefsUtil.getInstance(context).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID, "-1"
                        ), "10001", data.box)
                }
                binding.tvZoneCategory.text = data.name
                ImageUtils.loadGlide(context, data.avatar, binding.imgItemZoneAvatar)
                binding.tvItemZoneTitle.text = data.title
            }
            // The spacer is hidden for the zone's first item and for ad rows, and shown for every
            // other item.
            if (itemData !== null && itemData.isFirstItemNewZone) {
                binding.viewSpace.visibility = View.GONE
            }else {
                if (!itemData?.isAdsNewZone!!) {
                    binding.viewSpace.visibility = View.VISIBLE
                } else {
                    binding.viewSpace.visibility = View.GONE
                }
            }

            binding.lnTitle.setOnClickListener {
                callback.onClickItemCategoty(itemData, position)
            }
            binding.root.setOnClickListener {
                callback.onCLickLatestNew(itemData, position, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
