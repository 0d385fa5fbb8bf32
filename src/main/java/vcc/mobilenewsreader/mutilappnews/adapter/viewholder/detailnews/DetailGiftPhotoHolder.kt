/*
 * Loads an animated image with Glide, choosing on each bind between playing it and showing a still
 * image by comparing the row's position with positionFocus. It then shows the HTML caption.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGifphotoBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController

/**
 * An animated photo. It plays only in the focused row; other rows show its first frame.
 */
class DetailGiftPhotoHolder(
    private val binding: ItemGifphotoBinding,
    val context: Context,
    private val playerController: PlayerController
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(item: ChildNewsDetailNative, positionFocus: Int, position: Int) {
        try {
            // img wins, and avatar is used when img is null or empty.
            val url = if (item.img.isNullOrEmpty()) item.avatar else item.img
            // Only the focused row decodes the image as a GIF; asBitmap gives the other rows a
            // single still image. For example, with positionFocus 3 only the row at position 3
            // animates.
            if (position == positionFocus) {
                Glide.with(context).asGif().load(url).into(binding.imgGif)
            } else {
                Glide.with(context).asBitmap().load(url).into(binding.imgGif)
            }
            binding.tvCaptionGif.text = HtmlCompat.fromHtml(item.caption ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvCaptionGif.visibility = if (item.caption.isNullOrEmpty()) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
