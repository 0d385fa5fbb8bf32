/*
 * Renders a quiz detail screen as a RecyclerView whose rows are picked by the string keys in
 * dataPosition, with every row reading from the one shared DataQuiz. getItemViewType turns each
 * key into a view type number, onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder dispatches on the holder's class to feed it part of dataQuiz. setDataComments
 * is the only method that changes the row list: it inserts the comment key at index 4 when it is
 * missing, stores the comment result and rebinds all rows. dataPosition is the caller's own
 * MutableList, so that insertion is visible to whoever passed it in.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.k14.libcomment.model.comment.Result
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.BlankHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.CommentViewHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailTagHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailWebViewHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAdsSdkBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCommentBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTagNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemWebViewDetailBinding
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutQuizHeaderBinding
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutQuizOtherGameBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.News
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.DataQuiz

class QuizDetailAdapter(
    val context: Context,
    val dataPosition: MutableList<String>,
    val dataQuiz: DataQuiz,
    private val callbackDetailNative: OnClickDetailNative,
    private val firstFragment: Boolean,
    private val positionRelation: Int,
    private val tagName: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var requestIdAds: String? = "1"

    /**
     * Builds a fresh ChildNewsDetailNative that carries only the source name and source URL. A
     * null news gives an object whose two source fields are null.
     */
    private fun setDataTag(newss: News?): ChildNewsDetailNative {
        val infoDetail = ChildNewsDetailNative()
        infoDetail.sourceObj = newss?.source
        infoDetail.sourceUrl = newss?.sourceUrl
        return infoDetail
    }

    override fun getItemCount(): Int = dataPosition.size

    /**
     * Keys are compared exactly, except the ads key, which ignores case. Any key that matches none
     * of them, such as "quiz_1", falls through to 2 and is shown as a related-quiz row.
     */
    override fun getItemViewType(position: Int): Int {
        // 0 header, 1 web view, 6 tag, 32 comment, 3 ads, 2 related quizzes
        return if (dataPosition[position] == "top") {
            0
        } else if (dataPosition[position] == "web") {
            1
        } else if (dataPosition[position] == "source") {
            6
        } else if (dataPosition[position] == "type_cmt") {
            32
        } else if (
            dataPosition[position].equals("13450", ignoreCase = true)
        ) {
            3
        } else {
            2
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderQuizHolder -> {
                holder.setData(dataQuiz)
            }
            is DetailWebViewHolder -> {
                // A holder that has already loaded skips setData. Because of this, the full rebind
                // done by setDataComments does not hand the web view its URL a second time.
                if (!holder.isLoaded) {
                    val detailWeb = ChildNewsDetailNative()
                    // Falls back to an empty string when news or its urlWebView is null.
                    detailWeb.url = dataQuiz.news?.urlWebView ?: ""
                    holder.setData(detailWeb, true)
                }
            }

            is RelationQuizHolder -> {
                // RelationQuizHolder builds its inner list only on its first bind that has data.
                // Later binds from notifyDataSetChanged leave that list as it is.
                holder.setData(dataQuiz, firstFragment, positionRelation)
            }
            is AdsSdkHolder -> {
                // nothing to bind
            }
            is CommentViewHolder -> {
                // result is filled in by setDataComments, which also adds the key that creates
                // this row.
                holder.setData(dataQuiz.result)
            }
            is DetailTagHolder -> {
                holder.setData(setDataTag(dataQuiz.news), false, true)
            }
        }
    }

    /**
     * Every number returned by getItemViewType needs a branch here. A type with no branch would
     * get the blank holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding =
                    LayoutQuizHeaderBinding.inflate(layoutInflater, parent, false)
                HeaderQuizHolder(
                    binding = binding,
                    context = context,
                    callback = callbackDetailNative
                )
            }

            1 -> {
                val binding =
                    ItemWebViewDetailBinding.inflate(layoutInflater, parent, false)
                DetailWebViewHolder(
                    binding = binding,
                    context = context,
                    callback = callbackDetailNative
                )
            }

            2 -> {
                val binding =
                    LayoutQuizOtherGameBinding.inflate(layoutInflater, parent, false)
                RelationQuizHolder(
                    binding = binding,
                    context = context,
                    callback = callbackDetailNative
                )
            }

            3 -> {
                val binding =
                    ItemAdsSdkBinding.inflate(layoutInflater, parent, false)
                AdsSdkHolder(binding = binding)
            }

            6 -> {
                val binding =
                    ItemTagNativeBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                DetailTagHolder(binding = binding, context = context, callback = callbackDetailNative)
            }

            32 -> {
                val binding =
                    ItemCommentBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                CommentViewHolder(
                    binding = binding,
                    context = context,
                    callbackDetailNative = callbackDetailNative
                )
            }
            else -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_blank, parent, false)
                BlankHolder(view = view)
            }
        }

    }

    /**
     * Worked example: keys [top, web, source, 13450, quiz] have "quiz" at index 4, so "type_cmt"
     * goes in at 4 and "quiz" moves to 5. A second call finds "type_cmt" at 4 and inserts nothing.
     * With fewer than 4 keys, add(4, …) throws IndexOutOfBoundsException.
     */
    fun setDataComments(result: Result) {
        if (dataPosition.getOrNull(4) != "type_cmt") {
            dataPosition.add(4, "type_cmt")
        }
        dataQuiz.result = result
        // Rebinds every row, because the insertion shifts every key after index 4 by one position.
        notifyDataSetChanged()
    }

}
