/*
 * Shows the user's notifications as a paged RecyclerView list and routes each tapped entry to the
 * matching article, video, livestream or tarot screen. getData asks the presenter for the
 * notification setting and for the first page with an empty cursor. Answers come back through the
 * NotificationManager.View callbacks: returnListNotify appends to listData and keeps afterCursor,
 * which the endless scroll listener sends with the next page request, and an empty page sets
 * isLoadMore false to stop paging. Swipe-to-refresh, EventBus events and tapping the tab icon
 * clear listData, reset isLoadMore and ask again for the first page. EventBus delivery only
 * reaches this fragment between onStart and onStop.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import retrofit2.Response
import vcc.mobilenewsreader.mutilappnews.BuildConfig
import vcc.mobilenewsreader.mutilappnews.LoginLiveStream
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.NotificationAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentNotificationBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ActionUpdateNotifySetting
import vcc.mobilenewsreader.mutilappnews.eventbus.DeletePost
import vcc.mobilenewsreader.mutilappnews.eventbus.RefreshNotification
import vcc.mobilenewsreader.mutilappnews.eventbus.ReloadTabNotify
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomNoti
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickNotifyListenener
import vcc.mobilenewsreader.mutilappnews.model.CardDataLiveStreamNoti
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification
import vcc.mobilenewsreader.mutilappnews.model.notification.DataObject
import vcc.mobilenewsreader.mutilappnews.model.notification.ResultNotification
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.RequestUpdateCategoryNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.ResponseCategoryNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category.UpdateCategoryNotifyData
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data as TrackingData
import vcc.mobilenewsreader.mutilappnews.tracking.notisetting.Action3016
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenNew
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PopupWebViewCommon
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.Utils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.notifi_setting.NotificationSettingFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment

/**
 * Acts as the presenter's view and as the click listener for both the notification adapter and the
 * related-news bottom sheet, so most presenter requests are made and answered inside this class.
 */
