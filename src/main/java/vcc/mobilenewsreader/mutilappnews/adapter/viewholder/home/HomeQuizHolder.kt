/*
 * Binds one quiz item in a home list. It hides the image area when there is no avatar and
 * otherwise loads the avatar with Glide. It then sets the title and sends taps on the parent
 * layout to the listener's quiz callback. The view count is shown abbreviated once it is above
 * 1000.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import vcc.mobilenewsreader.mutilappnews.databinding.ItemHomeQuizBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.Data

class HomeQuizHolder(
    private val binding: ItemHomeQuizBinding,
    val context: Context,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Counts above 1000 are divided by 1000, kept to one decimal rounded up, suffixed with "k",
     * and the dot becomes a comma, e.g. 1234 gives 1.234, then "1.3k", then "1,3k"; 1000 or less
     * prints the whole number.
     */
    private fun setNumberViewCount(numberView: Float): String {
        val df = DecimalFormat("#.#")
        df.roundingMode = RoundingMode.CEILING
        return if (numberView > 1000) {
            (df.format(BigDecimal(numberView.toString()).divide(BigDecimal(1000))) + "k").replace(".", ",")
        } else {
            numberView.toInt().toString()
        }
    }

    fun setData(
        data: Data?,
        onClickHomeListener: OnClickHomeListener?,
    ) {
        // The item must be non-null; a null item throws here before any view is changed.
        data!!
        if (data.avatar.isNullOrEmpty()) {
            binding.rltImg.visibility = View.GONE
        } else {
            binding.rltImg.visibility = View.VISIBLE
            Glide.with(context).load(data.avatar).into(binding.imgQuiz)
        }

        binding.tvTitleQuiz.text = if (data.title.isNullOrEmpty()) "" else data.title
        binding.ctlParent.setOnClickListener {
            onClickHomeListener?.onClickQuiz(data)
        }

        // The count row is hidden only for exactly 0; a null count keeps the row visible and sets
        // null as the text.
        binding.llNumberView.visibility = if (data.viewCount != null && data.viewCount == 0L) View.GONE else View.VISIBLE
        binding.numberPlayQuiz.text = data.viewCount?.let { setNumberViewCount(it.toFloat()) }
    }
}
