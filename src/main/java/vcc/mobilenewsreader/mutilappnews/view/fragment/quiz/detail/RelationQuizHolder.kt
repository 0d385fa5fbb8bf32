/*
 * Shows the horizontal strip of related quizzes and builds its RelationQuizAdapter once, on the
 * first bind whose DataQuiz has a non-empty detailOthers. Unless the holder belongs to the first
 * fragment, it then scrolls the strip to the given position.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.detail

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.databinding.LayoutQuizOtherGameBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.ui.CenterLayoutManager
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.DataQuiz

class RelationQuizHolder constructor(private val binding: LayoutQuizOtherGameBinding,
                                     val context: Context, val callback: OnClickDetailNative?) :
        RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned only inside the firstLoad branch. Reading it before a bind with data throws
     * UninitializedPropertyAccessException.
     */
    lateinit var relationQuizAdapter: RelationQuizAdapter
    /**
     * Stays true while detailOthers is null or empty, so each later bind tries to build the list
     * again.
     */
    var firstLoad = true

    fun setData(data: DataQuiz, firstFragment: Boolean, position: Int) {
        if (firstLoad) {
            if (!data.detailOthers.isNullOrEmpty()) {
                val layoutManager = CenterLayoutManager(context)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                binding.rcvRelationQuiz.layoutManager = layoutManager
                firstLoad = false

                // The placeholder for the "all quizzes" entry goes on a copy of detailOthers, so
                // the shared DataQuiz keeps one entry per quiz however many holders bind it.
                relationQuizAdapter = RelationQuizAdapter(context, data.detailOthers!! + Data(), callback)
                binding.rcvRelationQuiz.adapter = relationQuizAdapter
                if (!firstFragment) {
                    // Check if is it all quiz
                    if (position == relationQuizAdapter.itemCount) {
                        binding.rcvRelationQuiz.scrollToPosition(relationQuizAdapter.itemCount - 1)
                    } else {
                        binding.rcvRelationQuiz.smoothScrollToPosition(position)
                    }

                }
            }
        }
    }
}
