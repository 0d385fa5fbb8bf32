/*
 * Binds a gallery block by giving its inner list a new vertical LinearLayoutManager and a
 * DetailAlbumAdapter over item.imgarr, with this holder as the adapter's click listener. A tapped
 * image list, its position and its TransformationLayout are passed unchanged to the detail
 * callback's onShowFullImage. The HTML caption is hidden when it is null or empty.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.DetailAlbumAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGalleryNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemClickAlbumListener
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout

/**
 * A photo gallery block (PhotoGallery to PhotoGallery4): its imgarr rows laid out like an album.
 */
class DetailPhotoGalleryHolder(
    private val binding: ItemGalleryNativeBinding,
    val context: Context,
    private val callback: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root), OnItemClickAlbumListener {

    fun setData(item: ChildNewsDetailNative) {
        // A fresh layout manager and adapter on each bind replace whatever a recycled holder
        // showed before.
        binding.rclGallery.layoutManager = LinearLayoutManager(context)
        // A null imgarr becomes an empty list, so the gallery shows no rows instead of failing.
        binding.rclGallery.adapter = DetailAlbumAdapter(context, item.imgarr ?: listOf(), this)
        binding.tvCaptionGallery.text = HtmlCompat.fromHtml(item.caption ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvCaptionGallery.visibility = if (item.caption.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onItemClick(imgs: List<Imgarr>, position: Int, layout: TransformationLayout?) {
        callback?.onShowFullImage(imgs, position, layout)
    }
}
