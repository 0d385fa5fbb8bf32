/*
 * Binds a single photo block. The image URL and the caption each come from the block's own field,
 * falling back to imgobject when that field is null or empty. A tap wraps the chosen URL and the
 * block's size in a one-image Imgarr and opens the full-screen viewer at index 0 through the
 * callback. Any exception while binding is printed, leaving the row as far as it got.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemPhotoNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

/**
 * One photo with its caption. A tap opens the photo full screen through the callback.
 */
class DetailPhotoHolder(private val binding: ItemPhotoNativeBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {

    fun setData(item: ChildNewsDetailNative, callback: OnClickDetailNative?, isContentV2: Boolean) {
        try {
            binding.root.setBackgroundResource(if (isContentV2) R.color.FCF8F2 else R.color.white)
            // Example: img "" with imgobject.src set loads imgobject.src, and the tap below opens
            // that same URL.
            val url = if (item.img.isNullOrEmpty()) item.imgobject?.src else item.img
            ImageUtils.loadGlide(context, url, binding.imgPhoto)
            val caption = if (item.caption.isNullOrEmpty()) item.imgobject?.caption else item.caption
            binding.tvCaptionPhoto.text = HtmlCompat.fromHtml(caption ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvCaptionPhoto.visibility = if (caption.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.imgPhoto.setOnClickListener {
                // url and size are captured at bind time, so the viewer opens the image that this
                // bind loaded.
                val img = Img(src = url, size = item.size)
                callback?.onShowFullImage(listOf(Imgarr(img = arrayListOf(img))), 0, binding.transformationPhoto)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
