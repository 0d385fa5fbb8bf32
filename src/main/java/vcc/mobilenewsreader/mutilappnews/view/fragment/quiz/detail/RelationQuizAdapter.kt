/*
 * Lays out related quizzes so that every row except the last shows one quiz and the last row shows
 * the all-quizzes entry. Both holders receive the same nullable callback. dataList must not be
 * null: item count, view type and binding all dereference it with !!.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.BlankHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAllQuizRelationBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemQuizRelationBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.Data

class RelationQuizAdapter constructor(val context: Context,
                                      private val dataList: List<Data>?,
                                      private val callbackDetailNative: OnClickDetailNative?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null dataList throws NullPointerException here, on the first layout pass.
        return dataList!!.size
    }

    // The last item is the "all quizzes" entry (5), the rest are quiz items (4)
    override fun getItemViewType(position: Int): Int {
        // Example: with 4 items, positions 0 to 2 get type 4 and position 3 gets type 5. With a
        // single item, that one row is the all-quizzes entry.
        return if (position == dataList!!.size -1) {
            5
        } else {
            4
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The last position is bound too, so the list must hold an item for the all-quizzes row;
        // RelationQuizHolder appends an empty Data for it.
        val data = dataList!![position]
        when (holder) {
            is ItemQuizRelationHolder -> {
                holder.setData(data)
            }
            is ItemAllQuizRelation -> {
                holder.setData(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            4 -> {
                val binding = ItemQuizRelationBinding.inflate(layoutInflater, parent, false)
                ItemQuizRelationHolder(binding = binding, context = context, callbackDetailNative = callbackDetailNative)
            }

            5 -> {
                val binding = ItemAllQuizRelationBinding.inflate(layoutInflater, parent, false)
                ItemAllQuizRelation(binding = binding, context = context, callbackDetailNative = callbackDetailNative)
            }

            else -> {
                val view = LayoutInflater.from(this.context).inflate(R.layout.item_blank, parent, false)
                BlankHolder(view = view)
            }
        }
    }
}
