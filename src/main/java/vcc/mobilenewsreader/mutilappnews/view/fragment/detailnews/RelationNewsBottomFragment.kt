/*
 * Shows the "read more" list in a Material bottom-sheet dialog. newInstance stores the list, click
 * handler and algId on the instance, and bindView builds the vertical list from them. onCreate
 * sets the sheet theme, and onCreateDialog adjusts the sheet's behavior once the dialog is shown.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.RelationDetailAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseBottomSheetDialogFragment
import vcc.mobilenewsreader.mutilappnews.databinding.BottomSheetReadMoreBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

/**
 * "Read more" sheet of an article: its related news, at most SIZE_LIMIT of them. A tap goes to
 * onClickDetailNative.onClickRelationNews.
 */
class RelationNewsBottomFragment : BaseBottomSheetDialogFragment<BottomSheetReadMoreBinding>(BottomSheetReadMoreBinding::inflate) {
    /**
     * Passed straight to RelationDetailAdapter, so a null here gives the adapter no tap handler.
     */
    var onClickDetailNative: OnClickDetailNative? = null
    var relationList: MutableList<NewsRelation> = ArrayList()
    var algId: Int? = null

    override fun bindView() {
        binding?.listRelation?.let {
            it.layoutManager = MyUtil.getInstance().getLayoutVertical(context)
            // subList is a view of relationList, not a copy: for 15 related news, items 0 to 9 are
            // shown; for 10 or fewer, the whole list is used.
            val list = if (relationList.size > SIZE_LIMIT) relationList.subList(0, SIZE_LIMIT) else relationList
            // The adapter is set only while a context is attached; without one the list keeps no
            // adapter.
            context?.let { ctx -> it.adapter = RelationDetailAdapter(ctx, list, onClickDetailNative, null, null, null) }
        }
    }

    companion object {
        const val SIZE_LIMIT = 10

        @JvmStatic
        fun newInstance(
            relationList: MutableList<NewsRelation>,
            onClickDetailNative: OnClickDetailNative,
            algId: Int? = null
        ): RelationNewsBottomFragment {
            // Values are set as properties on the new instance, and bindView reads them later when
            // the view is bound.
            val fragment = RelationNewsBottomFragment()
            fragment.relationList = relationList
            fragment.onClickDetailNative = onClickDetailNative
            fragment.algId = algId
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before onCreateDialog builds the dialog, or the theme is not
        // applied to it.
        setStyle(STYLE_NORMAL, vcc.mobilenewsreader.mutilappnews.R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base class returns any dialog other than a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialog1 ->
            // Opens fully expanded; dragging it down to collapsed hides it.
            val bottomSheet = (dialog1 as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }

                // Left empty; BottomSheetCallback requires an override.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        return dialog
    }
}
