/*
 * Binds the comment section of an article detail list: a header with the comment count, a read-all
 * button and a short RecyclerView preview. setData must run first on each bind, because it wires
 * the click listeners and creates the CommentAdapter. reLoadData only refreshes the texts and the
 * list items, and it relies on that adapter already existing. Button clicks and clicks on views
 * inside each comment row are all forwarded to OnClickDetailNative as a TypeClickComment ordinal;
 * row clicks also pass the comment data.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vcc.k14.libcomment.adapter.CommentAdapter
import vcc.k14.libcomment.model.comment.Result
import vcc.k14.libcomment.utils.formatDigit
import vcc.k14.libcomment.utils.gone
import vcc.k14.libcomment.utils.show
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCommentBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.TypeClickComment

class CommentViewHolder(
    private val binding: ItemCommentBinding,
    val context: Context,
    private val callbackDetailNative: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created in setData and reused by reLoadData; while it is null, reLoadData updates only the
     * header texts.
     */
    private var cmtAdapter: CommentAdapter? = null

    /**
     * Rewrites both count labels from total and toggles visibility; if total is null neither label
     * changes, so text from an earlier bind stays. Counts under 1000 are shown whole, so 999 gives
     * "(999)", while 1500 passes 1.5 to formatDigit with one decimal and appends K.
     */
    private fun checkStatusComment(cmtModel: Result?) {
        cmtModel?.let { cmt ->
            cmt.total?.toInt()?.let {
                if (it > 0) {
                    binding?.tvQuantityCmt?.text =
                        if (it < 1000) "${context.getString(R.string.cmt)} ($it)"
                        else "${context.getString(R.string.cmt)} (${formatDigit(
                            it.toFloat() / 1000,
                            1
                        )}K)"
                    binding.groupCmt.show()
                } else {
                    binding.tvQuantityCmt.text = context.getString(R.string.empty_cmt).toString()
                    // A zero or negative total hides the whole comment group and shows the
                    // empty-comment text instead.
                    binding.groupCmt.gone()
                }
                binding.buttonReadAllCmt.text =
                    if (it < 1000) "${context.getString(R.string.read_all_cmt)} ($it)"
                    else "${context.getString(R.string.read_all_cmt)} (${formatDigit(
                        it.toFloat() / 1000,
                        1
                    )}K)"
            }
        }
        cmtModel?.data?.let {
            // The read-all button depends on the size of the full data list, taken before comments
            // with a waiting log are filtered out.
            if (it.size > 3)
                binding.buttonReadAllCmt.show()
            else
                binding.buttonReadAllCmt.gone()
        }
    }

    fun reLoadData(cmtModel: Result?) {
        checkStatusComment(cmtModel)
        // Same filter and limit of three as setData, applied to the adapter created there.
        cmtModel?.data?.filter { it.waitingLog == null }?.take(3)?.let {
            cmtAdapter?.setItems(it)
        }
    }

    fun setData(cmtModel: Result?) {
        checkStatusComment(cmtModel)

        binding.buttonWriteCmt.setOnClickListener {
            callbackDetailNative?.onClickDetailComment(TypeClickComment.WRITE_COMMENT.ordinal)
        }

        binding.buttonReadAllCmt.setOnClickListener {
            callbackDetailNative?.onClickDetailComment(TypeClickComment.READ_COMMENT.ordinal)
        }
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // A new adapter is built on every setData call and replaces the one from any earlier bind;
        // typeClick is the view ID clicked inside a comment row, and IDs not listed here are
        // ignored.
        cmtAdapter =
            CommentAdapter(context) { _, typeClick, data ->
                when (typeClick) {
                    // The ordinal is what reaches the callback, so reordering the TypeClickComment
                    // constants changes the values it receives.
                    vcc.k14.libcomment.R.id.chip_like -> callbackDetailNative?.onClickDetailComment(
                        TypeClickComment.LIKE.ordinal,
                        data
                    )

                    vcc.k14.libcomment.R.id.tv_quote_cmt -> {
                        callbackDetailNative?.onClickDetailComment(
                            TypeClickComment.QUOTE.ordinal,
                            data
                        )
                    }

                    vcc.k14.libcomment.R.id.tv_reply -> {
                        callbackDetailNative?.onClickDetailComment(
                            TypeClickComment.REPLY.ordinal,
                            data
                        )
                    }

                    vcc.k14.libcomment.R.id.tv_more_reply -> {
                        callbackDetailNative?.onClickDetailComment(
                            TypeClickComment.MORE_REPLY.ordinal,
                            data
                        )
                    }

                    vcc.k14.libcomment.R.id.ic_action_cmt -> {
                        callbackDetailNative?.onClickDetailComment(
                            TypeClickComment.OPTIONS.ordinal,
                            data
                        )
                    }

                    vcc.k14.libcomment.R.id.ic_quote_target -> {
                        callbackDetailNative?.onClickDetailComment(
                            TypeClickComment.DETAIL_QUOTE.ordinal,
                            data
                        )
                    }
                }
            }

        binding.rcvDetailCmt.apply {
            layoutManager = linearLayoutManager
            adapter = cmtAdapter
            val decoration = DividerItemDecoration(this@CommentViewHolder.context, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(
                ContextCompat.getDrawable(
                    this@CommentViewHolder.context,
                    R.drawable.divider_cmt_small
                )!!
            )
            // The holder is recycled and setData runs again, so the divider is added only once;
            // without this check a new divider would stack on every bind.
            if (this.itemDecorationCount == 0) this.addItemDecoration(decoration)
        }
        // Only comments without a waiting log are shown, at most three
        cmtModel?.data?.filter { it.waitingLog == null }?.take(3)?.let {
            cmtAdapter?.setItems(it)
        }
    }
}
