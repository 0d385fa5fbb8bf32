/*
 * A bottom bar for the article detail screen that inflates its own binding and sends every tap
 * through one listener. That listener opens or closes an options panel with a shadow overlay and
 * then forwards the action to eventListener. Separately, scaleHeight shrinks or restores the
 * height of view2 and animates the change with a transition on clMain. setCommentCount and
 * checkGoneShowComment show or hide the comment button and its count. The open state of the panel
 * lives in isShow, and the resting height in normalHeight.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutBottomDetailNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

class BottomDetailNativeLayout : ConstraintLayout {
    /**
     * Assigned in bindView, which every constructor reaches through the three-argument one.
     */
    lateinit var binding: LayoutBottomDetailNativeBinding
    /**
     * Every forward uses a safe call, so without a listener a tap still changes the panel's
     * visibility but notifies nobody.
     */
    var eventListener: OnClickBottomDetailNative? = null
    /**
     * Mirrors whether layoutOption and flShadow are visible; only changeDisplayOptions changes it.
     */
    private var isShow = false
    /**
     * Height of view2 as inflated, read at the end of bindView; setDefaultSize restores it.
     */
    private var normalHeight = 0

    /**
     * Starts a 300 ms accelerate-decelerate AutoTransition on clMain, so the layout change that
     * callers have just made to view2 animates on the next layout pass.
     */
    private fun animationPopup(isUp: Boolean) {
        val transitionSet = AutoTransition()
        transitionSet.duration = 300
        transitionSet.interpolator = AccelerateDecelerateInterpolator()
        TransitionManager.beginDelayedTransition(binding.clMain, transitionSet)
        transitionSet.addListener(object : TransitionListenerAdapter() {})
    }

    /**
     * When isClickOther is true, the panel and shadow always close. When it is false they toggle,
     * so btnOption opens them on the first tap and closes them on the second.
     */
    private fun changeDisplayOptions(isClickOther: Boolean) {
        if (isClickOther) {
            isShow = false
            binding.layoutOption.visibility = View.GONE
            binding.flShadow.visibility = View.GONE
        } else {
            if (!isShow) {
                isShow = true
                binding.layoutOption.visibility = View.VISIBLE
                binding.flShadow.visibility = View.VISIBLE
            } else {
                isShow = false
                binding.layoutOption.visibility = View.GONE
                binding.flShadow.visibility = View.GONE
            }
        }

    }

    fun bindView() {
        binding = LayoutBottomDetailNativeBinding.inflate(LayoutInflater.from(context), this, true)
        val clickListener =
            OnClickListener { view ->
                when (view?.id) {

                    // Every action except options and comment closes the panel before notifying
                    // the listener.
                    R.id.more_detail -> {
                        changeDisplayOptions(true)
                        eventListener?.onClickReadmore()
                    }

                    R.id.btnClose -> {
                        changeDisplayOptions(true)
                        eventListener?.onClickClose()
                    }

                    R.id.tv_send, R.id.ivShareBT -> {
                        changeDisplayOptions(true)
                        eventListener?.onClickSend()
                    }

                    R.id.btnOption -> {
                        changeDisplayOptions(false)
                        eventListener?.onClickOptions()
                    }

                    R.id.ln_copy -> {
                        changeDisplayOptions(true)
                        eventListener?.onClickCopy()
                    }

                    R.id.ln_open_ide -> {
                        changeDisplayOptions(true)
                        eventListener?.onClickOpenByIDE()
                    }

                    // Tapping the shadow only closes the panel and notifies nobody.
                    R.id.fl_shadow -> {
                        changeDisplayOptions(true)
                    }

                    // Registering a listener makes clMain clickable, so taps on it are consumed
                    // here with no effect.
                    R.id.cl_main -> {

                    }

                    // A comment tap leaves the panel in whatever state it was.
                    R.id.tvCmtBT -> {
                        eventListener?.onClickComment()

                    }
                }
            }

        binding.moreDetail.setOnClickListener(clickListener)
        binding.btnClose.setOnClickListener(clickListener)
        binding.ivShareBT.setOnClickListener(clickListener)
        binding.tvSend.setOnClickListener(clickListener)
        binding.btnOption.setOnClickListener(clickListener)
        binding.lnCopy.setOnClickListener(clickListener)
        binding.lnOpenIde.setOnClickListener(clickListener)
        binding.flShadow.setOnClickListener(clickListener)
        binding.clMain.setOnClickListener(clickListener)
        binding.tvCmtBT.setOnClickListener(clickListener)
        // The cast requires view2's params to be of this layout's LayoutParams type; otherwise
        // construction throws.
        normalHeight = (binding.view2.layoutParams as LayoutParams).height
    }

    /**
     * Both shorter constructors chain to the three-argument one, so bindView runs exactly once.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bindView()
    }

    /**
     * Callback for scaleHeight; it is called only when the scale state actually changes.
     */
    interface OnChangeScrollState {
        fun onChange(isScale: Boolean)
    }

    /**
     * Puts view2 back to normalHeight and marks btnClose and cycleBackground selected, with the
     * same animation as scaleHeight.
     */
    fun setDefaultSize() {
        binding.btnClose.isSelected = true
        binding.cycleBackground.isSelected = true

        val lp = binding.view2.layoutParams as LayoutParams
        lp.height = normalHeight
        binding.view2.layoutParams = lp
        animationPopup(true)
    }

    fun getViewFromOtherClass(): LayoutBottomDetailNativeBinding {
        return binding
    }

    /**
     * scrollState is the caller's current state; if it already equals isScale, nothing runs. The
     * height math uses integer arithmetic, for example 200 → 160 → 200, but 201 → 160 → 200, so
     * setDefaultSize is the way back to the exact inflated height.
     */
    fun scaleHeight(isScale: Boolean, scrollState: Boolean, callback: OnChangeScrollState) {
        if (scrollState == isScale) {
            return;
        }
        // The callback fires before the view changes, so the caller can update its own state
        // first.
        callback.onChange(isScale)
        binding.btnClose.isSelected = isScale
        binding.cycleBackground.isSelected = isScale

        val lp = binding.view2.layoutParams as LayoutParams

        if (isScale) {
            lp.height = (lp.height * 4) / 5
        } else {
            lp.height = (lp.height * 5) / 4
        }
        binding.view2.layoutParams = lp
        animationPopup(isScale)
    }

    /**
     * Shows the number with a leading plus, for example 5 → "+5".
     */
    fun setNewsNumber(number: Int) {
        binding.newMore.text = "+${number}"
    }

    /**
     * An emagazine or a null count hides both comment views; any other count, 0 included, is
     * shown.
     */
    fun setCommentCount(count: Int?, isEmagazine: Boolean) {
        LogUtils.d("BottomDetailNativeLayout  setCommentCount $isEmagazine")
        if (isEmagazine) {
            checkGoneShowComment(true)
        } else {
            if (count == null) {
                checkGoneShowComment(true)
            } else {
                binding.tvCoutCmt.text = count.toString()
                checkGoneShowComment(false)
            }
        }
    }

    fun checkGoneShowComment(isGone: Boolean) {
        binding.tvCmtBT.visibility = if (isGone) View.GONE else View.VISIBLE
        binding.tvCoutCmt.visibility = if (isGone) View.GONE else View.VISIBLE
    }
}
