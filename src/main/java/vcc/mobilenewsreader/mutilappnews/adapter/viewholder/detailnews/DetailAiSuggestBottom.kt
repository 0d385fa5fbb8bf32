/*
 * Shows a horizontal list of AI suggestions at the bottom of an article and logs a view event for
 * it. setData either fills an AiAdapter with the suggestions and shows the root layout, or hides
 * the root when there are none.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.AiAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemDetailAiBottomBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomAi
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ActionAiSuggestion
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.show

class DetailAiSuggestBottom(private val binding: ItemDetailAiBottomBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {
    private var adapter : AiAdapter?= null

    fun setData(data: ChildNewsDetailNative, callback: OnClickBottomAi?, newId: String?) {
        // Both a non-empty dataSuggestion and at least one suggestion are required; a missing list
        // counts as size zero.
        if (!CommonUtils.isNullOrEmpty(data.dataSuggestion) && (data.dataSuggestion?.data?.suggestions?.size ?: 0) > 0) {
            binding.txtSummaryAi.setText(context.getString(R.string.suggestion_ai))
            binding.rcvAiSummary.layoutManager = MyUtil.getInstance().getLayoutHorirontal(context)
            data.dataSuggestion?.data?.suggestions?.let {
                // The suggestions are copied into a mutable list and cast so AiAdapter can take
                // them as Any items.
                adapter = AiAdapter(context, it.toMutableList() as MutableList<Any>, callback, true)
                binding.ctlRoot.show()
            }
            binding.rcvAiSummary.adapter = adapter

            if (!data.firstLog) {
                // The view event is tracked only when firstLog is false, with "-1" used when the
                // user ID preference or newId is absent.
                Module.getInstance(context).track(ActionAiSuggestion(PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                    newId ?: "-1", Data.Event.VIEW_POPUP_AI.id, "bottom_box", "-1"))
            }
        } else {
            // Hiding ctlRoot leaves the holder blank in the list until a later bind has
            // suggestions.
            binding.ctlRoot.visibility = View.GONE
        }
    }


}
