/*
 * Shows a bottom sheet listing the topics the user follows, where each row can be toggled through
 * a confirmation dialog. bindView attaches the adapter and shows the loading state, then after 200
 * ms asks the presenter for the followed topics. The presenter answers through the View callbacks
 * below. A toggle sends one update and records its row position under the topic id. On success the
 * matching listData entries are rewritten, tracked and redrawn, and updateTopicPopUpCallBack
 * receives the new value when the topic equals topicPopupId.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import vcc.k14.libcomment.utils.hide
import vcc.k14.libcomment.utils.show
import vcc.mobilenewsreader.mutilappnews.adapter.TopicNotifyAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseBottomSheetDialogFragment
import vcc.mobilenewsreader.mutilappnews.databinding.BottomSheetInterestTopicBinding
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.ResponseCategoryNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.UpdateCategoryNotifyData
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.ResponseTopic
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.TopicNotifyFormatData
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.UpdateTopicDataParent.UpdateTopicData
import vcc.mobilenewsreader.mutilappnews.service.ApiClient
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ShowDialogUtils
import vcc.mobilenewsreader.mutilappnews.utils.Utils
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.notifi_setting.NotificationSettingManager
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.notifi_setting.NotificationSettingPresenterImpl

class InterestedTopicBottomFragment :
    BaseBottomSheetDialogFragment<BottomSheetInterestTopicBinding>(BottomSheetInterestTopicBinding::inflate),
    TopicNotifyAdapter.OnUpdateFollowCallBack,
    NotificationSettingManager.View {

    /**
     * Topic id the caller watches; a successful update for this id is passed to
     * updateTopicPopUpCallBack. Both are set by newInstance.
     */
    var topicPopupId: Int? = null
    var updateTopicPopUpCallBack: ((Int) -> Unit)? = null
    /**
     * Created lazily on first use because requireContext() only works once the fragment is
     * attached; this fragment is the View that receives every result.
     */
    private val presenter by lazy {
        NotificationSettingPresenterImpl(
            ApiClient.getInstance(requireContext()).settingNotification, this
        )
    }
    /**
     * The adapter holds this same list instance, so it is changed in place (clear, addAll, the
     * following field) and the adapter is then notified.
     */
    private var listData: ArrayList<TopicNotifyFormatData> = arrayListOf()
    private val adapter by lazy {
        TopicNotifyAdapter(
            requireContext(),
            listData,
            TopicNotifyAdapter.TypeView.STAR,
            0,
            0,
            false
        )
    }
    /**
     * Position of the most recent toggle only, -1 until a toggle happens.
     */
    private var notifyItemChange = -1
    /**
     * Topic id to row position for updates sent but not yet confirmed; an entry is removed when
     * its success arrives, so each confirmed row is redrawn once.
     */
    private val pendingPositions = mutableMapOf<Any?, Int>()
    companion object {
        @JvmStatic
        fun newInstance(topicId:Int? ,updateTopicPopUpCallBack:((Int)->Unit)): InterestedTopicBottomFragment {
            return InterestedTopicBottomFragment().apply {
                this.topicPopupId = topicId
                this.updateTopicPopUpCallBack = updateTopicPopUpCallBack
            }
        }
    }

    private fun getData() {
        presenter.getFollowingTopic()
    }

    override fun bindView() {
        setStyle(
            STYLE_NORMAL,
            vcc.mobilenewsreader.mutilappnews.R.style.CustomBottomSheetDialogTheme
        )
        // The callback is wired before the adapter is attached, so row toggles reach
        // callbackUpdateFollowTopic.
        adapter.onUpdateFollowCallBack = this
        binding?.rvTopic?.adapter = adapter
        showLoading()
        // Loading is deferred 200 ms and skipped if the fragment is no longer added by then, since
        // the lazy presenter needs requireContext().
        Handler(Looper.myLooper()!!).postDelayed({
            if (isAdded) getData()
        }, 200)
    }

    override fun callbackUpdateFollowTopic(
        data: TopicNotifyFormatData,
        categoryId: Int,
        positionNotify: Int
    ) {
        // The dialog reports the chosen state; a request is sent only when it differs from
        // data.following, so confirming the current state sends nothing.
        val currentFollow = data.following
        ShowDialogUtils.showDialogFollowTopic(currentFollow, requireContext()) { newFollow ->
            if (data.following != newFollow) {
                presenter.updateFollowTopic(
                    listOf(
                        UpdateTopicData(
                            data.id,
                            newFollow
                        )
                    )
                )
                // The row position is kept per topic, so a later toggle does not replace an
                // earlier pending one.
                notifyItemChange = positionNotify
                pendingPositions[data.id] = positionNotify
            }
        }
    }

    override fun hideLoading() {
        binding?.rvTopic?.show()
        binding?.loadingIndicator?.hide()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Runs once the dialog is shown, when the design_bottom_sheet view exists to be looked
            // up.
            setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                // Always open the sheet expanded.
                val bottomSheet =
                    d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback(){
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Hide the sheet instead of leaving it collapsed.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_HIDDEN)
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }

                })
            }
        }
    }

    override fun onGetFollowingTopicFail(msg: String) {
    }

    /**
     * Replaces the whole list with wrapped topics and redraws everything; an empty listTopic
     * leaves an empty list.
     */
    override fun onGetFollowingTopicSuccess(data: ResponseTopic) {
        listData.clear()
        listData.addAll(data.listTopic.map {
            TopicNotifyFormatData(it)
        })
        adapter.notifyDataSetChanged()
    }

    override fun onGetNotifyCategoryFail(msg: String) {
    }

    override fun onGetNotifyCategorySuccess(data: ResponseCategoryNotify) {
    }

    override fun onUpdateCategoryNotifyFail(listUpdate: List<UpdateCategoryNotifyData>, msg: String) {
    }

    override fun onUpdateCategoryNotifySuccess(category: List<UpdateCategoryNotifyData>) {
    }

    /**
     * Only a debug toast is shown; listData and the pending entry stay as they were, so the row
     * keeps its old state.
     */
    override fun onUpdateFollowTopicFail(topicUpdate: List<UpdateTopicData>, msg: String) {
        Utils.toastDebug(msg, requireContext())

    }

    /**
     * For example, toggling topic 7 on row 3 stores {7: 3}; its success sets following, fires the
     * callback if topicPopupId is 7, redraws row 3 and removes the entry.
     */
    override fun onUpdateFollowTopicSuccess(topicUpdate: List<UpdateTopicData>) {
        topicUpdate.forEach { updateData ->
            val changeDataSource = listData.firstOrNull { it.id == updateData.id }?.following ?: -1
            listData.firstOrNull { it.id == updateData.id }?.following = updateData.following
            // Tracking also gets the stored user id, with "-1" when none is saved.
            Module.getInstance(context).changeFollowTopic(updateData.id.toString(),updateData.following,changeDataSource,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                ,"10029")
            val idUpdate = updateData.id
            val idBeChange = topicPopupId
            if(idUpdate == idBeChange){
                updateTopicPopUpCallBack?.invoke(updateData.following)
            }
            pendingPositions.remove(updateData.id)?.let { adapter.notifyItemChanged(it) }
        }
        // Also refreshes the row recorded by the most recent toggle.
        adapter.notifyItemChanged(notifyItemChange)
    }

    override fun showLoading() {
        binding?.rvTopic?.hide()
        binding?.loadingIndicator?.show()
    }

}
