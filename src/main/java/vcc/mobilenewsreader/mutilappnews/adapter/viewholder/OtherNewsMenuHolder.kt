/*
 * Binds one menu child entry into a row. It loads the icon with Glide, shows the name and detail
 * title, hides the divider on the first row and sends clicks with the child and its position to
 * the menu listener.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import vcc.mobilenewsreader.mutilappnews.databinding.ItemOtherNewsMenuBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnMenuListenener
import vcc.mobilenewsreader.mutilappnews.model.Childs

class OtherNewsMenuHolder(private val binding: ItemOtherNewsMenuBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun setData(
        mChilds: Childs,
        context: Context?,
        position: Int,
        mListenner: OnMenuListenener
    ) {
        try {
            // A null context makes `checkNotNull` throw an IllegalStateException, which the catch
            // prints; nothing is bound and the recycled row keeps its old content.
            checkNotNull(context)
            Glide.with(context)
                .load(mChilds.icon)
                .into(binding.imgNavAvatar1)
            // Both branches set visibility because a recycled holder keeps whatever the previous
            // item set.
            if (position == 0) {
                binding.viewLine.visibility = View.GONE
            } else {
                binding.viewLine.visibility = View.VISIBLE
            }
           binding.tvNavTitle.text = mChilds.name
           binding.tvNavSubTitle.text = mChilds.detailTitle
            itemView.setOnClickListener { mListenner.onClickItemOtherNew(mChilds, position) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
