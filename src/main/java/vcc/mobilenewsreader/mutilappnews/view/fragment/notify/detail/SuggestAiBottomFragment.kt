/*
 * Shows an AI summary and its suggestions for an article in a bottom sheet that opens fully
 * expanded. newInstance sets the data and the click listener as plain fields. bindView then either
 * shows a loader, or at once builds the list through setupData when a summary is already known.
 * setupData waits 800 ms and then builds a new AiAdapter or appends to the existing one.
 * setupDataSuggestion and showMoreSuggest only change an adapter that already exists. When the
 * view is destroyed the listener is asked to cancel its request, and it is cleared later in
 * onDestroy.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.AiAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseBottomSheetDialogFragment
import vcc.mobilenewsreader.mutilappnews.databinding.BottomSheetSummaryAiBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomAi
import vcc.mobilenewsreader.mutilappnews.model.detailnews.AiSummaryObject
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DataAiSummary
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DataSuggestion
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.hide
import vcc.mobilenewsreader.mutilappnews.utils.show
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

class SuggestAiBottomFragment : BaseBottomSheetDialogFragment<BottomSheetSummaryAiBinding>(BottomSheetSummaryAiBinding::inflate) {

    /**
     * Stays null until the delayed block in setupData(false, ...) runs with a context, so adapter
     * updates made before then have no effect.
     */
    private var adapter: AiAdapter? = null
    var onClickBottomAi: OnClickBottomAi? = null
    var newId: String? = null
    var dataAi: DataAiSummary? = null
    var dataAiSuggestion: DataSuggestion? = null
    var title: String? = null

    override fun bindView() {
        // With no summary yet, only the loader is shown, with the title when one was given; the
        // caller is expected to supply the data later through setupData. The loader is shown in
        // both branches and is hidden only by the isIn = false path of setupData.
        if (CommonUtils.isNullOrEmpty(dataAi)) {
            if (!CommonUtils.isNullOrEmpty(title)) {
                _binding?.txtTitleLoading?.setText(title)
                _binding?.txtTitleLoading?.show()
            }
            _binding?.llLoadingAi?.show()
        } else {
            _binding?.llLoadingAi?.show()
            setupData(false, dataAi)
        }
        _binding?.btnCloseSheet?.setOnClickListener { view ->
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, vcc.mobilenewsreader.mutilappnews.R.style.CustomBottomSheetDialogTheme)
        // Its data and listener come from the article page only, so a sheet that the system
        // brings back after a rotation or a process restore closes instead of loading for ever.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Every time the dialog is shown, its sheet is forced to the expanded state and given the
        // collapse-to-hide callback.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { dialog: DialogInterface? ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                // R here is the Material library's R, whose design_bottom_sheet id names the
                // FrameLayout in which BottomSheetDialog places this fragment's content.
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED

                BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }

                    // A collapsed sheet is hidden right away instead of staying peeked
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            BottomSheetBehavior.from(bottomSheet).state =
                                BottomSheetBehavior.STATE_HIDDEN
                            LogUtils.d("SuggestAiBottomFragment onStateChanged STATE_HIDDEN")
                        }
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("SuggestAiBottomFragment onDestroyView")
        // The listener is cleared here, after onDestroyView has already used it, so the cancel
        // call in onDestroyView still reaches it.
        onClickBottomAi = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("SuggestAiBottomFragment onDestroyView")
        // Runs each time the view is torn down, including a normal dismissal, so any pending
        // request for this sheet is cancelled.
        onClickBottomAi?.onCancelRequest()
    }

    /**
     * Always two rows, in this order: row type 1 holds only the summary and row type 2 holds the
     * summary plus the current suggestion. For example, with no suggestion set, the second row
     * gets a null suggestion.
     */
    private fun setDataSummaryAi(): MutableList<Any> {
        val list = mutableListOf<Any>()
        list.add(AiSummaryObject(dataAi, null, 1))
        list.add(AiSummaryObject(dataAi, dataAiSuggestion, 2))
        return list
    }

    /**
     * A suggestion that is null or empty does not replace the stored one, so an earlier suggestion
     * is kept. The block runs 800 ms later and reads the binding and adapter as they are at that
     * moment. With isIn true it only appends dataAi to the existing adapter and leaves the loader
     * as it is.
     */
    fun setupData(isIn: Boolean, dataAi: DataAiSummary?, dataAiSuggestion: DataSuggestion? = null) {
        this.dataAi = dataAi
        if (!CommonUtils.isNullOrEmpty(dataAiSuggestion)) {
            this.dataAiSuggestion = dataAiSuggestion
        }
        Handler(Looper.getMainLooper()).postDelayed({
            if (isIn) {
                adapter?.addDataAfterLoading(binding.listRelation, dataAi)
            } else {
                // Without a context, no new adapter is built, and whatever adapter was there
                // before is set on the list.
                context?.let {
                    adapter = AiAdapter(
                        it,
                        setDataSummaryAi(), onClickBottomAi
                    )
                }
                _binding?.listRelation?.adapter = adapter
                _binding?.llLoadingAi?.hide()
            }
        }, 800)
    }

    /**
     * An empty suggestion is ignored entirely. Otherwise it is stored, so later calls to
     * setDataSummaryAi include it, and it is pushed to the adapter if one exists.
     */
    fun setupDataSuggestion(dataAiSuggestion: DataSuggestion? = null) {
        if (!CommonUtils.isNullOrEmpty(dataAiSuggestion)) {
            this.dataAiSuggestion = dataAiSuggestion
            adapter?.updateDataSuggestNew(dataAiSuggestion)
        }
    }

    fun showMoreSuggest(title: String?) {
        // The title is wrapped in a new DataAiSummary and appended with no suggestion.
        val dataAi = DataAiSummary(title)
        adapter?.addDataSuggestNew(binding.listRelation, dataAi, null)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            newId: String?,
            dataAi: DataAiSummary?,
            onClickBottomAi: OnClickBottomAi,
            dataAiSuggestion: DataSuggestion?, title: String? = null
        ): SuggestAiBottomFragment {
            // These values live only in this instance and are not put into the fragment's
            // arguments.
            val fragment = SuggestAiBottomFragment()
            fragment.newId = newId
            fragment.dataAi = dataAi
            fragment.title = title
            fragment.onClickBottomAi = onClickBottomAi
            fragment.dataAiSuggestion = dataAiSuggestion
            return fragment
        }
    }

}
