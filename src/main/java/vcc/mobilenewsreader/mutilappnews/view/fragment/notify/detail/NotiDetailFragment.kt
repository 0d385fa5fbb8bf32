/*
 * Shows a news article opened from a notification in a swipeable pager, then adds up to four
 * breaking-news pages when the presenter returns them. initArguments parses the article JSON and
 * an optional push payload, queues a mark-read request and logs the click. initView builds the
 * pager with the first page and, one second later, asks the presenter for that page's related news
 * and for breaking news. Presenter replies arrive through the NotiDetailManager.View callbacks,
 * which fill pagerDataList and the per-page relation lists; these stay index-aligned with the
 * pager pages. The page-change listener keeps the bottom bar, the open/close tracking and the
 * follow popup in step with the selected page, and copy, share and open actions pass through
 * convertLink before they reach the clipboard, the share sheet or the browser.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solvevia.playerexts.LogEvent

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.child.ChildDetailNewsPagerAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentNotificationDetailNewsBinding
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutPopupInterestBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ActionChangeTheme
import vcc.mobilenewsreader.mutilappnews.eventbus.PauseCatfish
import vcc.mobilenewsreader.mutilappnews.eventbus.ReloadTabNotify
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.PopupResponse
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgobject
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag
import vcc.mobilenewsreader.mutilappnews.model.notification.BreakingModel
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationFirebase
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.notisetting.Action3016
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenNew
import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeySharePreferences
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.utils.openBrowser
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.FollowPopUpHolder
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.RelationNewsBottomFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child.ChildDetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.drag.DragImageFragment
import vcc.viv.ads.transport.VccAds

/**
 * Serves as its own presenter view, bottom-bar listener, detail-page listener and follow-popup
 * opener, so bottom-bar taps, child page events and presenter results all come back to this one
 * fragment.
 */
