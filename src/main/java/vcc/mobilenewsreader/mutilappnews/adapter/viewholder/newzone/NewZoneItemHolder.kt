/*
 * Binds one article row inside a news zone from a Data item. It logs a scroll impression once per
 * item, then picks layout variants from the item's flags and wires clicks to an optional
 * OnClickHomeListener. isStyle3 decides whether the row carries its own category header. isEnd
 * hides the bottom divider. isShowTitleNews decides whether the title and summary appear
 * separately or the title alone fills the summary view.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

class NewZoneItemHolder(
    private val binding: ItemNewsZoneBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(
        itemData: Data?,
        position: Int,
        onClickHomeListener: OnClickHomeListener?
    ) {
        // With a null item nothing is set, so the views keep whatever a previous bind left in
        // them.
        itemData?.let { data ->
            try {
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
                // INVISIBLE rather than GONE keeps the divider's space, so the last row stays the
                // same height as the others.
                binding.viewNewsZoneDivider.visibility =
                    if (data.isEnd) View.INVISIBLE else View.VISIBLE
                // Style 3 rows show a category heading with its own top divider and spacer. Other
                // rows drop all three, so the row starts at the image.
                if (data.isStyle3)
                {
                    binding.lnTitle.visibility = View.VISIBLE
                    binding.viewSpace.visibility = View.VISIBLE
                    binding.dividerTop.visibility = View.VISIBLE
                    binding.tvZoneCategory.text = data.name
                }else
                {
                    binding.lnTitle.visibility = View.GONE
                    binding.viewSpace.visibility = View.GONE
                    binding.dividerTop.visibility = View.GONE
                }
                ImageUtils.loadGlide(
                    context, data.avatar,
                    binding.imgItemZoneAvatar
                )

                if (data.isShowTitleNews)
                {
                    binding.tvItemZoneTitle.visibility = View.VISIBLE
                    binding.tvItemZoneTitle.text = data.title
                    binding.tvItemZoneSapo.text = data.sapo
                    binding.tvItemZoneSapo.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                } else {
                    binding.tvItemZoneTitle.visibility = View.GONE
                    binding.tvItemZoneSapo.text = data.title
                    binding.tvItemZoneSapo.setTextColor(ContextCompat.getColor(context, R.color.black))
                }

                // The listener is nullable, so when none is given these clicks do nothing.
                binding.lnTitle.setOnClickListener {
                    onClickHomeListener?.onClickItemCategoty(itemData, position)
                }
                binding.root.setOnClickListener {
                    onClickHomeListener?.onCLickLatestNew(itemData, position, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
