/*
 * Lays out up to four imgListGrid photos in fixed image views, showing the first three when
 * isSize2 is set and all four otherwise. Every shown photo opens the whole grid full screen at its
 * own index.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGridType1Size2Binding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

/**
 * A grid of one large photo over two (isSize2) or three smaller ones, from imgListGrid.
 */
class DetailGribType1Size2Holder(
    private val binding: ItemGridType1Size2Binding,
    val context: Context,
    private val isSize2: Boolean,
    private val callback: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(item: ChildNewsDetailNative) {
        // A null imgListGrid returns without touching the views.
        val list = item.imgListGrid ?: return
        val views = listOf(binding.imgGridMain, binding.imgGridSub1, binding.imgGridSub2, binding.imgGridSub3)
        val shown = if (isSize2) 3 else 4
        views.forEachIndexed { index, imageView ->
            val img = list.getOrNull(index)
            // A view is hidden when its index is past the limit or the list has no photo there.
            // For example, with isSize2 and five photos, main, sub1 and sub2 show and sub3 is
            // hidden.
            if (index < shown && img != null) {
                imageView.visibility = View.VISIBLE
                ImageUtils.loadGlide(context, img.src, imageView)
                imageView.setOnClickListener {
                    if (ViewUtils.getInstance().canClick()) callback?.onShowFullImageGrid(list, index)
                }
            } else {
                imageView.visibility = View.GONE
            }
        }
    }
}
