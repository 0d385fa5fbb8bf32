// Stand-in for the comment library's comment list: author, text, time, likes and reply count per
// comment; a tap on an action hands (view, view id, comment) to onClick.
package vcc.k14.libcomment.adapter

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vcc.k14.libcomment.R
import vcc.k14.libcomment.model.comment.Data
import vcc.k14.libcomment.utils.gone
import vcc.k14.libcomment.utils.show

class CommentAdapter(
    private val context: Context,
    private val onClick: (View, Int, Data?) -> Unit
) : RecyclerView.Adapter<CommentAdapter.Holder>() {

    private val items = mutableListOf<Data>()

    fun setItems(list: List<Data>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.libcomment_item_comment, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.tv_lib_cmt_name)
        private val content: TextView = view.findViewById(R.id.tv_lib_cmt_content)
        private val time: TextView = view.findViewById(R.id.tv_lib_cmt_time)
        private val like: TextView = view.findViewById(R.id.chip_like)
        private val moreReply: TextView = view.findViewById(R.id.tv_more_reply)
        private val quoteTarget: View = view.findViewById(R.id.ic_quote_target)
        private val actions = listOf(R.id.chip_like, R.id.tv_reply, R.id.tv_quote_cmt, R.id.tv_more_reply,
            R.id.ic_action_cmt, R.id.ic_quote_target).map { view.findViewById<View>(it) }

        fun bind(data: Data) {
            name.text = data.user?.userName
            content.text = data.content?.text
            time.text = data.createdAt?.let { DateUtils.getRelativeTimeSpanString(it) } ?: ""
            val liked = data.personal?.liked == 1
            like.text = context.getString(if (liked) R.string.liked_count else R.string.like_count, data.likeCount ?: 0)
            like.setTextColor(ContextCompat.getColor(context, if (liked) R.color.libcomment_liked else R.color.libcomment_text))
            val replies = data.replies?.size ?: 0
            moreReply.text = context.getString(R.string.more_reply, replies)
            if (replies > 0) moreReply.show() else moreReply.gone()
            if (data.content?.extension?.quoteComment?.quoteCommentId != null) quoteTarget.show() else quoteTarget.gone()
            actions.forEach { v -> v.setOnClickListener { onClick(it, it.id, data) } }
        }
    }
}
