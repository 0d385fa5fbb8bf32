// Stand-in for the comment library's comment screens: the comments of a post, or (with a parent
// id) one comment's thread; lists, likes, writes, copies and deletes comments through ApiEmbed.
// Signing in is asked of the host app: its launcher screen started for a result (extras IS_LOGIN
// false, IS_LOGIN_CHECK_LIB, fromCommentLibs), which returns USER_ID and SESSION_ID.
package vcc.k14.libcomment.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import vcc.k14.libcomment.R
import vcc.k14.libcomment.adapter.CommentAdapter
import vcc.k14.libcomment.model.comment.Data
import vcc.k14.libcomment.model.comment.ListComment
import vcc.k14.libcomment.service.ApiCallback
import vcc.k14.libcomment.service.ApiEmbed
import vcc.k14.libcomment.utils.DialogUtils
import vcc.k14.libcomment.utils.LibCommentUtil
import vcc.k14.libcomment.utils.copyToClipboard

class CommentsDialog : DialogFragment() {
    private val subscriptions = CompositeSubscription()
    private lateinit var adapter: CommentAdapter
    private lateinit var input: EditText
    private lateinit var empty: TextView

    private val objectId get() = requireArguments().getString(KEY_OBJECT_ID).orEmpty()
    private val parentId get() = arguments?.getString(KEY_PARENT_ID)
    private val userId get() = arguments?.getString(KEY_USER_ID).orEmpty()

    private val login = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val id = result.data?.getStringExtra("USER_ID")
        if (result.resultCode == Activity.RESULT_OK && !id.isNullOrEmpty()) {
            requireArguments().putString(KEY_USER_ID, id)
            LibCommentUtil.showToastLogin(requireContext(), getString(R.string.login_success))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.libcomment_dialog_comments, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_lib_title).text =
            if (parentId == null) arguments?.getString(KEY_TITLE) else getString(R.string.reply)
        view.findViewById<TextView>(R.id.tv_lib_time).text = arguments?.getString(KEY_TIME)
        view.findViewById<View>(R.id.btn_lib_close).setOnClickListener { dismiss() }
        empty = view.findViewById(R.id.tv_lib_empty)
        input = view.findViewById(R.id.edt_lib_comment)
        arguments?.getString(KEY_MENTION)?.let { input.setText("@$it ") }
        adapter = CommentAdapter(requireContext()) { _, id, data -> if (data != null) onAction(id, data) }
        view.findViewById<RecyclerView>(R.id.rcv_lib_comments).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CommentsDialog.adapter
        }
        view.findViewById<View>(R.id.btn_lib_send).setOnClickListener { send() }
        load()
    }

    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
    }

    private fun load() {
        request(ApiEmbed(requireContext()).getComment(mapOf("id" to objectId), null)) { list: ListComment ->
            val top = list.result?.data.orEmpty()
            val shown = if (parentId == null) top
            else top.firstOrNull { it.commentID == parentId }?.let { listOf(it) + it.replies.orEmpty() }.orEmpty()
            adapter.setItems(shown)
            empty.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun onAction(id: Int, data: Data) {
        when (id) {
            R.id.chip_like -> if (signedIn()) {
                request(ApiEmbed(requireContext()).likeComment(mapOf("comment_id" to data.commentID), null)) { _: Any -> load() }
            }
            R.id.tv_reply, R.id.tv_quote_cmt, R.id.tv_more_reply -> {
                if (parentId != null) input.setText("@${data.user?.userName.orEmpty()} ")
                else openThread(data, if (id == R.id.tv_more_reply) null else data)
            }
            R.id.ic_quote_target -> data.content?.extension?.quoteComment?.quoteCommentId?.let {
                BottomSheetDetail(it).show(parentFragmentManager, null)
            }
            R.id.ic_action_cmt -> {
                val own = userId.isNotEmpty() && data.user?.userId == userId
                val options = listOfNotNull(getString(R.string.copy), if (own) getString(R.string.delete) else null,
                    getString(R.string.cancel_action))
                OptionsComment(requireContext(), options) { option ->
                    when (option) {
                        getString(R.string.copy) -> data.content?.text?.copyToClipboard(requireContext())
                        getString(R.string.delete) -> DialogUtils.dialogConfirmDelete(requireActivity()) {
                            request(ApiEmbed(requireContext()).deleteComment(null, arrayOf(data.commentID))) { _: Any -> load() }
                        }
                    }
                }
            }
        }
    }

    private fun openThread(parent: Data, mention: Data?) {
        newInstance(objectId, arguments?.getString(KEY_TITLE), arguments?.getString(KEY_TIME), userId,
            parent.commentID, mention?.user?.userName).show(parentFragmentManager, null)
    }

    private fun send() {
        val text = input.text.toString().trim()
        if (text.isEmpty() || !signedIn()) return
        request(ApiEmbed(requireContext()).createComment(objectId, text, userId, parentId)) { _: Any ->
            input.setText("")
            load()
        }
    }

    private fun signedIn(): Boolean {
        if (userId.isNotEmpty()) return true
        val context = requireContext()
        Toast.makeText(context, R.string.login_to_comment, Toast.LENGTH_SHORT).show()
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            login.launch(it.putExtra("IS_LOGIN", false).putExtra("IS_LOGIN_CHECK_LIB", true).putExtra("fromCommentLibs", true))
        }
        return false
    }

    private fun <T> request(observable: Observable<T>, onSuccess: (T) -> Unit) {
        subscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<T>() {
                override fun onSuccess(model: T) = onSuccess(model)
                override fun onFailure(msg: String?) {
                    context?.let { Toast.makeText(it, msg ?: getString(R.string.comment_error), Toast.LENGTH_SHORT).show() }
                }
                override fun onFinish() {}
            }))
    }

    companion object {
        private const val KEY_OBJECT_ID = "object_id"
        private const val KEY_TITLE = "title"
        private const val KEY_TIME = "time"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_PARENT_ID = "parent_id"
        private const val KEY_MENTION = "mention"

        /**
         * objectId is the post; userId the signed-in user (empty: signed out, asked to sign in on a
         * like or a post); parentId opens that comment's thread; mention starts the reply with "@mention ".
         */
        @JvmStatic
        fun newInstance(objectId: String, title: String?, time: String?, userId: String?,
                        parentId: String? = null, mention: String? = null) = CommentsDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_OBJECT_ID, objectId)
                putString(KEY_TITLE, title)
                putString(KEY_TIME, time)
                putString(KEY_USER_ID, userId)
                putString(KEY_PARENT_ID, parentId)
                putString(KEY_MENTION, mention)
            }
        }
    }
}
