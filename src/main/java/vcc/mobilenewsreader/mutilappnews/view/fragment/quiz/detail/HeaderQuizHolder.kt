/*
 * View holder for the quiz header row. It fills the title, sapo, author and source from a
 * DataQuiz, updates the comment-count badge, and sends taps on the zone icon and on the count
 * button to OnClickDetailNative.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.detail

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.databinding.LayoutQuizHeaderBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.DataQuiz

class HeaderQuizHolder(private val binding: LayoutQuizHeaderBinding, val context: Context, val callback: OnClickDetailNative?) :
    RecyclerView.ViewHolder(binding.root) {

     fun setData(data: DataQuiz){
        // A null or empty field becomes an empty string, so text from a previously bound item is
        // always overwritten.
        binding.tvTitleQuiz.text = if(data.news?.title.isNullOrEmpty()){
            ""
        }else data.news?.title

        binding.tvSapoQuiz.text = if(data.news?.sapo.isNullOrEmpty()){
            ""
        }else data.news?.sapo

        binding.tvAuthorQuiz.text = if(data.news?.author.isNullOrEmpty()){
            ""
        }else data.news?.author

        binding.tvSourceQuiz.text = if(data.news?.source.isNullOrEmpty()){
            ""
        }else data.news?.source


         binding.quizIconOpenZone.setOnClickListener {
             // Passes the related items list to the callback, even when that list is null.
             callback?.onClickLableQuiz(data.detailOthers)
         }


         // The badge changes only when result and total are both present. A total of 3 shows "3"
         // and makes cardView5 visible. A total of 0 shows "0" and hides the card with INVISIBLE,
         // which keeps its space.
         data.result?.let {result ->
             result.total?.let {
                val commentCount =  it.toInt()
                 binding.btnCountCmt.text = commentCount.toString()
                 if(commentCount > 0) {
                     binding.cardView5.visibility = View.VISIBLE
                 }else binding.cardView5.visibility = View.INVISIBLE
             }

         }

         binding.btnCountCmt.setOnClickListener {
             callback?.onCLickComment(it.id.toString())
         }
    }
}
