package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationBottomDetailBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

/**
 * Shows exactly the first two entries of item.newsRelation.
 */
class DetailRelationBottomHolder(
    private val binding: ItemRelationBottomDetailBinding,
    val context: Context,
    private val callbackDetailNative: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Needs at least two relations. With only one, the first is bound, the second throws and is
     * caught, and neither click listener is set.
     */
    fun setData(item: ChildNewsDetailNative, position: Int) {
        try {
            // With an empty avatar, that image is cleared and hidden.
            if (!item.newsRelation[0].avatar.isNullOrEmpty()) {
                binding.imgRelation1.visibility = View.VISIBLE
                binding.prgimage1.visibility = View.VISIBLE
                // Clears any pending load first, so an older request on this recycled view cannot
                // land after the new one.
                Glide.with(context).clear(binding.imgRelation1)
                ImageUtils.loadImageGlide(context, item.newsRelation[0].avatar, binding.prgimage1, binding.imgRelation1)
            } else {
                Glide.with(context).clear(binding.imgRelation1)
                binding.imgRelation1.visibility = View.GONE
                binding.prgimage1.visibility = View.GONE
            }
            run { item.newsRelation[0].title?.let { binding.txtRelation1.text = it } }

            if (!item.newsRelation[1].avatar.isNullOrEmpty()) {
                binding.imgRelation2.visibility = View.VISIBLE
                binding.prgimage2.visibility = View.VISIBLE
                Glide.with(context).clear(binding.imgRelation2)
                ImageUtils.loadImageGlide(context, item.newsRelation[1].avatar, binding.prgimage2, binding.imgRelation2)
            } else {
                Glide.with(context).clear(binding.imgRelation2)
                binding.imgRelation2.visibility = View.GONE
                binding.prgimage2.visibility = View.GONE
            }
            run { item.newsRelation[1].title?.let { binding.txtRelation2.text = it } }

            binding.ctlRelation1.setOnClickListener {
                // These clicks carry no box or algorithm id, so "-1" is passed for both.
                callbackDetailNative?.onClickRelationNews(item.newsRelation[0].newsId ?: "", item.newsRelation[0].type.toString(), item.newsRelation[0].url ?: "", "-1", position, "-1", false)
            }

            binding.ctlRelation2.setOnClickListener {
                callbackDetailNative?.onClickRelationNews(item.newsRelation[1].newsId ?: "", item.newsRelation[1].type.toString(), item.newsRelation[1].url ?: "", "-1", position, "-1", false)
            }
        } catch (ignore: Exception) {
            ignore.stackTrace
        }
    }
}
