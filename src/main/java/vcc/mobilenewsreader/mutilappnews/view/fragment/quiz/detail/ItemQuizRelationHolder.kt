/*
 * View holder for one related quiz item. It loads the item's avatar with Glide, shows its title,
 * and reports a tap anywhere on the row together with that item.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.detail

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import vcc.mobilenewsreader.mutilappnews.databinding.ItemQuizRelationBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.Data

class ItemQuizRelationHolder(private val binding:ItemQuizRelationBinding,val context: Context,
private val callbackDetailNative: OnClickDetailNative?
):
    RecyclerView.ViewHolder(binding.root) {


        fun setData(data: Data){
            // A null or empty avatar becomes an empty string, so a Glide load into imgQuizRelation
            // is still started for every bound item.
            Glide.with(context).load(
                if (data.avatar.isNullOrEmpty()) "" else data.avatar
            ).into(binding.imgQuizRelation)

            binding.tvTitleQuizRelation.text = if (data.title.isNullOrEmpty()) "" else data.title

            binding.root.setOnClickListener {
                callbackDetailNative?.onClickItemRelationQuiz(data)
            }
        }
}
