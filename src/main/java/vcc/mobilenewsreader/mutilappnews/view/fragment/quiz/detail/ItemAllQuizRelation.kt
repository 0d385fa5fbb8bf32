/*
 * View holder for an all-quizzes row. Binding only sets a tap listener on llMasterAllQuiz, which
 * calls onClickLableQuiz with null instead of a list of items.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.detail

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.databinding.ItemAllQuizRelationBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.Data

class ItemAllQuizRelation( private val binding: ItemAllQuizRelationBinding, val context: Context,
                           private val callbackDetailNative: OnClickDetailNative?
):
    RecyclerView.ViewHolder(binding.root) {


        fun setData(data: Data){
            binding.llMasterAllQuiz.setOnClickListener {
                callbackDetailNative?.onClickLableQuiz(null)
            }
        }
}
