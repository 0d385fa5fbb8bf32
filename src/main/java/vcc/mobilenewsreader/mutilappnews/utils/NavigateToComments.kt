package vcc.mobilenewsreader.mutilappnews.utils

import androidx.fragment.app.FragmentActivity
import vcc.k14.libcomment.model.comment.Data
import vcc.k14.libcomment.view.CommentsDialog

/**
 * Opens the comment library's screens for an article, as the signed-in user (USER_ID, saved by the
 * menu's login); when no one is signed in, the library asks the app to sign in on a like or a post.
 */
class NavigateToComments private constructor(private val activity: FragmentActivity) {

    private val userId: String
        get() {
            val prefs = PrefsUtil.getInstance(activity)
            return if (prefs.getPref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, false)) prefs.getPref("USER_ID", "") else ""
        }

    /** The comments of the post postId. */
    fun openComments(postId: String, title: String?, timePost: String?) {
        CommentsDialog.newInstance(postId, title, timePost, userId)
            .show(activity.supportFragmentManager, CommentsDialog::class.java.simpleName)
    }

    /** The thread of the comment dataCmtFather; a reply or quote of data starts with its author. */
    fun openReply(dataCmtFather: Data, data: Data?, postId: String, title: String?, timePost: String?, isQuote: Boolean) {
        val mention = if (data != null && (isQuote || data.commentID != dataCmtFather.commentID)) data.user?.userName else null
        CommentsDialog.newInstance(postId, title, timePost, userId, dataCmtFather.commentID, mention)
            .show(activity.supportFragmentManager, CommentsDialog::class.java.simpleName)
    }

    companion object {
        @JvmStatic
        fun getInstance(activity: FragmentActivity) = NavigateToComments(activity)
    }
}
