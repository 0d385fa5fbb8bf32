/*
 * Binds one "news stack" card, a named group of articles shown through one typical article's
 * title, summary, category, publish time and image. setData fills every field from a nullable
 * NewsStack, using empty text or 0 where parts are missing, and loads the image through ImageUtils
 * with Glide. The constructor's context and callback are not stored; setData takes its own
 * callback and calls onClickCardStack on it when the card is tapped, without passing the stack.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsStackHomeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.home.NewsStack
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

class HomeNewsStackHolder(
    private val binding: ItemNewsStackHomeBinding, context: Context, callback: OnClickHomeListener
) : RecyclerView.ViewHolder(binding.root) {


    @SuppressLint("SimpleDateFormat")
    fun setData(callback: OnClickHomeListener?, data: NewsStack?) {
        binding.tvTitle.text = data?.typicalNews?.title
        binding.tvSapo.text = data?.typicalNews?.sapo
        val category = data?.typicalNews?.category
        // The converted publish time is lowercased so it reads as part of the line after the
        // category.
        val lowercase =
            TimeUtils.convertStringToTimeStack(data?.typicalNews?.publishDate)?.lowercase()

        // The HTML draws the time in grey after a bullet, for example "Sport • 2 giờ trước" with
        // only the part after the category greyed. SPANNABLE keeps those spans editable on the
        // view.
        binding.tvCategory.setText(
            Html.fromHtml(
                (category ?: "") + "<font color='#888888'> • " + (lowercase ?: "") + "</font>"
            ), TextView.BufferType.SPANNABLE
        )
        // Only an exact 0 hides the counter; a null stack or null count fails this test, so the
        // counter is shown with "+ 0".
        if (data?.numberOfNewItems == 0) {
            binding.tvNumberNews.visibility = View.GONE
        } else {
            binding.tvNumberNews.visibility = View.VISIBLE
            binding.tvNumberNews.text = "+ ${data?.numberOfNewItems ?: 0} tin mới"
        }
        binding.tvContent.text = data?.name ?: ""
        binding.tvTotalNews.text = "${data?.numberOfItems ?: 0} bài viết"
        ImageUtils.loadGlide(
            binding.root.context, data?.typicalNews?.image, binding.imgAvatar
        )


        binding.cardContainer?.setOnClickListener {
            callback?.onClickCardStack()
        }

    }

}
