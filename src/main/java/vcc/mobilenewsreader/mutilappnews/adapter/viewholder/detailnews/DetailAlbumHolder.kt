/*
 * Shows an album row. setData builds a new vertical list whose DetailAlbumAdapter gets this holder
 * as its click listener, so a photo tap comes back through onItemClick. It is then passed on to
 * OnClickDetailNative.onShowFullImage with the photo list, the tapped position and the tapped
 * TransformationLayout.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.DetailAlbumAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAlbumNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemClickAlbumListener
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout

/**
 * An album: the rows of imgarr through DetailAlbumAdapter, then the caption. A tap opens the
 * whole album full screen at the tapped photo.
 */
class DetailAlbumHolder(
    private val binding: ItemAlbumNativeBinding,
    val context: Context,
    private val callback: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root), OnItemClickAlbumListener {

    fun setData(item: ChildNewsDetailNative) {
        // A fresh layout manager and adapter are set on each bind, so a recycled row never keeps
        // the previous album's photos.
        binding.rclAlbum.layoutManager = LinearLayoutManager(context)
        binding.rclAlbum.adapter = DetailAlbumAdapter(context, item.imgarr ?: listOf(), this)
        binding.tvCaptionAlbum.text = HtmlCompat.fromHtml(item.caption ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // A null or empty caption hides the text, and a null imgarr gives an empty list of photos.
        binding.tvCaptionAlbum.visibility = if (item.caption.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onItemClick(imgs: List<Imgarr>, position: Int, layout: TransformationLayout?) {
        callback?.onShowFullImage(imgs, position, layout)
    }
}
