/*
 * Binds an AiSummaryObject into an AI block with a collapsible row of source articles and a list
 * of follow-up suggestions. setData stores the callback and data, then builds a RelationAdapter
 * for the sources with this holder as its click listener, and an AiAdapter for the suggestions. A
 * tap on a source arrives in onClickRelationLatestNew and is forwarded to
 * OnClickBottomAi.onClickDetailSource. The source button toggles the list through setUpSource, and
 * the expanded flag is kept on the data object's isShowSource, which setData resets to collapsed.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.ai

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vcc.k14.libcomment.utils.gone
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.RelationAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.AiAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemSuggestAiBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomAi
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.detailnews.AiSummaryObject
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.utils.hide
import vcc.mobilenewsreader.mutilappnews.utils.show

class AiSuggestHolder(val binding: ItemSuggestAiBinding, val context: Context) : RecyclerView.ViewHolder(binding.root), RelationAdapter.OnClickRelationLatestNew {

    var relationLatestAdapter: RelationAdapter? = null
    private var adapter: AiAdapter? = null
    private var onClickBottomAi: OnClickBottomAi? = null
    private var data: AiSummaryObject? = null

    /**
     * isUp true collapses the list: it hides it, shows the ai_down_source icon and uses a plain
     * white background. False shows the list inside a rounded color_EE box with the ai_up_source
     * icon.
     */
    private fun setUpSource(isUp: Boolean) {
        binding.btnSource.setCompoundDrawablesWithIntrinsicBounds((if (isUp) R.drawable.ai_down_source else R.drawable.ai_up_source), 0, 0, 0)

        if (isUp) {
            binding.listRelationSource.hide()
            binding.ctlSource.background = ContextCompat.getDrawable(context, R.color.white)
            binding.ctlSource.backgroundTintList = ContextCompat.getColorStateList(context, R.color.white)
        } else {
            binding.ctlSource.background = ContextCompat.getDrawable(context, R.drawable.background_radius_6)
            binding.ctlSource.backgroundTintList = ContextCompat.getColorStateList(context, R.color.color_EE)
            binding.listRelationSource.show()
        }
    }

    /**
     * Callback from RelationAdapter for a tapped source; the position is ignored and only the
     * NewsRelation is forwarded.
     */
    override fun onClickRelationLatestNew(newsRelation: NewsRelation, positionRelation: Int) {
        onClickBottomAi?.onClickDetailSource(newsRelation)
    }

    fun setData(data: AiSummaryObject?, position: Int, onClickBottomAi: OnClickBottomAi?) {
        try {
            this.onClickBottomAi = onClickBottomAi
            this.data = data

            if (CommonUtils.isNullOrEmpty(data?.data?.sources)) {
                binding.ctlSource.gone()
            } else {
                // Every binding with sources starts collapsed: setUpSource(true) hides the list
                // and isShowSource is set to false, even if the list was expanded before.
                data?.data?.sources?.let { relationLatestAdapter = RelationAdapter(context, it) }

                relationLatestAdapter?.setOnClickRelationLatestNew(this)
                // The count is passed as a string, so three sources fill count_source with "3".
                binding.btnSource.text = context.getString(R.string.count_source, data?.data?.sources?.size.toString())
                setUpSource(true)
                data?.isShowSource = false
                binding.ctlSource.show()
            }

            binding.listRelationSource.layoutManager = MyUtil.getInstance().getLayoutHorirontal(context)
            binding.listRelationSource.adapter = relationLatestAdapter

            binding.btnSource.setOnClickListener {
                if (ViewUtils.getInstance().canClick()) {
                    // The current flag is read before it is flipped. When isShowSource is false,
                    // setUpSource(false) expands the list and the flag becomes true; the next tap
                    // collapses it again. Taps only take effect when ViewUtils.canClick() returns
                    // true.
                    setUpSource(data?.isShowSource == true)
                    data?.isShowSource = data?.isShowSource != true
                }
            }

            binding.txtTitle.visibility = if (CommonUtils.isNullOrEmpty(data?.dataSuggestion?.suggestions)) View.GONE else View.VISIBLE
            // Suggestions are copied into a new mutable list and cast to MutableList<Any> for
            // AiAdapter. With null suggestions the adapter is null, and the list is left with no
            // adapter.
            adapter = data?.dataSuggestion?.suggestions?.let {
                AiAdapter(context, it.toMutableList() as MutableList<Any>, onClickBottomAi)
            }
            binding.listSuggest.adapter = adapter

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
