/*
 * Shows a dialog for picking how to follow a topic and reports the choice through onClose when the
 * dialog closes. The hot and default buttons each select themselves and deselect the other.
 * Unfollow records 0 and closes. The close button closes with the current choice unchanged.
 * Because the report comes from the dismiss listener, every way of closing calls onClose exactly
 * once.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import vcc.mobilenewsreader.mutilappnews.R

object ShowDialogUtils {

    fun showDialogFollowTopic(
        followState:Int,
        context: Context,
        onClose:(Int) -> Unit
    ){
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_follow_topic,null)

        var followHot = view.findViewById<AppCompatImageView>(R.id.btn_follow_hot)
        var followDefault = view.findViewById<AppCompatImageView>(R.id.btn_follow_default)
        val btnClose = view.findViewById<AppCompatImageView>(R.id.btn_close)
        val unfollow = view.findViewById<ConstraintLayout>(R.id.layout_unfollow_notify)

        val builder = AlertDialog.Builder(context,R.style.ThemeDialog).create()

        // 0 = unfollow, 1 = default, 2 = hot
        var followTopicSelected = followState
        // Any other state, such as 0, leaves both icons unselected.
        when(followState){
            1 -> {
                followDefault?.isSelected = true
            }
            2 -> {
                followHot?.isSelected = true
            }
        }
        followHot?.setOnClickListener {
            followTopicSelected = 2
            it.isSelected =true
            followDefault?.isSelected = false
        }

        followDefault?.setOnClickListener {
            followTopicSelected = 1
            it.isSelected = true
            followHot?.isSelected = false
        }
        btnClose?.setOnClickListener {
            builder.dismiss()
        }

        unfollow?.setOnClickListener {
            followTopicSelected = 0
            builder.dismiss()
        }

        builder.window?.setBackgroundDrawable(ColorDrawable((Color.TRANSPARENT)))
        // Reports the value held at dismissal; for example, opening with 1, tapping hot and then
        // close calls onClose(2).
        builder.setOnDismissListener{
            onClose(followTopicSelected)
        }
        builder.setView(view)

        builder.show()
    }

}
