/*
 * Shows notification categories, each with its own topics, and keeps the user's on/off and follow
 * choices in step with a presenter. initView shows a loader and asks the presenter for data after
 * DELAY. onGetNotifyCategorySuccess fills listCategoryData and flattens each category's topics
 * into header and topic rows. updateLocalEnable then works out what each row shows from its stored
 * flag, the master category (id 0) and the OS notification permission. Toggles are queued in
 * listUpdate and sent as one request after a 200 ms pause. If the master is turned on while OS
 * notifications are off, the OS settings screen opens and onResume finishes the change.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify.notifi_setting

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import org.greenrobot.eventbus.EventBus
import vcc.mobilenewsreader.mutilappnews.adapter.CategoryNotifyAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.TopicNotifyAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentNotificationSettingBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ActionUpdateNotifySetting
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.CategoryNotifyData
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.RequestUpdateCategoryNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.ResponseCategoryNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.UpdateCategoryNotifyData
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.ResponseTopic
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.TopicNotifyFormatData
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.UpdateTopicDataParent
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OnOffStatusNotify
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ShowDialogUtils
import vcc.mobilenewsreader.mutilappnews.utils.Utils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.utils.hide
import vcc.mobilenewsreader.mutilappnews.utils.show

class NotificationSettingFragment : BaseFragment<FragmentNotificationSettingBinding, NotificationSettingManager.View, NotificationSettingPresenterImpl>(
        FragmentNotificationSettingBinding::inflate),
    NotificationSettingManager.View,
    TopicNotifyAdapter.OnUpdateFollowCallBack,
    CategoryNotifyAdapter.OnUpdateNotifyCallBack {

    /**
     * Set only when the master switch opens the OS settings screen; onResume handles it once and
     * then resets it.
     */
    private var isAskPermission = false
    /**
     * Used only for the debounced update; onDestroy clears it so a queued send cannot run after
     * the fragment is gone.
     */
    private var handlerEnableNotify = Handler(Looper.getMainLooper())

    /**
     * The adapter gets this same list, so rows are changed in place and then followed by notify
     * calls instead of being replaced.
     */
    private val listCategoryData: ArrayList<CategoryNotifyData> = arrayListOf()
    /**
     * Lazy because requireContext needs an attached fragment; it is first built in initView when
     * the adapter is set on the RecyclerView.
     */
    private val categoryNotifyAdapter: CategoryNotifyAdapter by lazy {
        CategoryNotifyAdapter(requireContext(), listCategoryData, this, this)
    }

    /**
     * Pending category changes waiting for the debounced send; addUpdateState keeps at most one
     * entry per id.
     */
    private val listUpdate: ArrayList<UpdateCategoryNotifyData> = arrayListOf()
    /**
     * Stays true until the first onPause, so the first onResume does not recompute rows before any
     * data has loaded.
     */
    private var isFirstTime = true
    /**
     * Adapter position of the last topic whose follow change was sent; it stays -1 until a change
     * is requested and is used when the success callback arrives.
     */
    private var notifyItemChange = -1

    /*
    true: đã chạy update, update chỉ gọi 1 lần sau khi dừng 200ms.*/
    private var handlerStarted = false
    override fun initArguments() {
    }

    override fun initView() {
        viewBinding?.header?.apply {
            btnBack.setOnClickListener {
                // canClick stops repeated taps from calling goBack more than once.
                if (ViewUtils.getInstance().canClick()) {
                    navigationManager?.goBack()
                }
            }
        }

        viewBinding?.rvSettingNoti?.adapter = categoryNotifyAdapter

        showLoading()
        // The data request is delayed by DELAY (200 ms) while the loader shows; the !! assumes the
        // calling thread has a looper.
        Handler(Looper.myLooper()!!).postDelayed({
            getData()
        }, DELAY)
    }

    override fun onResume() {
        super.onResume()
        // Back from the OS settings screen: if permission is now granted the master switch is
        // turned on, otherwise the rows are only recomputed. The return skips the isFirstTime
        // check below.
        if (isAskPermission) {
            // Quay lại từ màn hình settings của NotiOS
            if (Utils.areEnableNotify(requireContext())) {
                updateMainSetting(true)
            } else {
                // Vẫn chưa bật, cập nhật state
                updateLocalEnable()
            }
            isAskPermission = false
            return
        }
        // Later resumes recompute the rows, since the OS permission may have changed while the
        // fragment was hidden.
        if (!isFirstTime) {
            updateLocalEnable()
        }
    }

    override fun onPause() {
        super.onPause()
        isFirstTime = false
    }

    override fun createPresenter(): NotificationSettingPresenterImpl {
        return NotificationSettingPresenterImpl(
            retrofitNotificationSetting, this
        )
    }

    private fun getData() {
        mvpPresenter?.getEnableNotify()
    }

    override fun showLoading() {
        viewBinding?.rvSettingNoti?.hide()
        viewBinding?.loadingIndicator?.show()
    }

    override fun hideLoading() {
        viewBinding?.rvSettingNoti?.show()
        viewBinding?.loadingIndicator?.hide()
    }

    override fun onGetNotifyCategoryFail(msg: String) {
        Utils.toastDebug(msg, requireContext())
    }

    override fun onUpdateCategoryNotifyFail(
        listUpdate: List<UpdateCategoryNotifyData>, msg: String
    ) {
        // Copies the enable value of each item in the failed request onto the category with the
        // same id; ids that are not found are skipped.
        Utils.toastDebug(msg, requireContext())
        // Cập nhật trạng thái
        listUpdate.forEach { updateItem ->
            // Tìm category theo id
            listCategoryData.find { it.id == updateItem.id }?.let {
                it.enable = updateItem.enable
            }
        }
        updateLocalEnable()
    }

    override fun onUpdateCategoryNotifySuccess(category: List<UpdateCategoryNotifyData>) {
        Utils.toastDebug("Cập nhật thành công", requireContext())
        // Reports each changed category with its id as a string, the page code "10029" and the
        // stored user id, or "-1" if none is stored.
        category.forEach {
            Module.getInstance(context).changeStatusNoti(
                it.id.toString(),
                "10029",
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                it.enable
            )
        }
        updateLocalEnable()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onGetNotifyCategorySuccess(data: ResponseCategoryNotify) {
        // The list is rebuilt from scratch. Each category's format list is cleared, then each
        // parent adds a header row and then its topics tagged with the parent's algid. For
        // example, parent A with topics A1 and A2 plus parent B with B1 gives [A header, A1, A2, B
        // header, B1].
        listCategoryData.clear()
        data.categories.forEach {
            it.listTopicParentFormat.clear()
            it.listTopicParent.forEach { parent ->
                it.listTopicParentFormat.add(TopicNotifyFormatData(headerTitle = parent.name))
                val listFormat =
                    parent.listTopic.map { topic -> TopicNotifyFormatData(topicNotifyData = topic, headerTitle = null, algId = parent.algid)}
                it.listTopicParentFormat.addAll(listFormat)
            }
        }
        listCategoryData.addAll(data.categories)
        // A full refresh is needed because every row may have changed.
        categoryNotifyAdapter.notifyDataSetChanged()
        updateLocalEnable()
    }

    override fun onGetFollowingTopicFail(msg: String) {
        Utils.toastDebug(msg, requireContext())
    }

    override fun onGetFollowingTopicSuccess(data: ResponseTopic) {
        Utils.toastDebug("Cập nhật thành công", requireContext())
    }

    private fun updateNotifySetting() {
        // Cập nhật
        handlerEnableNotify.removeCallbacksAndMessages(null)
        // Any earlier post is removed first, so each toggle restarts the 200 ms timer. Toggles at
        // 0, 100 and 250 ms give one send at 450 ms. The block copies listUpdate before clearing
        // it, so the request keeps its own list.
        handlerEnableNotify.postDelayed({
            handlerStarted = true
            Log.e("TAG", "updateNotifySetting: $listUpdate")
            val listUpdateNew = arrayListOf<UpdateCategoryNotifyData>()
            listUpdateNew.addAll(listUpdate)
            mvpPresenter?.updateNotifyEnable(RequestUpdateCategoryNotify(listUpdateNew))
            listUpdate.clear()
        }, DELAY)
    }

    private fun addUpdateState(id: Int, isEnable: Boolean) {
        // Any older entry for the id is dropped and the newest value is added at the end. Toggling
        // id 3 on and then off leaves one entry {id 3, enable 0}.
        val idx = listUpdate.indexOfFirst { it.id == id }
        if (idx > -1) {
            listUpdate.removeAt(idx)
        }
        listUpdate.add(UpdateCategoryNotifyData(id = id, enable = if (isEnable) 1 else 0))
    }

    private fun getMainNotifyEnable(): Boolean {
        // Category id 0 is the master switch, and it counts as on only when enable is 1. If there
        // is no id 0 this returns false.
        return listCategoryData.find { it.id == 0 }?.enable == 1
    }

    // Update lại list Item và trạng thái Noti Setting
    private fun updateMainSetting(isEnable: Boolean) {
        // Changes are applied only when the OS allows notifications or the switch is being turned
        // on. When the master state actually changes, every category, the master included, is set
        // to the new value and queued for sending. The rows are recomputed in every case.
        if (Utils.areEnableNotify(requireContext()) || isEnable) {
            if (isEnable != getMainNotifyEnable()) {
                listCategoryData.forEach {
                    it.enableBool = isEnable
                    addUpdateState(it.id, it.enableBool)
                }
                updateNotifySetting()
            }
        }
        updateLocalEnable()
    }

    // Cập nhật view
    private fun updateLocalEnable() {
        // The master is in effect only when it is stored as on and the OS also allows
        // notifications.
        val isEnableNotificationOS = if (getMainNotifyEnable()) {
            Utils.areEnableNotify(requireContext())
        } else {
            false
        }
        listCategoryData.forEach {
            // A row counts as on only if its own flag is set and the master is in effect. For
            // example, category on, master on and OS off gives enableLocal false.
            it.enableLocal = it.enableBool && isEnableNotificationOS
            // The master row can always be tapped and shows its description while OS notifications
            // are off. Id 2 always shows its description, and every other row is active only while
            // the master is in effect.
            when (it.id) {
                0 -> {
                    it.active = true
                    it.visibilityDescription = !Utils.areEnableNotify(requireContext())
                }

                2 -> {
                    it.visibilityDescription = true
                    it.active = isEnableNotificationOS
                }

                else -> {
                    it.active = isEnableNotificationOS
                }
            }
        }
        // Posts the master state in effect to EventBus subscribers.
        EventBus.getDefault().post(ActionUpdateNotifySetting(isEnableNotificationOS))
    }

    /*
    Cập nhật trạng thái đăng ký trong OS*/
    @SuppressLint("NotifyDataSetChanged")
    override fun callbackUpdateNotifyCallBack(
        data: CategoryNotifyData, isEnable: Boolean, position: Int
    ) {
        // indexOf compares with equals; an item that is not in the list is ignored.
        val index = listCategoryData.indexOf(data)
        if (index < 0) {
            //Lỗi do data xấu khi init
            return
        }
        if (listCategoryData[index].id == 0) {
            // Sự kiện sẽ cập nhật Noti Setting (Thông báo)
            Module.getInstance(baseActivity).track(
                OnOffStatusNotify(
                    "10029",
                    if (isEnable) 1 else 0,
                    PrefsUtil.getInstance(requireContext()).getPref(
                        AppConstants.KeySharePreferences.ID_VIETID, "-1"
                    )
                )
            )
            // Turning the master on while the OS blocks notifications does not change the stored
            // state yet. It opens the OS settings and sets isAskPermission so that onResume can
            // finish the change.
            if (!Utils.areEnableNotify(requireContext()) && isEnable) {
                Utils.openNotificationSettingOS(requireActivity())
                isAskPermission = true
                updateLocalEnable()
            } else {
                // Trực tiếp cập nhật các element
                updateMainSetting(isEnable)
            }
            // A full refresh is used because a master change can alter every row.
            categoryNotifyAdapter.notifyDataSetChanged()
        } else {
            // Bỏ qua nếu giá trị đổi giống cũ
            if (isEnable != listCategoryData[index].enableBool) {
                // A change to a single category is accepted only when the OS allows notifications
                // or the category is being turned on; in any other case it is ignored. It is
                // queued, debounced, and only that row is refreshed.
                if (Utils.areEnableNotify(requireContext()) || isEnable) {
                    listCategoryData[index].enableBool = isEnable
                    addUpdateState(listCategoryData[index].id, isEnable)
                    updateLocalEnable()
                    updateNotifySetting()
                    categoryNotifyAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun callbackUpdateFollowTopic(data: TopicNotifyFormatData, categoryId: Int, positionNotify: Int) {
        //Kiểm tra đã bật Danh mục này lên hay chưa
        val category = listCategoryData.find { it.id == categoryId }
        // The follow dialog opens only when the category is on in effect.
        if (category?.enableLocal == true) {
            // A request is sent only when the choice in the dialog differs from the current state,
            // and the row position is saved so the success callback can refresh it.
            ShowDialogUtils.showDialogFollowTopic(data.following, requireContext()) { isFollow ->
                if (data.following != isFollow) {
                    mvpPresenter?.updateFollowTopic(
                        listOf(
                            UpdateTopicDataParent.UpdateTopicData(
                                data.id, isFollow
                            )
                        )
                    )
                    notifyItemChange = positionNotify
                }
            }
        }
    }

    override fun onUpdateFollowTopicFail(topicUpdate: List<UpdateTopicDataParent.UpdateTopicData>, msg: String) {
        Utils.toastDebug(msg, requireContext())
    }

    override fun onUpdateFollowTopicSuccess(topicUpdate: List<UpdateTopicDataParent.UpdateTopicData>) {
        Utils.toastDebug("Cập nhật thành công", requireContext())

        // For each category and each updated topic, the formatted row is found by id, the old and
        // new follow values are reported, and then the row is updated.
        listCategoryData.forEach { category ->
            topicUpdate.forEach { topic ->
                val idx = category.listTopicParentFormat.indexOfFirst { it.id == topic.id }
                if (idx > -1) {

                    Module.getInstance(context).changeFollowTopic(
                        topic.id.toString(),
                        topic.following,
                        category.listTopicParentFormat[idx].following,
                        PrefsUtil.getInstance(context).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID, "-1"
                        ),
                        "10029"
                    )

                    // When a topic goes from 0 to 1 or 2, the extra report needs the topic's
                    // position inside its parent's topic list. If the same id appears more than
                    // once across categories, the last match is used.
                    if (category.listTopicParentFormat[idx].following == 0 && (topic.following == 1 || topic.following == 2)) {
                        // tương tác
                        // tìm đối tượng đang tương tác tại vị trí topicIndex để gửi log
                        var topicIndex = -1
                        listCategoryData.forEach { parent ->
                            parent.listTopicParent.forEach { _parent ->
                                val positionInList = _parent.listTopic.indexOfFirst { _topic -> _topic.id == topic.id }
                                if (positionInList > -1) {
                                    topicIndex = positionInList
                                }
                            }
                        }
                        if (topicIndex > -1) {
                            Module.getInstance(context).actionFollowTopicSuggest(
                                topic.id.toString(),
                                if (CommonUtils.isNullOrEmpty(category.listTopicParentFormat[idx].algId)) -1 else category.listTopicParentFormat[idx].algId!!,
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                                "10029",
                                category.listTopicParentFormat[idx].following,
                                topic.following,
                                topicIndex
                            )
                        }
                    }

                    // Update trạng thái đang chọn
                    category.listTopicParentFormat[idx].following = topic.following
                    // This refreshes the position saved when the request was made, not idx.
                    categoryNotifyAdapter.notifyItemChanged(notifyItemChange)
                    // The labelled return leaves only the inner lambda for this topic, so the loop
                    // moves on to the next topic and the next category.
                    return@forEach
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Reports that the page was closed, then drops any queued category changes that were not
        // sent yet.
        Module.getInstance(baseActivity).track(
            ClosePage(
                "10029", AppConstants.ifads, PrefsUtil.getInstance(context).getPref(
                    AppConstants.KeySharePreferences.ID_VIETID, "-1"
                )
            )
        )
        handlerEnableNotify.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * In milliseconds; used both for the first data load and for the debounce of category
         * updates.
         */
        const val DELAY = 200L
    }
}
