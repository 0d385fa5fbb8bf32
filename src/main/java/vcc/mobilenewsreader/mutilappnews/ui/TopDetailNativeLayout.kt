/*
 * Inflates a row of top options into itself and forwards taps to eventListener. One shared click
 * handler serves the copy, share, open and background views. Each tap first asks the listener to
 * hide the options, then calls the action matching the tapped view's id.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutTopDetailNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomDetailNative

class TopDetailNativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var view: View
    var eventListener: OnClickBottomDetailNative? = null

    init {
        bindView()
    }

    fun bindView() {
        // Attaching to this during init means each further call to bindView adds another copy of
        // the layout.
        val binding = LayoutTopDetailNativeBinding.inflate(LayoutInflater.from(context), this, true)
        val onClick = object : OnClickListener {
            override fun onClick(v: View?) {
                // Runs before the id check, so a tap on layoutOptionTop, matching no case, only
                // hides the options; with no listener set, taps do nothing.
                eventListener?.onHideTopOptions()
                when (v?.id) {
                    R.id.ln_copy_top -> eventListener?.onClickCopy()
                    R.id.ln_share_top -> eventListener?.onClickSend()
                    R.id.ln_open_ide_top -> eventListener?.onClickOpenByIDE()
                }
            }
        }
        binding.lnCopyTop .setOnClickListener(onClick)
        binding.lnShareTop.setOnClickListener(onClick)
        binding.lnOpenIdeTop.setOnClickListener(onClick)
        binding.layoutOptionTop.setOnClickListener(onClick)
    }
}
