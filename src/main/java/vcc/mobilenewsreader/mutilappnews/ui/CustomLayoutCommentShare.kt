/*
 * A horizontal bar with a share button, the source name and a relation toggle whose icon rotates
 * 0→45° when related content opens. The open or closed state is read from relArrowRelation's
 * visibility rather than kept in a field. Relation taps do nothing until a listener is set, and
 * the share button responds only after clickShare has been called.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutCommentShareBinding
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class CustomLayoutCommentShare : LinearLayout {

    /**
     * Set in the constructor, yet every access uses a safe call.
     */
    private var binding: LayoutCommentShareBinding? = null


    interface OnClickViewListener {
        fun onClickShare()
        fun onClickRelation(isShow: Boolean)
    }

    private var listener: OnClickViewListener? = null

    /**
     * This is the only constructor, so the view must be created with attrs, as XML inflation does.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        bindView()
    }

    /**
     * VISIBLE opens the relation state, and any other value closes it. The listener is not
     * notified.
     */
    fun changeArrow(status: Int) {
        val isShow = status == VISIBLE
        animChangeRelation(isShow)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun animChangeRelation(isShow: Boolean) {
        val rotate: Animation = if (isShow) {
            binding?.tvItemIconRelation?.setTextColor(Color.BLUE)
            binding?.relArrowRelation?.visibility = VISIBLE
            RotateAnimation(
                0F, 45F,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        } else {
            binding?.tvItemIconRelation?.context?.resources?.getColor(
                R.color.text_color_share_cmt_relation
            )?.let { binding?.tvItemIconRelation?.setTextColor(it) }
            binding?.relArrowRelation?.visibility = GONE
            RotateAnimation(
                45F, 0F,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        }

        rotate.duration = 300
        // Keeps the image at its final angle after the 300 ms rotation ends.
        rotate.fillAfter = true
        binding?.imgRelation?.startAnimation(rotate)
        binding?.imgRelation?.setImageDrawable(binding?.imgRelation?.context?.resources?.getDrawable(R.drawable.ic_relation_new))

    }

    fun bindView() {
        binding = LayoutCommentShareBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.btnRelation?.setOnClickListener {
            // Without a listener the tap does nothing, not even the animation.
            if (listener != null) {
                // GONE means closed, so the tap opens; INVISIBLE, or a null binding, counts as
                // open, so the tap closes.
                val isShow = binding?.relArrowRelation?.visibility == GONE
                animChangeRelation(isShow)
                listener?.onClickRelation(isShow)
            }

        }
        initView()
    }

    fun initView() {

    }

    /*
    * set the name of the news source
    * **/
    fun setSourceName(sourceName: String?) {
        binding?.tvSourceName?.text = sourceName
    }

    fun setOnClickViewListener(listener: OnClickViewListener?) {
        this.listener = listener
    }

    /**
     * The handler reads listener at tap time, so a listener set later still receives the share
     * event, but only when ViewUtils' canClick returns true.
     */
    fun clickShare() {
        binding?.btnShare?.setOnClickListener {
            if (ViewUtils.getInstance().canClick()) {
                listener?.onClickShare()
            }
        }
    }

    /**
     * Does the same toggle as tapping btnRelation, for callers that trigger it from code.
     */
    fun clickRelation() {
        if (listener != null) {
            val isShow = binding?.relArrowRelation?.visibility == GONE
            animChangeRelation(isShow)
            listener?.onClickRelation(isShow)
        }
    }

    fun setStatusButtonRelation(status: Int) {
        // Returns early when the visibility already matches, so nothing is reassigned.
        if (binding?.btnRelation?.visibility == status) return
        binding?.btnRelation?.visibility = status
    }

}
