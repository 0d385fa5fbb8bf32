/*
 * Shows up to three photos of a grid album and a "+N" count of the rest. Each shown photo opens
 * the whole list full screen at its index when ViewUtils allows the click.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGribPlusBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgobject
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

/**
 * The first three photos of a grid album; the count of the others shows as "+N" over the last.
 */
class DetailGridAlbumPlus(
    private val binding: ItemGribPlusBinding,
    val context: Context,
    private val callback: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(list: List<Imgobject>, context: Context, displayType: Int) {
        val views = listOf(binding.imgPlus1, binding.imgPlus2, binding.imgPlus3)
        // Views without a photo are hidden, so a list of two photos hides the third view.
        views.forEachIndexed { index, imageView ->
            val img = list.getOrNull(index)
            if (img != null) {
                imageView.visibility = View.VISIBLE
                ImageUtils.loadGlide(context, img.src, imageView)
                imageView.setOnClickListener {
                    if (ViewUtils.getInstance().canClick()) callback?.onShowFullImageGrid(list, index)
                }
            } else {
                imageView.visibility = View.GONE
            }
        }
        // With seven photos, more is 4 and "+4" shows. With three or fewer photos, more is zero or
        // negative and the count is hidden.
        val more = list.size - views.size
        binding.tvPlusCount.text = "+$more"
        binding.tvPlusCount.visibility = if (more > 0) View.VISIBLE else View.GONE
    }
}