class NotificationFragment : BaseFragment<FragmentNotificationBinding, NotificationManager.View, NotificationPresenterImpl>(
    FragmentNotificationBinding::inflate
), NotificationManager.View, OnClickNotifyListenener, OnClickBottomNoti {
    /**
     * The entry last accepted by onClickItemNotify; nextScreen, openVideo and openLiveStream read
     * it rather than taking it as a parameter.
     */
    private var notifyItemClickCurrent: DataNotification? = null
    private var adapter: NotificationAdapter? = null
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Gates the scroll listener's load-more request. It turns false when a page comes back empty,
     * and each refresh path plus ReloadTabNotify set it back to true.
     */
    var isLoadMore = true
    /**
     * Cursor from the last non-empty page, sent by onLoadMore. Refresh paths do not clear it; they
     * pass an empty cursor instead.
     */
    var afterCursor: String? = null
    /**
     * Becomes true after the first list response, and reloadWhenHaveNotify ignores incoming
     * notifications until then.
     */
    private var isCallListNotify = false
    /**
     * Position taken from onClickShowRelationBottom and handed to RelationNotiBottomFragment when
     * page 1 of related news opens it.
     */
    private var sizeLimit = 0
    var relationDialog: RelationNotiBottomFragment? = null
    /**
     * Page size sent with every list request.
     */
    val offsetList = 10
    /**
     * Handed to the adapter in initRCV; each change to it here is followed by an adapter notify
     * call so the rows stay in step.
     */
    private val listData: MutableList<DataNotification> = ArrayList()
    override fun initArguments() {
    }

    /**
     * Removes the first entry whose news id matches the deleted post, then cancels the system
     * notification with id newsId.hashCode(). The cancel runs right after the removal is posted to
     * the UI thread, without waiting for it.
     */
    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(event: DeletePost) {
        try {
            getBaseActivity()?.runOnUiThread(Runnable {
                var i = 0
                val size = listData.size
                while (i < size) {
                    if (listData[i].data?.customData?.id == event.newsId) {
                        listData.removeAt(i)
                        adapter?.notifyDataSetChanged()
                        // Leaves after the first match because size was read before removeAt, so
                        // going on would index past the shortened list. Any later duplicates stay
                        // in the list.
                        return@Runnable
                    } else {
                        i++
                    }
                }
            })
            // When there is no activity, the non-null cast throws and the catch below swallows it,
            // so no notification is cancelled.
            val notificationManager =
                getBaseActivity()?.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            notificationManager.cancel(event.newsId.hashCode())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shows or hides the "notifications disabled" banner from a setting change made elsewhere.
     */
    @Subscribe
    fun onEvent(event: ActionUpdateNotifySetting) {
        visibleLayoutNotifySetting(event.isEnable)
    }

    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(refreshNotification: RefreshNotification) {
        try {
            // Runs 200 ms later on the main thread. isRefresh true always clears and reloads.
            // false reloads only when the list is still empty, so a filled list is left alone.
            Handler(Looper.getMainLooper()).postDelayed({
                if (refreshNotification.isRefresh) {
                    if (listData.size > 0) {
                        listData.clear()
                        adapter?.notifyDataSetChanged()
                    }
                    isLoadMore = true
                    CommonUtils.clearNotifications(getBaseActivity())
                    getData()
                } else {
                    if (listData.size == 0) {
                        listData.clear()
                        adapter?.notifyDataSetChanged()
                        isLoadMore = true
                        CommonUtils.clearNotifications(getBaseActivity())
                        getData()
                    }
                }
            }, 200)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Redraws the existing rows and re-enables paging without fetching anything.
     */
    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(reloadTabNotify: ReloadTabNotify) {
        try {
            adapter?.notifyDataSetChanged()
            isLoadMore = true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun bindView() {
        viewBinding?.buttonSetting?.setOnClickListener {
            openSettingFragment()
        }
        viewBinding?.icNotifySetting?.setOnClickListener {
            openSettingFragment()
        }

    }

    /**
     * The two requests are independent: the setting answer lands in getNotifySettingSuccess and
     * the page in returnListNotify, in whichever order they return.
     */
    private fun getData() {
        try {
            mvpPresenter?.getNotySetting(CommonUtils.getDeviceId(requireContext()))
            mvpPresenter?.getListNotification("", offsetList, JSONObject())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        bindView()
        initRCV()
    }

    override fun createPresenter(): NotificationPresenterImpl {
        return NotificationPresenterImpl(
            retrofitNotify,
            retrofitNotificationSetting, this, retrofitRelation
        )
    }



    /**
     * The shimmer placeholder appears only when nothing is listed, so loading more pages does not
     * cover rows already shown.
     */
    override fun showLoading() {
        if (listData.isEmpty()) {
            viewBinding?.layoutCacheListNotification?.shimmerLayout?.startShimmer()
            viewBinding?.layoutCacheListNotification?.shimmerLayout?.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        if (viewBinding?.layoutCacheListNotification?.shimmerLayout != null &&
            viewBinding?.layoutCacheListNotification?.shimmerLayout?.visibility == View.VISIBLE
        ) {
            viewBinding?.layoutCacheListNotification?.shimmerLayout?.stopShimmer()
            viewBinding?.layoutCacheListNotification?.shimmerLayout?.visibility = View.GONE
        }
    }

    private fun hiddenCache() {
        viewBinding?.layoutCacheListNotification?.shimmerLayout?.stopShimmer()
        viewBinding?.layoutCacheListNotification?.shimmerLayout?.visibility = View.GONE
    }

    /**
     * The adapter is attached before the scroll listener is built. The listener's cast needs the
     * RecyclerView's layout manager to be a LinearLayoutManager or null, otherwise it throws here.
     */
    private fun initRCV() {
        viewBinding?.progressBar?.visibility = View.VISIBLE
        adapter = requireContext().let { NotificationAdapter(it, listData, this) }
        viewBinding?.rvNotification?.setHasFixedSize(true)
        viewBinding?.rvNotification?.adapter = adapter
        /*Refresh data*/
        initRefreshDataNotify()

        onViewScrollListener = object :
            EndlessRecyclerViewScrollListener(viewBinding?.rvNotification?.layoutManager as LinearLayoutManager?) {
            // Asks for the page after afterCursor. returnListNotify and returnListNotifyFail call
            // changeStatus(true) on this listener after each response.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                if (isLoadMore) {
                    LogUtils.d("NotificationFragment getListNotification 1")
                    mvpPresenter?.getListNotification(afterCursor, offsetList, JSONObject())
                }
            }
        }
        getData()

        viewBinding?.rvNotification?.addOnScrollListener(onViewScrollListener!!)
    }

    /**
     * A pull with network clears the parent MainFragment's notifications, the list and the system
     * tray, resets paging, then fetches both the setting and the first page. Without network the
     * indicator is not set by this code.
     */
    private fun initRefreshDataNotify() {
        viewBinding?.swipeRefreshLayout?.setOnRefreshListener {
            if (checkNetwork()) {
                viewBinding?.swipeRefreshLayout?.isRefreshing = true
                if (parentFragment is MainFragment) {
                    (parentFragment as MainFragment).clearNotification()
                }
                viewBinding?.tvNodata?.visibility = View.GONE
                listData.clear()
                adapter?.notifyDataSetChanged()
                CommonUtils.clearNotifications(getBaseActivity())
                isLoadMore = true
                LogUtils.d("NotificationFragment getListNotification 2")
                getData()
            }
        }
    }

    /**
     * The click debounce and network check both have to pass before the entry is remembered and
     * opened.
     */
    override fun onClickItemNotify(notifyItem: DataNotification, position: Int) {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            notifyItemClickCurrent=notifyItem
            nextScreen(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun nextScreen(position: Int) {
        val tempData = Data()
        tempData.newsId = notifyItemClickCurrent?.data?.customData?.id
        tempData.notificationID = notifyItemClickCurrent?.notificationID
        tempData.url = notifyItemClickCurrent?.data?.customData?.url
        // A null or empty orderID gives -1, a non-negative one is used as is, and a negative one
        // gives -1. For example, 5 gives 5 and -3 gives -1.
        tempData.order = if (CommonUtils.isNullOrEmpty(notifyItemClickCurrent?.orderID)) -1 else if (notifyItemClickCurrent?.orderID!! >= 0) notifyItemClickCurrent?.orderID!!.toInt() else -1
        val contentType = notifyItemClickCurrent?.data?.extension?.contentType
        // contentType 1 opens the article, 2 the video, 3 the livestream and 4 tarot. Any other
        // value, null included, falls back to the article screen.
        when (contentType) {
            1 -> openDetail(tempData, position)
            2 -> openVideo(tempData, position)
            3 -> openLiveStream(tempData)
            4 -> openTarot()
            else -> openDetail(tempData, position)
        }
        // The row is marked read locally before the server is told, with "TAB" as the source. The
        // success and failure callbacks are empty, so a failed request does not undo the local
        // change.
        if (notifyItemClickCurrent != null && notifyItemClickCurrent?.isRead == 0) {
            notifyItemClickCurrent?.isRead = 1
            adapter?.notifyDataSetChanged()
            val notificationIds = arrayOf(notifyItemClickCurrent?.notificationID!!)
            mvpPresenter?.requestMarkRead(notificationIds, "TAB")
        }
    }

    /**
     * Sends the Data to NotiDetailFragment as JSON and tracks the open with position + 1, so the
     * tracked position starts at 1.
     */
    private fun openDetail(tempData: Data, position: Int) {
        navigationManager?.openDialogFragment(
            NotiDetailFragment.newInstance((Gson().toJson(tempData)), null, 3),
            true,
            NavigationManager.LayoutType.ADD
        )
        Module.getInstance(baseActivity).track(
            OpenNew(
                tempData.newsId,
                tempData.type.toString(),
                "",
                "-1",
                "10006",
                -1,
                "-1",
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                false,
                "", "",
                position+1
            )
        )
    }

    /**
     * Tracks the click, then asks the presenter for livestream data, which arrives in
     * returnDataLiveStreamSuccess or returnDataLiveStreamFail. A null newsId sends no request.
     */
    private fun openLiveStream(tempData: Data) {
        Module.getInstance(baseActivity).trackingClickNotify(
            TrackingData.Event.CLICK_NOTIFY.id,
            tempData.newsId,
            false,
            notifyItemClickCurrent?.notificationID,
            "402",
            "-1",
            "10006",
            if (CommonUtils.isNullOrEmpty(tempData.order)) -1L else tempData.order!!.toLong(),
            AppConstants.ifads,
            PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
            ""
        )

        tempData.newsId?.let { mvpPresenter?.getDataLiveStream(it) }
    }

    /**
     * Debounced, so a quick double tap on either settings button opens one settings screen.
     */
    private fun openSettingFragment() {
        if (!ViewUtils.getInstance().canClick())
            return
        navigationManager?.openFragment(NotificationSettingFragment(), true, NavigationManager.LayoutType.ADD, true)
        Module.getInstance(baseActivity).track(
            OpenPage(
                "10029",
                AppConstants.ifads,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            )
        )
    }

    /**
     * Only the "afamily" flavor shows the tarot popup. Other flavors open nothing, though
     * nextScreen still marks the entry read.
     */
    private fun openTarot() {
        if (BuildConfig.FLAVOR.lowercase() == "afamily") {
            PopupWebViewCommon.showDialog(getBaseActivity(), R.layout.dialog_webview_tarot)
        }
    }

    /**
     * A missing customData makes the !! throw while the tracking arguments are built. The catch
     * then skips both the tracking and the video screen.
     */
    private fun openVideo(tempData: Data, position: Int) {
        try {
            Module.getInstance(baseActivity).trackingClickNotify(
                TrackingData.Event.CLICK_NOTIFY.id,
                notifyItemClickCurrent?.data?.customData!!.id,
                false,
                notifyItemClickCurrent?.notificationID,
                "402",
                "-1",
                "10006",
                if (CommonUtils.isNullOrEmpty(tempData.order)) -1L else tempData.order!!.toLong(),
                AppConstants.ifads,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                ""
            )

            navigationManager?.let {
                it.openDialogFragment(
                        FullVideoFragment.newInstance(notifyItemClickCurrent?.data?.customData!!.id ?: "", 3, "10006", position),
                    true,
                    NavigationManager.LayoutType.ADD
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A push arriving while the list has rows is copied in at index 0 with an item-inserted
     * notice. An empty list gets it appended and switches from the empty text to the list. The
     * copy carries only the fields named here, so other fields keep DataNotification's defaults.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reloadWhenHaveNotify(dataNotification: DataNotification) {
        try {
            if (isCallListNotify) {
                if (listData.size > 0) {
                    listData.add(
                        0, DataNotification(
                            updateTime = dataNotification.updateTime, community = dataNotification.community,
                            data = dataNotification.data, isRead = dataNotification.isRead,
                            notificationID = dataNotification.notificationID,
                            timestamp = dataNotification.timestamp
                        )
                    )
                    adapter?.notifyItemInserted(0)
                } else {
                    listData.add(
                        DataNotification(
                            updateTime = dataNotification.updateTime, community = dataNotification.community,
                            data = dataNotification.data, isRead = dataNotification.isRead,
                            notificationID = dataNotification.notificationID,
                            timestamp = dataNotification.timestamp
                        )
                    )
                    adapter?.notifyDataSetChanged()
                    viewBinding?.tvNodata?.visibility = View.GONE
                    viewBinding?.rvNotification?.visibility = View.VISIBLE
                }
                // If the first fully visible row is 0 or 1 the list jumps to 0. Otherwise it
                // smooth-scrolls one row up; for example, from 5 it scrolls to 4.
                val findFirstCompletelyVisibleItemPosition = (viewBinding?.rvNotification?.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (findFirstCompletelyVisibleItemPosition != 0 && findFirstCompletelyVisibleItemPosition != 1) viewBinding?.rvNotification?.smoothScrollToPosition(findFirstCompletelyVisibleItemPosition - 1) else viewBinding?.rvNotification?.scrollToPosition(
                    0
                )
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each response re-arms the scroll listener and stops both spinners. A null or empty page ends
     * paging; otherwise its rows are appended and its cursor kept.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun returnListNotify(resultNotification: ResultNotification) {
        isCallListNotify = true
        onViewScrollListener?.changeStatus(true)
        viewBinding?.progressBar?.visibility = View.GONE
        viewBinding?.swipeRefreshLayout?.isRefreshing = false
        if (CommonUtils.isNullOrEmpty(resultNotification.data)) {
            isLoadMore = false
        } else {
            resultNotification.data?.let { listData.addAll(it) }
            adapter?.notifyDataSetChanged()
            afterCursor = resultNotification.afterCursor
        }
        // The empty text depends on the total count, not on this page, so an empty later page
        // still leaves a filled list visible.
        if (listData.size == 0) {
            viewBinding?.tvNodata?.text = baseActivity?.getString(R.string.str_not_data_noti)
            viewBinding?.tvNodata?.visibility = View.VISIBLE
            viewBinding?.rvNotification?.visibility = View.GONE
        } else {
            viewBinding?.tvNodata?.visibility = View.GONE
            viewBinding?.rvNotification?.visibility = View.VISIBLE
        }
    }

    /**
     * isLoadMore and afterCursor are left unchanged, so the next scroll to the end asks for the
     * same page again.
     */
    override fun returnListNotifyFail() {
        onViewScrollListener?.changeStatus(true)
        viewBinding?.progressBar?.visibility = View.GONE
        viewBinding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun requestMarkReadSuccess(response: Response<BaseResult<DataObject>>) {

    }

    override fun requestMarkReadFail() {

    }

    /**
     * Debounced and needs network. It closes the related-news sheet if it is visible, tracks the
     * open with the given box, algid and parent, opens the article with the notification icon
     * shown, then logs relation action 3019.
     */
    override fun onClickRelationNews(
        newsId: String,
        type: Int,
        link: String,
        box: String,
        algid: String,
        parentId: String?,
        parentUrl: String?,
        position: Int
    ) {
        if (ViewUtils.getInstance().canClick() && checkNetwork()){
            if (relationDialog != null && relationDialog!!.isVisible) {
                relationDialog?.dismiss()
            }
            val tempData = Data()
            tempData.newsId = newsId
            tempData.url = link
            tempData.box = box
            tempData.algid = algid
            tempData.type = type
            Module.getInstance(baseActivity).track(
                OpenNew(
                    newsId, link, "-1", box, "10006",
                    -1, algid, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                    false, parentId, parentUrl, position
                )
            )
            navigationManager?.let {
                it.openDialogFragment(
                    DetailNewsFragment.newInstance(
                        Gson().toJson(tempData),
                        OptParDetailNews(
                            AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN,
                            "10006", isShowIconNoti = true
                        )
                    ),
                    true,
                    NavigationManager.LayoutType.ADD
                )
            }

            Module.getInstance(context).actionRelationNoti(newsId,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                "10006", 3019)
        }
    }

    /**
     * Converts each recommend entry into a NewsRelation. A null or empty result does nothing. Page
     * 1 builds and shows a new bottom sheet and tracks Action3016 with the first entry's alg_id,
     * or "-1". Later pages are appended to the open sheet.
     */
    override fun getNewsRelationSuccess(newsRelation: NewsRelationData?, page: Int, newId: String, urlParent:String) {
        val lsRelationOld = newsRelation?.recommend?.map { recommendData ->
            NewsRelation().apply {
                title = recommendData.title
                avatar = recommendData.image
                url = recommendData.url
                newsId = recommendData.id
                type = recommendData.type
                recommendData.category?.let { zoneId = it.toInt() }
                zoneName = recommendData.categoryName
                sourceNews = recommendData.sourceNews
                box = recommendData.boxid
                recommendData.algid?.let { alg_id = it.toInt().toString() }
                distributionDate = recommendData.publishDate
                postId = recommendData.postId
            }
        }?.toMutableList()

        if (lsRelationOld != null && lsRelationOld.isNotEmpty()) {
            if (page == 1) {
                relationDialog = RelationNotiBottomFragment.newInstance(
                    lsRelationOld, this, 1,
                    newId, sizeLimit, urlParent, lsRelationOld.firstOrNull()?.alg_id ?: "-1"
                )
                // With no fragment manager the sheet is created but not shown, though the tracking
                // below still runs.
                fragmentManager?.let { relationDialog?.show(it, null) }
                Module.getInstance(baseActivity).track(Action3016(lsRelationOld.firstOrNull()?.alg_id?: "-1",
                    PrefsUtil.getInstance(baseActivity).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                    "10006", newId, 1, true))
            } else {
                relationDialog?.loadMoreData(lsRelationOld)
            }
        }
    }

    /**
     * A null card, a null or empty card id, or an empty cardInfo is handled as a failure and shows
     * the toast.
     */
    override fun returnDataLiveStreamSuccess(model: CardDataLiveStreamNoti) {
        if (model.cardInfo?.id == null || model.cardInfo?.id?.isEmpty() == true || CommonUtils.isNullOrEmpty(model.cardInfo)) {
            returnDataLiveStreamFail()
        } else {
            LoginLiveStream.startLiveStream(
                baseActivity,
                model.cardInfo?.id, Gson().toJson(model.cardInfo), false,
                model.cardInfo?.link_share
            )
        }
    }

    override fun returnDataLiveStreamFail() {
        Toast.makeText(baseActivity, "Kh\u00f4ng th\u1ec3 m\u1edf livestream", Toast.LENGTH_SHORT).show()
    }

    /**
     * Enabled hides the banner, shows the settings icon and hides MainFragment's badge; disabled
     * does the reverse.
     */
    private fun visibleLayoutNotifySetting(isEnable: Boolean) {
        if (isEnable) {
            viewBinding?.layoutNoEnableNotification?.visibility = View.GONE
            viewBinding?.icNotifySetting?.visibility = View.VISIBLE
            visibilityBadge(false)
        } else {
            viewBinding?.layoutNoEnableNotification?.visibility = View.VISIBLE
            viewBinding?.icNotifySetting?.visibility = View.GONE
            visibilityBadge(true)
        }
    }

    /**
     * Until the FIRST_INSTALL_APP_NOTIFY pref is true, every reported category is sent back with
     * enable 1. onUpdateCategoryNotifySuccess then sets the pref and fetches the setting again, so
     * this push happens until one update succeeds.
     */
    override fun getNotifySettingSuccess(data: ResponseCategoryNotify) {
        val isFirstInstallNotify = PrefsUtil.getInstance(requireContext())
            .getPref(AppConstants.KeySharePreferences.FIRST_INSTALL_APP_NOTIFY, false)
        if (!isFirstInstallNotify) {
            Log.e(
                "TAG",
                "getNotifySettingSuccess: $isFirstInstallNotify"
            )
            mvpPresenter?.updateEnableNotifySetting(RequestUpdateCategoryNotify(
                data.categories.map { UpdateCategoryNotifyData(it.id, 1) }
            ))
        }
        // Needs category id 0 to be enabled and system notifications to be allowed; a missing
        // category 0 counts as disabled.
        val isEnable =
            (data.categories.find { it.id == 0 })?.enable == 1 && Utils.areEnableNotify(
                requireContext()
            )
        visibleLayoutNotifySetting(isEnable)
        if (navigationManager?.currentFragment is MainFragment) {
            (navigationManager?.currentFragment as MainFragment).updateStateNotify(isEnable)
        }
    }

    /**
     * The fresh fetch brings the updated categories back into getNotifySettingSuccess, which now
     * skips the update because the pref is true.
     */
    override fun onUpdateCategoryNotifySuccess() {
        mvpPresenter?.getNotySetting(CommonUtils.getDeviceId(requireContext()))
        PrefsUtil.getInstance(requireContext()).savePref(AppConstants.KeySharePreferences.FIRST_INSTALL_APP_NOTIFY, true)
    }

    /**
     * Has an effect only while MainFragment is the current fragment.
     */
    private fun visibilityBadge(isShow: Boolean) {
        if (navigationManager?.currentFragment is MainFragment) {
            (navigationManager?.currentFragment as MainFragment).showBadgeNotify(isShow)
        }
    }

    /**
     * Replaces the swipe listener set in initRefreshDataNotify. This version neither clears
     * MainFragment's notifications nor fetches the setting again, only the first page.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshDataNotify() {
        viewBinding?.swipeRefreshLayout?.isRefreshing = false
        viewBinding?.swipeRefreshLayout?.setOnRefreshListener {
            if (checkNetwork()) {
                viewBinding?.swipeRefreshLayout?.isRefreshing = true
                viewBinding?.tvNodata?.visibility = View.GONE
                listData.clear()
                adapter?.notifyDataSetChanged()
                CommonUtils.clearNotifications(getBaseActivity())
                isLoadMore = true
                LogUtils.d("NotificationFragment getListNotification 2")
                mvpPresenter?.getListNotification("", offsetList, JSONObject())
            }
        }

    }

    /**
     * Each further page asks for 12 related items. The result comes back to
     * getNewsRelationSuccess, where a page other than 1 is appended to the open sheet.
     */
    override fun onLoadMoreBottomNoti(newId: String, page: Int, url: String) {
        mvpPresenter?.getNewsRelation(
            CommonUtils.getDeviceId(baseActivity),
            page, 12, newId, url
        )
    }

    /**
     * Logs action 3018 only while MainFragment is current with tab "10006", and only then marks
     * the entry's loadFirst.
     */
    override fun onShowLog3018(notifyItem: DataNotification) {
        val currentFragment = navigationManager?.currentFragment
        if (currentFragment is MainFragment && currentFragment.getTabCur() == "10006") {
            Module.getInstance(context).actionRelationNoti(
                notifyItem.data?.customData?.id,
                PrefsUtil.getInstance(context)
                    .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                "10006",
                3018
            )
            notifyItem.loadFirst = true
        }
    }

    /**
     * Debounced, and only for entries with subType 33 and breaking_news 1. A null position stores
     * 0 in sizeLimit. It asks for page 1 of 12 related items, which opens the sheet.
     */
    override fun onClickShowRelationBottom(notifyItem: DataNotification, position: Int?) {
        if (ViewUtils.getInstance().canClick()) {
            val extension = notifyItem.data?.extension
            val customData = notifyItem.data?.customData
            if (customData?.subType == 33 && extension?.breaking_news == 1) {
                sizeLimit = position ?: 0
                mvpPresenter?.getNewsRelation(
                    CommonUtils.getDeviceId(baseActivity),
                    1, 12, notifyItem.data?.customData?.id ?: "",
                    notifyItem.data?.customData?.url ?: ""
                )
            }
        }
    }

    /**
     * The isRegistered check matters because EventBus throws when the same subscriber registers
     * twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .register(this)
    }

    /**
     * Events posted while the fragment is stopped, such as DeletePost, do not reach it.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Acts only on its first call: it turns on the adapter's sendLog and redraws the rows.
     */
    fun checkTabSendLog22() {
        if (firstClick) {
            firstClick = false
            adapter?.sendLog = true
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * With network, a fully visible top row triggers a reload of the first page. Otherwise the
     * list goes back to the top, smoothly when the first fully visible index is 30 or less, for
     * example 12, and by a jump beyond that, for example 80.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun tapIconNotify() {
        try {
            if (viewBinding?.rvNotification != null && checkNetwork()) {
                val findFirstCompletelyVisibleItemPosition = (viewBinding?.rvNotification?.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (findFirstCompletelyVisibleItemPosition == 0) {
                    listData.clear()
                    adapter?.notifyDataSetChanged()
                    isLoadMore = true
                    CommonUtils.clearNotifications(getBaseActivity())
                    LogUtils.d("NotificationFragment getListNotification 4")
                    mvpPresenter?.getListNotification("", offsetList, JSONObject())
                } else {
                    if (findFirstCompletelyVisibleItemPosition <= 30) viewBinding?.rvNotification?.smoothScrollToPosition(0) else viewBinding?.rvNotification?.scrollToPosition(
                        0
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Read and cleared by checkTabSendLog22, which keeps its work to one call per fragment
     * instance.
     */
    private var firstClick = true
}