class NotiDetailFragment :
    BaseFragment<FragmentNotificationDetailNewsBinding, NotiDetailManager.View, NotiDetailPresenterImpl>(FragmentNotificationDetailNewsBinding::inflate),
    View.OnClickListener, OnClickBottomDetailNative, NotiDetailManager.View, OnClickDetailNative,
    DetailNewsFragment.OnOpenPopUp {

    companion object {

        /**
         * Stores the article JSON under KEY_DATA and stores the push payload only when it is not
         * null. initArguments reads both back, and with no payload it takes the non-push tracking
         * branch.
         */
        @JvmStatic
        fun newInstance(jData: String, jsonFromFirebase: String?) = NotiDetailFragment().apply {
            arguments = Bundle().apply {
                putString(KeyTypeDetailNative.KEY_DATA, jData)
                if (jsonFromFirebase != null) {
                    putString(KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE, jsonFromFirebase)
                }
            }
        }

        /**
         * Also stores currentItem under KEY_CURRENT_ITEM, which here is the property of the
         * fragment being built. onDestroy posts that value in ResumePlayVideo, and without this
         * overload it stays 0.
         */
        @JvmStatic
        fun newInstance(jData: String, jsonFromFirebase: String?, currentItem: Int) = NotiDetailFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_CURRENT_ITEM, currentItem)
                putString(KeyTypeDetailNative.KEY_DATA, jData)
                if (jsonFromFirebase != null) {
                    putString(KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE, jsonFromFirebase)
                }
            }
        }
    }

    /**
     * Argument key for currentItem. newInstance and initArguments both read it from a fragment
     * instance, so both see this same initial text.
     */
    var KEY_CURRENT_ITEM = "NotiDetailFragment_key_current_item"
    /**
     * Taken from the arguments, not from the pager. It is only sent back in ResumePlayVideo when
     * the fragment is destroyed.
     */
    private var currentItem: Int = 0
    private var vccAds: VccAds? = null
    private var TAG_ADS = NotiDetailFragment::class.java.simpleName
    /**
     * Set by showAdsCatfish so that the catfish ad is set up and requested at most once per
     * fragment.
     */
    private var isCatfishShowed = false

    private var relationDialog: RelationNewsBottomFragment? = null
    /**
     * Stays true until the page-change listener logs the close of the last page. onDestroy logs a
     * close only while it is still true, so the last page's reading time is reported once.
     */
    private var lastClosePage: Boolean = true
    /**
     * Index of the page selected last. onDestroy reports its close, and onPageSelected looks up
     * its newsId for the constraint request.
     */
    private var positionLogClose: Int = 0
    /**
     * Highest page index whose open has been logged. Starting at -1 makes the first page reached
     * by a swipe count as new.
     */
    private var positionMaxLog: Int = -1
    private var dataIntent: Data? = null
    /**
     * Start of the current reading span. Each closeDetail sends (now − timeOpen) / 1000 as whole
     * seconds and then resets it; for example, a swipe 12,500 ms after the open reports "12".
     */
    var timeOpen: Long = System.currentTimeMillis()
    /**
     * Raw article JSON from the arguments. initArguments sets it and bindView hands it to the
     * first page, so initArguments must run first. A missing key becomes the text "null" through
     * toString().
     */
    private lateinit var jsonData: String

    // Actions applied to a news link: copy, share or open in the browser
    private val TYPE_COPY_LINK = 10001
    private val TYPE_SHARE_LINK = 10002
    private val TYPE_OPEN_LINK = 10003
    /**
     * Ad tag from the last showAdsCatfish call. PauseCatfish disables the ad under this tag, and
     * the tag stays empty until a catfish is shown.
     */
    private var tagName = ""
    /**
     * The same request id goes to both adRequest and adDisable, so both refer to one catfish
     * request.
     */
    private val requestAdsId = "1"

    /**
     * Created in bindView. Like any lateinit property, reading it before initView throws.
     */
    lateinit var pagerAdapter: ChildDetailNewsPagerAdapter
    /**
     * Holds one Data per pager page, in page order. Index 0 is the article from the arguments;
     * later indices are the breaking news added in getBreakingNewsSuccess. Every page lookup in
     * this class indexes it with the pager position.
     */
    val pagerDataList = mutableListOf<Data>()
    /**
     * relationNewsList0 to relationNewsList4 hold the related news of pages 0 to 4.
     * getNewsRelationSuccess fills each list once, and pages beyond index 4 have no list.
     */
    val relationNewsList0 = mutableListOf<NewsRelation>()
    val relationNewsList1 = mutableListOf<NewsRelation>()
    val relationNewsList2 = mutableListOf<NewsRelation>()
    val relationNewsList3 = mutableListOf<NewsRelation>()
    val relationNewsList4 = mutableListOf<NewsRelation>()
    /**
     * Holder of the follow popup now shown in the bottom bar, or null after removeFollowPopup
     * cleared it.
     */
    private var popUpFollow: FollowPopUpHolder? = null
    /**
     * Passing this fragment as the view sends every presenter result back to the callbacks below.
     */
    override fun createPresenter(): NotiDetailPresenterImpl {
        return NotiDetailPresenterImpl(retrofitNew, retrofitNotify, retrofitFormatLink, this, retrofitRelation)
    }

    fun getViewFromOtherClass(): FragmentNotificationDetailNewsBinding? {
        return viewBinding
    }

    /**
     * Reads currentItem and puts the argument article in as page 0, then logs the click. With a
     * push payload it marks the notification read and tracks only push-type articles; otherwise it
     * tracks the click from the article's own fields.
     */
    override fun initArguments() {
        arguments?.let {
            if (it.containsKey(KEY_CURRENT_ITEM)) {
                currentItem = it.getInt(KEY_CURRENT_ITEM, 0)
            }
            jsonData = it.getString(KeyTypeDetailNative.KEY_DATA).toString()
            val gson = Gson()
            // A null result leaves pagerDataList empty and newsId empty, so none of the click
            // tracking below runs.
            dataIntent = gson.fromJson(jsonData, Data::class.java)
            var newsId: String? = ""
            if (dataIntent != null) {
                pagerDataList.add(dataIntent!!)
                newsId = dataIntent!!.newsId
            }
            // This branch runs only when a non-empty push payload was passed. Otherwise the else
            // branch logs the click from the article's own fields.
            if (it.containsKey(KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE) && !it.getString(KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE).isNullOrEmpty()) {
                val gsonFireBase = Gson()
                val jsonDataFireBase = gsonFireBase.fromJson(it.getString(KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE), NotificationFirebase::class.java)
                if (!CommonUtils.isNullOrEmpty(jsonDataFireBase?.notification_id)) {
                    // Runs 500 ms later on the main thread. mvpPresenter is read at that point,
                    // and ?. skips the call if it is still null. A successful request posts
                    // ReloadTabNotify through requestMarkReadSuccess.
                    Handler(Looper.getMainLooper()).postDelayed({
                        mvpPresenter?.requestMarkRead(arrayOf(jsonDataFireBase?.notification_id ?: ""), "OS")
                        LogUtils.d("NotiDetailFragment  onCreate: requestMarkRead ")
                    }, 500)
                }
                // Only articles of TYPE_FIREBASE are tracked here. Articles of other types that
                // arrive with a payload get the mark-read request but no click log.
                dataIntent?.let { dataIntentThis ->
                    if (dataIntentThis.type == KeyTypeDetailNative.TYPE_FIREBASE) {
                        if (CommonUtils.isNullOrEmpty(newsId)) {
                            return
                        }
                        // The payload must carry community and orderID, because !! throws when
                        // either one is null.
                        Module.getInstance(baseActivity).trackingClickNotify(
                            vcc.mobilenewsreader.mutilappnews.tracking.event.Data.Event.CLICK_NOTIFY.id, newsId, jsonDataFireBase.community!!,
                            jsonDataFireBase.notification_id, jsonDataFireBase.typeNotify.toString(),
                            "-1", "10005", jsonDataFireBase.orderID!!, AppConstants.ifads,
                            PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1"), ""
                        )
                        // Logs the open of page 0. The page-change listener logs opens only for
                        // the pages it selects.
                        Module.getInstance(baseActivity).track(
                            OpenNew(
                                newsId,
                                dataIntentThis.type.toString(),
                                "",
                                dataIntentThis.box,
                                "10005",
                                dataIntentThis.dspId ?: -1,
                                dataIntentThis.algid,
                                PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1"),
                                isNativeNews(dataIntentThis.type ?: 0),
                                "",
                                "",
                                dataIntentThis.positionLog2
                            )
                        )
                    }
                }
            } else {
                // An empty newsId ends initArguments with nothing logged. An empty order is sent
                // as -1; any other order must parse as a Long, because toLong() throws on other
                // text.
                if (newsId.isNullOrEmpty()) return
                Module.getInstance(this.baseActivity).trackingClickNotify(
                    vcc.mobilenewsreader.mutilappnews.tracking.event.Data.Event.CLICK_NOTIFY.id, newsId, false, dataIntent?.notificationID, "402",
                    "-1", "10006",
                    if (CommonUtils.isNullOrEmpty(dataIntent?.order)) -1L else dataIntent?.order?.toLong()!!,
                    AppConstants.ifads, PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1"), ""
                )
            }
        }
    }

    override fun initView() {
        bindView()
    }

    /**
     * Pausing the shared player first stops any video still playing behind this screen. The pager
     * starts with the single argument page, and getBreakingNewsSuccess adds the breaking-news
     * pages later.
     */
    private fun bindView() {
        PlayerController.getInstance(baseActivity).pause()

        vccAds = VccAds.getInstance()

        pagerAdapter = ChildDetailNewsPagerAdapter(childFragmentManager)
        pagerAdapter.addFrag(
            DetailNewsFragment.newInstance(
                jsonData,
                OptParDetailNews(
                    KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION,
                    "10006",
                    "Noti_Child_1",
                    isReloadAds = false, isFromNotification = true, isUsing360 = true),
            )
        )
        viewBinding?.vpNotiDetailNews?.adapter = pagerAdapter
        // Keeps one neighbouring page alive for now. getBreakingNewsSuccess raises this limit when
        // it adds pages.
        viewBinding?.vpNotiDetailNews?.offscreenPageLimit = 1
        setIndicator()

        // Load related news and breaking news once the first page is shown
        Handler(Looper.getMainLooper()).postDelayed({
            // Reads pagerDataList[0], the article from the arguments. The last argument is the
            // page index, the same index under which getNewsRelationSuccess files the reply.
            mvpPresenter?.getNewsRelation(CommonUtils.getDeviceId(baseActivity), pagerDataList[0].newsId ?: "", 10, 0)
            // The reply reaches getBreakingNewsSuccess, which adds the extra pages.
            mvpPresenter?.getBreakingNews(PostEntity())
        }, 1000)

        // Routes bottom-bar taps to the OnClickBottomDetailNative methods in this class.
        viewBinding?.bottomLayoutNoti?.eventListener = this

        // Stays 0 until the first page change and then becomes -1. It lives in bindView and the
        // listener captures it.
        var flag = 0
        viewBinding?.vpNotiDetailNews?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(position: Int) {
                positionLogClose = position
                // On the first page change, pause the video ads of all pages after the first one
                if (flag == 0) {
                    flag = -1
                    // The range is empty when the pager has one page. The cast holds because every
                    // page added, here and in getBreakingNewsSuccess, is a DetailNewsFragment.
                    for (i in 1..pagerAdapter.count - 1) {
                        (pagerAdapter.getItem(i) as DetailNewsFragment).pauseVideoAds()
                    }
                }
                // The constraint lookup runs on the IO dispatcher and its result is never awaited.
                // Any exception thrown there, such as an index past the end of the list, is caught
                // and printed.
                lifecycleScope.launch {
                    async(Dispatchers.IO) {
                        try {
                            val currentNewsId = pagerDataList[positionLogClose].newsId
                            mvpPresenter?.getCurrentConstraint(currentNewsId)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Shows the next page's title, or nothing on the last page. With three pages,
                // position 1 shows pagerDataList[2].title and position 2 shows "".
                viewBinding?.titleSwipe?.text =
                    if (position < pagerAdapter.count - 1) pagerDataList[position + 1].title else ""
                val childDetailNewsFragment = (pagerAdapter.getItem(position) as DetailNewsFragment?)
                // the popup of the page left goes; the selected page asks for its own
                removeFollowPopup()
                childDetailNewsFragment?.suggestFollowTopic()
                // isMagazine defaults to false when the page has no adapter yet.
                viewBinding?.bottomLayoutNoti?.setCommentCount(
                    childDetailNewsFragment?.cmtCount,
                    childDetailNewsFragment?.detailNewsAdapter?.isMagazine ?: false
                )
                // For pages 0 to 4, an empty relation list triggers a new request. The count shown
                // is the list's current size, which is 0 until the reply arrives, and the reply
                // updates it if that page is still shown. The extra icon is hidden only on page 4,
                // and pages above 4 change neither the count nor the icon.
                when (position) {
                    0 -> {
                        if (relationNewsList0.size == 0) {
                            mvpPresenter?.getNewsRelation(CommonUtils.getDeviceId(baseActivity), pagerDataList[position].newsId ?: "", 10, position)
                        }
                        viewBinding?.bottomLayoutNoti?.setNewsNumber(relationNewsList0.size)
                        viewBinding?.imageView6?.visibility = View.VISIBLE
                    }
                    1 -> {
                        if (relationNewsList1.size == 0) {
                            mvpPresenter?.getNewsRelation(CommonUtils.getDeviceId(baseActivity), pagerDataList[position].newsId ?: "", 10, position)
                        }
                        viewBinding?.bottomLayoutNoti?.setNewsNumber(relationNewsList1.size)
                        viewBinding?.imageView6?.visibility = View.VISIBLE
                    }
                    2 -> {
                        if (relationNewsList2.size == 0) {
                            mvpPresenter?.getNewsRelation(CommonUtils.getDeviceId(baseActivity), pagerDataList[position].newsId ?: "", 10, position)
                        }
                        viewBinding?.bottomLayoutNoti?.setNewsNumber(relationNewsList2.size)
                        viewBinding?.imageView6?.visibility = View.VISIBLE
                    }
                    3 -> {
                        if (relationNewsList3.size == 0) {
                            mvpPresenter?.getNewsRelation(CommonUtils.getDeviceId(baseActivity), pagerDataList[position].newsId ?: "", 10, position)
                        }
                        viewBinding?.bottomLayoutNoti?.setNewsNumber(relationNewsList3.size)
                        viewBinding?.imageView6?.visibility = View.VISIBLE
                    }
                    4 -> {
                        if (relationNewsList4.size == 0) {
                            mvpPresenter?.getNewsRelation(CommonUtils.getDeviceId(baseActivity), pagerDataList[position].newsId ?: "", 10, position)
                        }
                        viewBinding?.bottomLayoutNoti?.setNewsNumber(relationNewsList4.size)
                        viewBinding?.imageView6?.visibility = View.GONE
                    }
                }
                viewBinding?.bottomLayoutNoti?.setDefaultSize()
                // The first visit to a page beyond positionMaxLog logs that page's open and the
                // close of the page before it. Example: after page 0 is read for 8 s and the user
                // swipes to page 1, OpenNew is logged for page 1, closeDetail for page 0 with "8",
                // and the timer restarts.
                if (position > positionMaxLog) {
                    positionMaxLog = position
                    Module.getInstance(baseActivity).track(
                        OpenNew(
                            pagerDataList[position].newsId,
                            pagerDataList[position].type.toString(),
                            "",
                            pagerDataList[position].box,
                            "10010",
                            pagerDataList[position].dspId ?: -1,
                            pagerDataList[position].algid,
                            PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1"),
                            isNativeNews(pagerDataList[position].type ?: -1),
                            "", "",
                            pagerDataList[position].positionLog2
                        )
                    )
                    Module.getInstance(baseActivity).closeDetail(
                        pagerDataList[position - 1].newsId,
                        ((System.currentTimeMillis() - timeOpen).toInt() / 1000).toString(),
                        AppConstants.ifads, PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1"), "10010"
                    )
                    timeOpen = System.currentTimeMillis()
                } else if (positionMaxLog + 1 == pagerDataList.size && lastClosePage) {
                    Module.getInstance(baseActivity).closeDetail(
                        pagerDataList[positionMaxLog].newsId,
                        ((System.currentTimeMillis() - timeOpen).toInt() / 1000).toString(),
                        AppConstants.ifads, PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1"), "10010"
                    )
                    timeOpen = System.currentTimeMillis()
                    lastClosePage = false
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {

            }
        })
    }

    private fun convertLink(type: Int, link: String) {
        // a relative link of the answer is made a full one on the site's domain
        val url = if (link.startsWith("/")) getString(R.string.domain, link) else link
        try {
            // Only article links ending in .chn or .htm go to the presenter for a share token. The
            // reply lands in returnDataFormatLink or returnDataFormatLinkFail, which finish the
            // action. Any other link is acted on at once.
            if (url.endsWith(".chn") || url.endsWith(".htm")) {
                // The user id is used only when the user is logged in; otherwise it is empty.
                val vietID = if (PrefsUtil.getInstance(baseActivity).getPref(KeySharePreferences.LOGIN_SUCCESS, false)
                ) PrefsUtil.getInstance(baseActivity).getPref(KeySharePreferences.ID_VIETID, "") else ""
                val plainText = JsonObject()
                // plain_text is id_device_newsId for the current page, so a logged-out user on
                // device "d1" reading "n9" gives "_d1_n9". With no pager, the object is sent
                // without the property.
                viewBinding?.vpNotiDetailNews?.currentItem?.let { currentItem ->
                    plainText.addProperty(
                        "plain_text",
                        vietID + "_" + CommonUtils.getDeviceId(baseActivity) + "_" + pagerDataList[currentItem].newsId
                    )
                }
                LogUtils.d("convertLink  $plainText")
                mvpPresenter?.getLinkFormat(plainText, url, type)
            } else {
                // Any type other than copy or share opens the link in the browser.
                if (type == TYPE_COPY_LINK) {
                    copyData(url)
                } else if (type == TYPE_SHARE_LINK) {
                    CommonUtils.shareInApp(baseActivity, url)
                } else {
                    url.openBrowser(requireContext())
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun copyData(urlLink: String) {
        val clip = ClipData.newPlainText("news", urlLink)
        // The clip is labelled "news", and a toast confirms the copy.
        val clipboard = baseActivity?.getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clip)
        Toast.makeText(baseActivity, R.string.clipboard, Toast.LENGTH_SHORT).show()
    }

    /**
     * Scans AppConstants.nativeType in order, so type 5 gives true only if 5 is in that list.
     * Callers pass 0 or -1 when the article has no type.
     */
    private fun isNativeNews(type: Int): Boolean {
        var isNative = false
        for (t in AppConstants.nativeType) {
            if (type == t) {
                isNative = true
                break
            }
        }
        return isNative
    }

    private fun setIndicator() {
        // Called again after pages are added, so the indicator shows the new page count.
        viewBinding?.indicator?.setupWithViewPager(viewBinding?.vpNotiDetailNews)
    }

    @Subscribe
    fun onEvent(event: ActionChangeTheme) {
    }

    @Subscribe
    fun onEvent(event: PauseCatfish) {
        LogUtils.e("NotiDetailFragment event bus paucatfish: tag ${tagName}--- requestid: ${requestAdsId}--- adslot: 13453")
        // Uses the tag and request id kept by showAdsCatfish, with the same slot value it
        // requested, so this call turns off that ad. Before any catfish is shown, tagName is
        // empty.
        vccAds?.adDisable(tagName, requestAdsId, "13453")
    }

    /**
     * Places the catfish ad in the bottom bar's layoutAdsCatfish, driven by the given page's
     * scroll and touch handlers, and requests it once. The tag is kept so that PauseCatfish can
     * disable the ad later.
     */
    fun showAdsCatfish(
        tagAds: String,
        scroll: DetailNewsFragment.MyScroll,
        touch: DetailNewsFragment.MyTouch,
        link: String? = null,
        c: String? = null
    ) {
        if (isCatfishShowed) return
        vccAds?.adSetupView(tagAds, viewBinding?.bottomLayoutNoti?.getViewFromOtherClass()?.layoutAdsCatfish, scroll, touch)
        vccAds?.adRequest(tagAds, requestAdsId, listOf("13453"), "1", link, c, "1")
        tagName = tagAds
        isCatfishShowed = true
    }

    fun setSizeBottomLayout(
        animScalse: Boolean,
        scrollState: Boolean,
        callback: BottomDetailNativeLayout.OnChangeScrollState
    ) {
        // Lets a page resize the bottom bar; the callback receives the change of scroll state.
        viewBinding?.bottomLayoutNoti?.scaleHeight(animScalse, scrollState, callback)
    }

    /**
     * Refreshes the bottom bar's comment count from the current page, only for non-magazine
     * articles. A null count leaves the bar as it is.
     */
    fun getCurrentCmtCount(isEmagazine: Boolean) {
        if (!isEmagazine) {
            viewBinding?.vpNotiDetailNews?.currentItem?.let { currentItem ->
                (pagerAdapter.getItem(currentItem) as DetailNewsFragment?)?.cmtCount?.let { cmtCount ->
                    viewBinding?.bottomLayoutNoti?.setCommentCount(cmtCount, isEmagazine)
                }
            }
        }
    }

    fun setAlgidItem(algid: String, page: Int) {
        // Applies to the page whose relation list was asked for, which may no longer be shown.
        pagerDataList[page].algid = algid
    }

    /**
     * Reports the reading time of the last selected page, unless the close of the last page was
     * already logged. ResumePlayVideo carries the currentItem from the arguments and is posted
     * after super.onDestroy().
     */
    override fun onDestroy() {
        if (!CommonUtils.isNullOrEmpty(pagerDataList) && !CommonUtils.isNullOrEmpty(pagerDataList[positionLogClose]) && lastClosePage) {
            Module.getInstance(baseActivity).closeDetail(
                pagerDataList[positionLogClose].newsId,
                ((System.currentTimeMillis() - timeOpen).toInt() / 1000).toString(),
                AppConstants.ifads, PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1"), "10010"
            )
        }
        super.onDestroy()
        EventBus.getDefault().post(ResumePlayVideo(currentItem))
        LogUtils.d("NotiDetailFragment  onDestroy currentItem  $currentItem")
    }

    override fun onStart() {
        super.onStart()
        // The fragment is registered only while started, so PauseCatfish and ActionChangeTheme
        // reach it only between onStart and onStop. The isRegistered check avoids a second
        // registration.
        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun showLoading() {}

    override fun hideLoading() {}
    override fun onClickReadmore() {
        // canClick guards against repeated taps and checkNetwork requires a connection. The sheet
        // is built only from a non-empty list for pages 0 to 4; otherwise relationDialog stays
        // null and a toast says there is nothing more to read.
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            relationDialog = null
            when (viewBinding?.vpNotiDetailNews?.currentItem) {
                0 -> {
                    // The page's algid is passed as an Int. getNewsRelationSuccess sets it to a
                    // numeric string or "-1".
                    relationDialog = if (relationNewsList0.size > 0) {
                        RelationNewsBottomFragment.newInstance(relationNewsList0, this, pagerDataList[viewBinding?.vpNotiDetailNews?.currentItem ?: 0].algid?.toInt())
                    } else null
                }
                1 -> {
                    relationDialog = if (relationNewsList1.size > 0) {
                        RelationNewsBottomFragment.newInstance(relationNewsList1, this, pagerDataList[viewBinding?.vpNotiDetailNews?.currentItem ?: 0].algid?.toInt())
                    } else null
                }
                2 -> {
                    relationDialog = if (relationNewsList2.size > 0) {
                        RelationNewsBottomFragment.newInstance(relationNewsList2, this, pagerDataList[viewBinding?.vpNotiDetailNews?.currentItem ?: 0].algid?.toInt())
                    } else null
                }
                3 -> {
                    relationDialog = if (relationNewsList3.size > 0) {
                        RelationNewsBottomFragment.newInstance(relationNewsList3, this, pagerDataList[viewBinding?.vpNotiDetailNews?.currentItem ?: 0].algid?.toInt())
                    } else null
                }
                4 -> {
                    relationDialog = if (relationNewsList4.size > 0) {
                        RelationNewsBottomFragment.newInstance(relationNewsList4, this, pagerDataList[viewBinding?.vpNotiDetailNews?.currentItem ?: 0].algid?.toInt())
                    } else null
                }
            }
            if (relationDialog == null) {
                Toast.makeText(baseActivity, baseActivity?.resources?.getString(R.string.str_not_read_more), Toast.LENGTH_SHORT).show()
            } else {
                // After the sheet is shown, an Action3016 is tracked with the sheet's algId and
                // the current page's newsId.
                relationDialog!!.show(childFragmentManager, null)
                viewBinding?.vpNotiDetailNews?.currentItem?.let { position ->
                    Module.getInstance(baseActivity)
                        .track(
                            Action3016(
                                relationDialog?.algId.toString(),
                                PrefsUtil.getInstance(baseActivity).getPref(KeySharePreferences.ID_VIETID, "-1"),
                                "10010",
                                pagerDataList[position].newsId,
                                2,
                                true
                            )
                        )
                }
            }
        }

    }

    override fun onClickClose() {
        navigationManager?.goBack()
    }

    override fun onClickOpenByIDE() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            viewBinding?.vpNotiDetailNews?.currentItem?.let {
                // Passes the current page's stored URL, or "" when it has none, to convertLink
                // with the open action. onClickSend and onClickCopy differ only in the action
                // type.
                convertLink(TYPE_OPEN_LINK, pagerDataList[it].url ?: "")
            }
        }
    }

    override fun onClickSend() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            viewBinding?.vpNotiDetailNews?.currentItem?.let {
                convertLink(TYPE_SHARE_LINK, pagerDataList[it].url ?: "")
            }
        }
    }

    /**
     * Forwards the tap to the current page's goToComment.
     */
    override fun onClickComment() {
        (viewBinding?.vpNotiDetailNews?.currentItem?.let { pagerAdapter.getItem(it) } as DetailNewsFragment).goToComment()
    }

    override fun onClickCopy() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            viewBinding?.vpNotiDetailNews?.currentItem?.let {
                convertLink(TYPE_COPY_LINK, pagerDataList[it].url ?: "")
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onClickOptions() {
    }

    override fun onHideTopOptions() {
    }

    override fun onClickAdsDetail(linkAds: String) {

    }

    override fun playAudio() {

    }

    override fun pauseAdsAudio() {

    }

    override fun onClickRelationTagOnItem(data: Data, position: Int, onLoading: OnLoadRelationNews) {

    }

    override fun onClickItemRelationQuiz(data: Data) {
    }

    override fun onClickFullImageWebView(list: List<Imgarr>) {
        try {
            if (ViewUtils.getInstance().canClick() && checkNetwork()) {
                // Opens the image viewer as an added dialog, starting at index 0, with the image
                // list serialized to JSON.
                navigationManager?.openDialogFragment(
                    DragImageFragment.newInstance(Gson().toJson(list), 0),
                    true,
                    NavigationManager.LayoutType.ADD
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onShowFullImage(list: List<Imgarr>, position: Int, layout: TransformationLayout?) {
    }

    override fun onShowFullImageGrid(list: List<Imgobject>, position: Int, layout: TransformationLayout?) {
    }

    override fun onClickLinkInPage(linkInPage: String, isWebView: Boolean) {

    }

    override fun onClickCommentInItem(idPost: String, title: String?, timePost: String?) {
    }

    override fun onClickDetailComment(type: Int, data: vcc.k14.libcomment.model.comment.Data?) {
    }

    override fun onCLickShareMail(news: ChildNewsDetailNative?) {

    }

    override fun onCLickShareMessage(news: ChildNewsDetailNative?) {

    }

    override fun onCLickShareSMS(news: ChildNewsDetailNative?) {

    }

    override fun onCLickShareFB(news: ChildNewsDetailNative?) {

    }

    override fun onCLickSummaryAi() {

    }

    override fun onClickItemTrend(data: Data) {

    }

    override fun getRelationNewsSuccess(model: RelationByTag) {

    }

    override fun getRelationNewsFail() {

    }

    override fun getNewsRelationSuccess(newsRelation: NewsRelationData?, page: Int) {
        // A null response or a null recommend list gives a null list. alg then becomes "-1", and
        // the method returns right after setting it.
        val list = newsRelation?.recommend?.map {
            NewsRelation().apply {
                title = it.title
                avatar = it.image
                url = it.url
                newsId = it.id
                type = it.type
                // category and algid are parsed as Int. An algid of "007" is stored as "7", and
                // text that is not a number throws.
                zoneId = it.category?.toInt()
                it.algid?.let { algid ->
                    alg_id = algid.toInt().toString()
                }
                sourceNews = it.sourceNews
                box = it.boxid
                zoneName = it.categoryName
                distributionDate = it.publishDate
            }
        }
        // The asking page's algid is replaced with the first item's alg_id, or "-1", before the
        // empty check. A response with no items still resets it.
        val alg = list?.firstOrNull()?.alg_id ?: "-1"
        setAlgidItem(alg, page)
        // The result is filed under the page that asked for it; its count shows only while that
        // page is shown. Only the first non-empty response for a page is kept.
        val bottomLayout = viewBinding?.bottomLayoutNoti?.takeIf { page == viewBinding?.vpNotiDetailNews?.currentItem }
        if (list.isNullOrEmpty()) return
        // Replies for pages above 4 are dropped.
        when (page) {
            0 -> {
                if (relationNewsList0.size == 0) {
                    relationNewsList0.addAll(list)
                    bottomLayout?.setNewsNumber(relationNewsList0.size)
                }
            }
            1 -> {
                if (relationNewsList1.size == 0) {
                    relationNewsList1.addAll(list)
                    bottomLayout?.setNewsNumber(relationNewsList1.size)
                }
            }
            2 -> {
                if (relationNewsList2.size == 0) {
                    relationNewsList2.addAll(list)
                    bottomLayout?.setNewsNumber(relationNewsList2.size)
                }
            }
            3 -> {
                if (relationNewsList3.size == 0) {
                    relationNewsList3.addAll(list)
                    bottomLayout?.setNewsNumber(relationNewsList3.size)
                }
            }
            4 -> {
                if (relationNewsList4.size == 0) {
                    relationNewsList4.addAll(list)
                    bottomLayout?.setNewsNumber(relationNewsList4.size)
                }
            }
        }
    }

    override fun getBreakingNewsSuccess(news: BreakingModel) {
        // A null notiTopNew fails this check, so the title row is shown and no pages are added.
        if (news.notiTopNew?.size == 0) {
            viewBinding?.lnTitle?.visibility = View.GONE
        } else {
            viewBinding?.lnTitle?.visibility = View.VISIBLE
            news.notiTopNew?.let { notiTopNew ->
                var countNoti = if (notiTopNew.size < 5) notiTopNew.size else 4
                for (i in 0..countNoti - 1) {
                    val data = Data().apply {
                        newsId = notiTopNew[i].newsId
                        type = notiTopNew[i].type
                        // urlShare is used instead of url when it is present.
                        url = if (notiTopNew[i].urlShare.isNullOrEmpty()) notiTopNew[i].url else notiTopNew[i].urlShare
                        title = notiTopNew[i].title
                    }
                    pagerAdapter.addFrag(
                        DetailNewsFragment.newInstance(
                            Gson().toJson(data),
                            OptParDetailNews(
                                KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION,
                                "10006",
                                "Noti_Child_${pagerAdapter.count + 1}",
                                isReloadAds = false, isFromNotification = true),
                        )
                    )
                    pagerDataList.add(data)

                }
                // The first added page sits at index 1, right after page 0 from the arguments.
                viewBinding?.titleSwipe?.text = pagerDataList[1].title
                pagerAdapter.notifyDataSetChanged()
                // Keeps every page alive: four added pages give a limit of 5 for five pages.
                viewBinding?.vpNotiDetailNews?.offscreenPageLimit = countNoti + 1
                viewBinding?.indicator?.setupWithViewPager(viewBinding?.vpNotiDetailNews)
            }
        }
    }

    override fun getBreakingNewsFail() {

    }

    /**
     * Tags the link with tracking parameters and the token read from "value", then performs the
     * action. A blank token, or a missing "value" whose access throws and is caught, falls back to
     * the page's stored URL without tags.
     */
    override fun returnDataFormatLink(jsonObject: JsonObject, url: String, type: Int) {
        try {
            val plainText = jsonObject["value"].asString
            if (plainText.isNullOrEmpty() || plainText == "") {
                viewBinding?.vpNotiDetailNews?.let {
                    val currentItem = it.currentItem
                    // Uses the stored URL of the page that is current now, not the url argument.
                    pagerDataList[currentItem].url?.let { it1 -> openLinkShare(it1, type) }
                }
                return
            }
            val urlShare = StringBuilder()
            // The result is url?utm_source=…&utm_campaign=…&utm_medium=…&pgclid=<token>, with all
            // three utm values set to the lowercased text below.
            urlShare.append(url)
                .append("?utm_source=")
                .append("SampleNews".lowercase())
                .append("&utm_campaign=")
                .append("SampleNews".lowercase())
                .append("&utm_medium=")
                .append("SampleNews".lowercase())
                .append("&pgclid=")
                .append(plainText)
            viewBinding?.vpNotiDetailNews?.let {
                val currentItem = it.currentItem
                // Stores the tagged link on whichever page is current when the reply arrives. That
                // link no longer ends in .chn or .htm, so a later copy, share or open on that page
                // uses it directly without asking for a new token.
                pagerDataList[currentItem].url = urlShare.toString()
            }
            if (type == TYPE_COPY_LINK) {
                copyData(urlShare.toString())
            } else if (type == TYPE_SHARE_LINK) {
                CommonUtils.shareInApp(baseActivity, urlShare.toString())
            } else {
                urlShare.toString().openBrowser(requireContext())
            }
        } catch (e: Exception) {
            viewBinding?.vpNotiDetailNews?.let {
                val currentItem = it.currentItem
                pagerDataList[currentItem].url?.let { it1 -> openLinkShare(it1, type) }
            }
            e.printStackTrace()
        }
    }

    /**
     * Dispatches the action the same way as convertLink's direct branch.
     */
    fun openLinkShare(url: String, type: Int) {
        if (type == TYPE_COPY_LINK) {
            copyData(url)
        } else if (type == TYPE_SHARE_LINK) {
            CommonUtils.shareInApp(baseActivity, url)
        } else {
            url.openBrowser(requireContext())
        }
    }

    /**
     * Performs the action with the untagged url that was sent for the token.
     */
    override fun returnDataFormatLinkFail(url: String, type: Int) {
        if (type == TYPE_COPY_LINK) {
            copyData(url)
        } else if (type == TYPE_SHARE_LINK) {
            CommonUtils.shareInApp(baseActivity, url)
        } else {
            url.openBrowser(requireContext())
        }
    }

    override fun onClickLableQuiz(mutableList: MutableList<Data>?) {
    }

    override fun onClickFullVideo(data: ChildNewsDetailNative, position: Int) {
    }

    override fun onClickBottomRelationNews(data: NewsRelation, position: Int) {
    }

    override fun onClickRelationNews(
        newsId: String,
        type: String,
        link: String,
        boxId: String?,
        position: Int?,
        algId: String?,
        isSendlog2: Boolean
    ) {
        // Closes an open related-news sheet before opening the article as an added dialog.
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            if (relationDialog != null && relationDialog!!.isVisible) {
                relationDialog!!.dismiss()
            }
            val data = Data()
            data.newsId = newsId
            data.algid = algId
            data.box = boxId
            // type must be numeric text, because toInt() throws otherwise.
            data.type = type.toInt()
            data.url = link
            // Overrides the algid set above, turning an empty algId into "-1".
            data.algid = if (CommonUtils.isNullOrEmpty(algId)) "-1" else algId
            navigationManager?.openDialogFragment(
                ChildDetailNewsFragment.newInstance(Gson().toJson(data), true),
                true,
                NavigationManager.LayoutType.ADD
            )
            // The source news in OpenNew is the argument article, not the current page. Nothing is
            // logged when dataIntent is null, and a missing position is sent as 1.
            dataIntent?.let {
                Module.getInstance(baseActivity).track(
                    OpenNew(
                        newsId,
                        type,
                        "",
                        boxId,
                        "10010",
                        -1,
                        algId,
                        PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1"),
                        false,
                        it.newsId,
                        it.url,
                        position ?: 1
                    )
                )
            }
        }
    }

    override fun requestMarkReadSuccess() {
        // Tells the notification tab to reload after a mark-read request succeeds.
        EventBus.getDefault().post(ReloadTabNotify())
    }

    override fun onCLickComment(url: String) {
    }

    override fun onLogEventListener(p0: LogEvent?) {
    }

    fun resetAudio() {
        try {
            viewBinding?.vpNotiDetailNews?.apply {
                // This local shadows the fragment's currentItem, so the pager position picks the
                // page while the log prints the value from the arguments.
                val currentItem = currentItem
                LogUtils.d("NotiDetailFragment  resetAudio: currentItem ${this@NotiDetailFragment.currentItem}   delaySetInfoAudio")
                (pagerAdapter.getItem(currentItem) as? DetailNewsFragment)?.delaySetInfoAudio()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun reloadAdsNoti() {
        try {
            // Inside apply, currentItem is the pager's position, because the ViewPager receiver
            // takes precedence over the fragment property. Pages that are not a DetailNewsFragment
            // are skipped.
            viewBinding?.vpNotiDetailNews?.apply {
                (pagerAdapter.getItem(currentItem) as? DetailNewsFragment)?.resumeVideoAds()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFollowTopc(isFollowing: Boolean) {
        // Does nothing when no popup is shown.
        popUpFollow?.updateButtonState(isFollowing)
    }

    override fun openFollowPopup(algid: Int, data: PopupResponse, newsId: String, listener: FollowPopUpHolder.PopUpListener) {
        // Shown in the bottom bar's ctlPopup, in place of the one before; FollowPopUpHolder shows and hides it.
        val box = removeFollowPopup()
        // The popup is inflated straight into the box, and the new holder replaces the one cleared
        // just above.
        val bd = LayoutPopupInterestBinding.inflate(LayoutInflater.from(baseActivity), box, true)
        popUpFollow = FollowPopUpHolder(bd, requireContext())
        popUpFollow?.setListener(listener)
        popUpFollow?.showPopUp(data, algid, newsId)
    }

    /** One follow popup stands at a time: this empties its box, which it returns. */
    private fun removeFollowPopup() = viewBinding?.bottomLayoutNoti?.getViewFromOtherClass()?.ctlPopup?.also {
        it.removeAllViews()
        // popUpFollow is cleared only when the box exists; without a bottom bar, the old holder is
        // kept.
        popUpFollow = null
    }
}
