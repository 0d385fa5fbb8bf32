/*
 * Shows one article as typed rows in listChildNews, the list handed to DetailNewsAdapter. Loading
 * is a chain: initArguments reads the options and the article Data, and initView binds the list
 * and asks for the magazine type. Either answer to that asks for the native body. getNewsSuccess
 * builds the rows; a failed or unreadable body falls back to the web page, and no link ends on the
 * error page. Then comments, related pages and the AI status are requested, and their answers
 * patch rows found by type. Theme changes arrive over EventBus between onStart and onStop.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solvevia.playerexts.LogEvent
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import retrofit2.Response
import vcc.k14.libcomment.model.comment.Data as CommentData
import vcc.k14.libcomment.model.comment.ListComment
import vcc.k14.libcomment.model.like.ReactLike
import vcc.k14.libcomment.service.ApiCallback
import vcc.k14.libcomment.service.ApiEmbed
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.DetailNewsAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailHeaderHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailVideoStreamSHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentDetailNativeBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ActionChangeTheme
import vcc.mobilenewsreader.mutilappnews.eventbus.AddFragmentNews
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomAi
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.FollowPopUpResponse
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.NewsRelevantFromTopicResponse
import vcc.mobilenewsreader.mutilappnews.model.PopupResponse
import vcc.mobilenewsreader.mutilappnews.model.TypeClickComment
import vcc.mobilenewsreader.mutilappnews.model.ads.video.RequestModelAdsVideo
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.detailnews.AiSuggestionObject
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DataAiSuggestion
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DataAiSummary
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DetailNews
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgobject
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationData
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.UpdateTopicDataParent
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.AudioController
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenNew
import vcc.mobilenewsreader.mutilappnews.ui.DragDismissRelativeLayout
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.GsonUtil
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeySharePreferences
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.NavigateToComments
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.utils.hide
import vcc.mobilenewsreader.mutilappnews.utils.openBrowser
import vcc.mobilenewsreader.mutilappnews.utils.openMyWebView
import vcc.mobilenewsreader.mutilappnews.view.activity.full_image.FullImageActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child.ChildDetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.drag.DragImageFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.SuggestAiBottomFragment
import vcc.viv.ads.transport.VccAds
import vcc.viv.ads.transport.ontouch.VccOnTouchHandler
import vcc.viv.ads.transport.scroll.VccScrollHandler

/**
 * One article, read natively: header, body blocks, source and tags, section news, comments and
 * then pages of related news as the list scrolls. When the native body cannot be had, the web
 * page of the article is shown instead. typeUINews tells the screens that host it apart (main,
 * child pager, notification pager, stack): hosted pages use their parent's bottom bar.
 */
class DetailNewsFragment :
    BaseFragment<FragmentDetailNativeBinding, DetailNewsManager.DetailNativeView, DetailNewsPresenterImpl>(FragmentDetailNativeBinding::inflate),
    DetailNewsManager.DetailNativeView, OnClickDetailNative, OnClickBottomDetailNative, OnClickBottomAi,
    FollowPopUpHolder.PopUpListener {

    /**
     * Implemented by the pager that hosts the page, which shows the follow-topic popup.
     */
    interface OnOpenPopUp {
        /**
         * algid and data come from the follow-popup answer; the listener sends the popup's follow,
         * related and close taps back to this fragment.
         */
        fun openFollowPopup(algid: Int, data: PopupResponse, newsId: String, listener: FollowPopUpHolder.PopUpListener)
        /**
         * Called with the follow state the popup button should now show, after a follow change
         * succeeds or is rolled back.
         */
        fun onFollowTopc(isFollowing: Boolean)
    }

    /**
     * Passed to the ad SDK with the catfish view; each scroll goes to the SDK handler unchanged.
     */
    class MyScroll : VccScrollHandler() {
        override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldscrollX: Int, oldscrollY: Int) {
            super.onScrollChange(v, scrollX, scrollY, oldscrollX, oldscrollY)
        }
    }

    /**
     * Touch counterpart of MyScroll: every event goes to the SDK handler, and its result is
     * returned as is.
     */
    class MyTouch : VccOnTouchHandler() {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return super.onTouch(v, event)
        }
    }

    companion object {
        /**
         * Arguments key of the OptParDetailNews JSON; the article Data goes under
         * KeyTypeDetailNative.KEY_DATA.
         */
        private const val KEY_OPT = "DetailNewsFragment_key_opt"
        /** The video ad zone that every pre-roll request of the app names. */
        private const val PREROLL_ZONE = "2015188"

        /**
         * jData must be the JSON of a Data. Both values travel as strings in the arguments, so a
         * rebuilt fragment reads them again in initArguments.
         */
        @JvmStatic
        fun newInstance(jData: String, opt: OptParDetailNews) = DetailNewsFragment().apply {
            arguments = Bundle().apply {
                putString(KeyTypeDetailNative.KEY_DATA, jData)
                putString(KEY_OPT, Gson().toJson(opt))
            }
        }

        /**
         * Builds the options from the type alone and leaves the other OptParDetailNews fields at
         * their defaults.
         */
        @JvmStatic
        fun newInstance(jData: String, typeDetailNews: Int) = newInstance(jData, OptParDetailNews(typeDetailNews))
    }

    // Actions applied to the article link: copy, share or open in the browser
    private val TYPE_COPY_LINK = 10001
    /**
     * The three link actions only need distinct values: the type goes out with getLinkFormat and
     * comes back in returnDataFormatLink, where openLinkShare uses it to pick the action.
     */
    private val TYPE_SHARE_LINK = 10002
    private val TYPE_OPEN_LINK = 10003

    /**
     * Starts as the main-screen type and is replaced by opt.typeDetailNews unless that is -1. It
     * decides tracking, the bottom bar, the catfish zone, the related-news layout and navigation.
     */
    var typeUINews: Int = KeyTypeDetailNative.TYPE_UI_NEWS_MAIN
    /**
     * Replaced by opt.tagName when one is given; TAG_ADS is the key the ad SDK uses for this
     * page's catfish and the adapter's ads.
     */
    var TAG: String = DetailNewsFragment::class.java.simpleName
    var TAG_ADS: String = DetailNewsFragment::class.java.simpleName
    /**
     * Request id shared by the catfish request and the adapter's ad rows.
     */
    val requestAdsId = "1"
    var vccAds: VccAds? = null
    private var opt = OptParDetailNews()
    /**
     * Tracking page id, replaced by opt.pageId; it is sent with the open and close events and with
     * trend taps.
     */
    private var pageId = "10010"
    /**
     * Null when KEY_DATA is missing, which leaves id_2 empty and ends on the error page.
     */
    var dataIntent: Data? = null
    /**
     * News id of the article; empty means nothing can be loaded, and most requests below return
     * early on it.
     */
    var id_2: String = ""
    /**
     * Taken from the arguments and replaced by the native header's url when that has one, so copy,
     * share and the web fallback use the server's link.
     */
    var link: String? = null
    /**
     * Set only in getNewsSuccess, so it stays null on the web fallback; readers then fall back to
     * dataIntent or skip the header-based work.
     */
    private var header: ChildNewsDetailNative? = null
    /** The first listen asks for the audio's pre-roll; later ones play at once. */
    private var prerollAsked = false
    /**
     * Passed to the adapter in bindView; rows are cleared and added in place, and each change is
     * followed by a notify call.
     */
    var listChildNews: MutableList<ChildNewsDetailNative> = mutableListOf()
    /**
     * Created in bindView; setCallbackAgainDetailNoti and onEvent check isInitialized because they
     * can run before that.
     */
    lateinit var detailNewsAdapter: DetailNewsAdapter
    /**
     * Filled only from the first related page and shown by the read-more sheet; while it is empty,
     * that sheet shows a toast instead.
     */
    private val relationNewsList = mutableListOf<NewsRelation>()
    /**
     * Alg id of the first item on the first related page, handed to the read-more sheet.
     */
    private var relationAlgId: Int? = null
    /**
     * Loader waiting for one answer of getDetailRelation; it is cleared after that answer, and a
     * newer tap replaces it.
     */
    private var onLoadRelationNews: OnLoadRelationNews? = null
    /**
     * The AI sheet opened last; summary answers go to it and are dropped while it is null.
     */
    private var aiSheet: SuggestAiBottomFragment? = null
    /**
     * Topic of the last follow popup shown; follow taps and the followed-topics sheet use it.
     */
    private var followTopicId = 0
    /**
     * Comment total: first the header's count, then the total from each comment answer.
     */
    var cmtCount: Int? = null
    var page_index = 0
    var animScalse = false
    var scrollState = false
    var isScrollEnable = false
    var isScrolling = false
    /**
     * Set only when a main-screen article was tracked as opened, so onDestroy sends the close
     * event only then.
     */
    private var timeOpen: Long = 0
    /**
     * Runs the delayed audio setup on the main thread and is shared with the adapter; onDestroy
     * drops its pending posts.
     */
    private val handlerAudio = Handler(Looper.getMainLooper())

    /**
     * Looked up on first use rather than at construction.
     */
    private val prefs: PrefsUtil by lazy {
        PrefsUtil.getInstance(baseActivity)
    }

    override fun createPresenter(): DetailNewsPresenterImpl {
        return DetailNewsPresenterImpl(
            getRetrofitNew(), getRetrofitAds(), this, getRetrofitFormatLink(), getRetrofitRelation(),
            getRetrofitNotificationSetting(), getRetrofitNotificationPopup(), getRetrofitAiSummary()
        )
    }

    /**
     * Runs before initView: everything bindView and loadData read (type, tags, id_2, link) is set
     * here.
     */
    override fun initArguments() {
        arguments?.let {
            // Without KEY_OPT, the default options stay.
            it.getString(KEY_OPT)?.let { json -> opt = Gson().fromJson(json, OptParDetailNews::class.java) }
            // -1 means no type was given, so typeUINews stays the main-screen type.
            if (opt.typeDetailNews != -1) typeUINews = opt.typeDetailNews
            opt.pageId?.let { page -> pageId = page }
            opt.tagName?.let { tag ->
                TAG = tag
                TAG_ADS = tag
            }
            // A missing KEY_DATA becomes the text "null", which Gson parses to null.
            dataIntent = Gson().fromJson(it.getString(KeyTypeDetailNative.KEY_DATA).toString(), Data::class.java)
            // Null data leaves id_2 empty, so nothing is marked read or tracked.
            dataIntent?.let { data ->
                id_2 = data.newsId ?: ""
                link = data.url
                // Runs after id_2 is set, since markRead keys on it.
                markRead()
                // The pagers that host a page track their pages themselves.
                if (typeUINews != KeyTypeDetailNative.TYPE_UI_NEWS_MAIN) return@let
                // An algid of "0" is sent as "-1"; the user id defaults to "-1" and the dsp id to
                // -1 when absent.
                Module.getInstance(baseActivity).track(
                    OpenNew(
                        data.newsId, data.type.toString(), "", data.box, pageId, data.dspId ?: -1,
                        if (data.algid.equals("0")) "-1" else data.algid,
                        prefs.getPref(KeySharePreferences.ID_VIETID, "-1"),
                        isNativeNews(data.type ?: -1), "", "", data.positionLog2
                    )
                )
                // Start of the reading time that onDestroy reports.
                timeOpen = System.currentTimeMillis()
            }
        }
    }

    /**
     * Binding comes first, since the load answers write into detailNewsAdapter.
     */
    override fun initView() {
        bindView()
        loadData()
    }

    private fun bindView() {
        // The ad SDK singleton, shared with the adapter and used for the catfish.
        vccAds = VccAds.getInstance()
        viewBinding?.apply {
            // Dragging to dismiss stays off until the article is shown.
            dragView.dragable = false
            dragView.setDragCallback(object : DragDismissRelativeLayout.DragCallback {
                override fun onReadyDismiss() {}
                override fun onDrag(offset: Int) {}
                override fun onDragCanceled() {}
                override fun onDismiss(direction: Int) {
                    // A finished drag goes back like the close button; the other drag stages need
                    // no action.
                    navigationManager?.goBack()
                }
            })
            layoutError404.btnBack.setOnClickListener { navigationManager?.goBack() }
            bottomLayout.eventListener = this@DetailNewsFragment
            topOptionsLayout.eventListener = this@DetailNewsFragment
            // Hidden until clickDotInTop shows it.
            topOptionsLayout.visibility = View.GONE
            // Pages inside the notification or stack pager use their parent's bottom bar.
            bottomLayout.visibility = if (typeUINews == KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION ||
                typeUINews == KeyTypeDetailNative.TYPE_UI_STACK) View.GONE else View.VISIBLE
            layoutBoxNotifyDetail.root.visibility = View.GONE

            // The fragment is passed as the row click listener, so taps on rows land in the
            // overrides below.
            detailNewsAdapter = DetailNewsAdapter(
                requireContext(), listChildNews, typeUINews, false, this@DetailNewsFragment, TAG_ADS,
                handlerAudio, false, lifecycleScope
            )
            // The adapter gets the article id and link now; the link is set again once the native
            // header supplies one.
            detailNewsAdapter.newId = id_2
            detailNewsAdapter.link = link
            detailNewsAdapter.isNativeType = true
            detailNewsAdapter.vccAds = vccAds
            detailNewsAdapter.requestIdAds = requestAdsId
            // AI suggestion taps from the rows come back to onClickSuggest.
            detailNewsAdapter.setCallbackSuggest(this@DetailNewsFragment)
            val manager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
            rclNewsView.layoutManager = manager
            rclNewsView.adapter = detailNewsAdapter
            // The scroll listener and its state handler both get this fragment, and the listener
            // shares the layout manager.
            rclNewsView.addOnScrollListener(
                DetailNewsScrollListener(this@DetailNewsFragment, DetailNewsOnChangeScrollState(this@DetailNewsFragment), manager)
            )
        }
        // Runs after binding, since the catfish is set up on catfishDetail2.
        setupCatfish()
    }

    private fun setupCatfish() {
        val parent = parentFragment
        // Inside the notification pager, the parent shows the catfish for this page and no request
        // is made here.
        if (parent is NotiDetailFragment) {
            parent.showAdsCatfish(TAG_ADS, MyScroll(), MyTouch(), link)
            return
        }
        // Child pages name a different ad zone from all other pages.
        val zone = if (typeUINews == KeyTypeDetailNative.TYPE_UI_NEWS_CHILD) "5320" else "5225"
        vccAds?.adSetupView(TAG_ADS, viewBinding?.catfishDetail2, MyScroll(), MyTouch())
        vccAds?.adRequest(TAG_ADS, requestAdsId, listOf(zone), "1", link, null, "1")
    }

    private fun loadData() {
        // No news id: the error page shows at once and no request is made.
        if (id_2.isEmpty()) {
            showError()
            return
        }
        // Whether the article is a magazine decides its header, so it is asked first.
        mvpPresenter?.getTypeMagazine(PostEntity(news_id = id_2))
    }

    /**
     * Keeps read ids as one string, each id followed by ";", and at most 100 of them.
     */
    private fun markRead() {
        // No id, nothing is stored.
        if (id_2.isEmpty()) return
        var readPostString = prefs.getPref(KeySharePreferences.SAVE_READ_POST, "")
        // Compares whole ids: with "123;456;" stored, "45" is not taken as read.
        if (!readPostString.split(";").contains(id_2)) {
            readPostString += "$id_2;"
        }
        if (readPostString.split(";").size > 100) {
            // Drops the oldest id, the one before the first ";": "a;b;c;" becomes "b;c;".
            readPostString = readPostString.substring(readPostString.indexOf(";") + 1)
        }
        prefs.savePref(KeySharePreferences.SAVE_READ_POST, readPostString)
    }

    /**
     * True when the type is one of AppConstants.nativeType; sent with the open event.
     */
    private fun isNativeNews(type: Int): Boolean = AppConstants.nativeType.any { it == type }

    /**
     * Device id sent with the relation, AI and ad requests and inside the link token text.
     */
    private fun deviceId(): String = CommonUtils.getDeviceId(baseActivity)

    /**
     * Hides the shimmer and shows both error views; dragging to dismiss stays off.
     */
    private fun showError() {
        viewBinding?.shimmerLoading?.visibility = View.GONE
        viewBinding?.viewError404?.visibility = View.VISIBLE
        viewBinding?.layoutError404?.root?.visibility = View.VISIBLE
    }

    private fun showContent() {
        viewBinding?.shimmerLoading?.visibility = View.GONE
        viewBinding?.viewError404?.visibility = View.GONE
        viewBinding?.layoutError404?.root?.visibility = View.GONE
        // Dragging to dismiss is turned on only here, once there is something to read.
        viewBinding?.dragView?.dragable = true
    }

    /**
     * The body is one JSON object: the article in "News" (the fields of ChildNewsDetailNative) and
     * its blocks in "Content". The list becomes header, blocks, source and tags, section news, hot
     * news and comments; related news follow page by page.
     */
    @Throws(JSONException::class)
    override fun getNewsSuccess(model: Response<Any>) {
        // An unsuccessful response or an empty body goes to the web fallback.
        val body = model.body()
        if (!model.isSuccessful || body == null) {
            getNewsFail()
            return
        }
        try {
            val gson = Gson()
            // The body arrives untyped, so it is turned into a JSON tree; a body that is not an
            // object throws and ends in the catch below.
            val json = gson.toJsonTree(body).asJsonObject
            // The "News" object becomes the header row, marked type_Header.
            val head = gson.fromJson(json.getAsJsonObject("News"), ChildNewsDetailNative::class.java).apply { type = "type_Header" }
            // A missing title falls back to the one from the arguments.
            if (head.title.isNullOrEmpty()) head.title = dataIntent?.title
            // An empty url takes the current link; otherwise the link follows the server's url.
            if (head.url.isNullOrEmpty()) head.url = link else link = head.url
            header = head
            // Reading settings are stored as strings and parsed here; a non-numeric value throws
            // and sends the article to the web fallback.
            val font = prefs.getPref(AppConstants.ThemeApp.SELECT_TYPE_FONT_POPUP, "0").toInt()
            val size = prefs.getPref(AppConstants.ThemeApp.SELECT_BG_TEXTSIZE_POPUP, "1").toInt()
            val background = prefs.getPref(AppConstants.ThemeApp.SELECT_BG_POPUP, "0").toInt()
            // Starts from an empty list, so rows are not doubled if this answer comes again.
            listChildNews.clear()
            listChildNews.add(head)
            // A missing "Content" array adds no blocks.
            json.getAsJsonArray("Content")?.forEach { block ->
                listChildNews.add(gson.fromJson(block, ChildNewsDetailNative::class.java))
            }
            // Only the header and body blocks get the reading settings; the rows added after this
            // keep their own.
            listChildNews.forEach {
                it.font = font
                it.sizeText = size
                it.typeColorBackground = background
            }
            // The trailing rows copy their data from the header; getComments and the AI suggestion
            // find the comment row by its type_cmt.
            listChildNews.add(ChildNewsDetailNative(type = "type_Tag").apply {
                sourceObj = head.sourceObj
                sourceUrl = head.sourceUrl
                tags = head.tags
            })
            listChildNews.add(ChildNewsDetailNative(type = "type_CungMucDangHot").apply { SameZone = head.SameZone })
            listChildNews.add(ChildNewsDetailNative(type = "type_QuanTam").apply { DetailHotNews = head.DetailHotNews })
            listChildNews.add(ChildNewsDetailNative(type = "type_cmt"))
            // The adapter gets the link again, as the header may have replaced it.
            detailNewsAdapter.link = link
            detailNewsAdapter.notifyDataSetChanged()
            showContent()
            // The header's count shows first; the comment answer may replace it with its total.
            cmtCount = head.commentCount
            updateCommentCount()
            getComments()
            // First related page: index 0, 10 items; the answer comes back as page 1.
            mvpPresenter?.getNewsRelation(deviceId(), id_2, 0, 10)
            // The AI status answers in showDataAi.
            mvpPresenter?.getStatusAi(prefs.getPref(KeySharePreferences.ID_VIETID, "-1"), deviceId())
            // Only pages of the notification pager offer the follow popup.
            if (typeUINews == KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION) suggestFollowTopic()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse failure in the block above falls back to the web page.
            getNewsFail()
        }
    }

    /**
     * No native body: the article is shown as its web page.
     */
    override fun getNewsFail() {
        // The web request's answer decides between the web row and the error page.
        mvpPresenter?.getWebDetailNews(PostEntity(news_id = id_2), false)
    }

    /**
     * The row's page is link, not taken from model: "/abc.chn" is formatted into R.string.domain,
     * and an absolute link is used as it is.
     */
    override fun getWebDetailNewsSuccess(model: DetailNews, isCheckType: Boolean) {
        // the page of a relative link is on the site's domain
        val url = link?.let { if (it.startsWith("/")) getString(R.string.domain, it) else it }
        // A null or empty link leaves nothing to show, so the error page appears.
        if (url.isNullOrEmpty()) {
            getWebDetailNewsFail()
            return
        }
        // The whole list becomes one web row; with no type_cmt row, comment answers only update
        // the count.
        listChildNews.clear()
        listChildNews.add(ChildNewsDetailNative(type = "type_webview").apply { this.url = url })
        detailNewsAdapter.notifyDataSetChanged()
        showContent()
        getComments()
        // Related pages still load and are appended below the web row.
        mvpPresenter?.getNewsRelation(deviceId(), id_2, 0, 10)
    }

    override fun getWebDetailNewsFail() {
        showError()
    }

    private fun updateCommentCount() {
        // Notification pages leave the count to the parent pager, which reads it itself.
        if (typeUINews == KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION) {
            (parentFragment as? NotiDetailFragment)?.getCurrentCmtCount(detailNewsAdapter.isMagazine)
        } else {
            // The bottom bar shows the count, with isMagazine passed along.
            viewBinding?.bottomLayout?.setCommentCount(cmtCount, detailNewsAdapter.isMagazine)
        }
    }

    /**
     * Loads the first comments of the article into its comment row; the total becomes cmtCount.
     */
    fun getComments() {
        // With no article or a detached fragment, no request is made.
        if (id_2.isEmpty() || context == null) return
        val queries = mutableMapOf<String?, Any?>("id" to id_2, "childLimit" to 3)
        mvpPresenter?.addSubscription(
            ApiEmbed(requireContext()).getComment(queries, sessionId = prefs.getPref("SESSION_ID", "")),
            object : ApiCallback<ListComment?>() {
                override fun onFailure(msg: String?) {
                }

                override fun onFinish() {
                }

                override fun onSuccess(model: ListComment?) {
                    // An answer without a result changes nothing.
                    val result = model?.result ?: return
                    // Only a present total replaces cmtCount; the count is shown again either way.
                    result.total?.let { cmtCount = it }
                    updateCommentCount()
                    // The row is found by type, since the web fallback has none and other rows can
                    // be inserted around it.
                    val index = listChildNews.indexOfFirst { it.type == "type_cmt" }
                    if (index >= 0) {
                        listChildNews[index].result = result
                        detailNewsAdapter.notifyItemChanged(index)
                    }
                }
            }
        )
    }

    /**
     * Related news page `page` (from 1) for the article newsId; the presenter asks for index + 1.
     */
    fun getDetailExtPaging2(newsId: String, page: Int) {
        // Page 2 asks for index 1, and so on.
        mvpPresenter?.getNewsRelation(deviceId(), newsId, page - 1, 10)
    }

    override fun getNewsRelationSuccess(model: NewsRelationData?, page: Int) {
        // Every answer, even an empty one, hides the loading footer and viewHideAds.
        detailNewsAdapter.hideFooter()
        viewBinding?.viewHideAds?.hide()
        // With no recommend list, nothing is added.
        val recommend = model?.recommend ?: return
        // relations is built from recommend in the same order, so relations[i] below matches
        // recommend[i].
        val relations = recommend.map { toNewsRelation(it.title, it.image, it.url, it.id, it.type, it.category, it.algid, it.sourceNews, it.boxid, it.categoryName, it.publishDate) }
        // Only the first page fills the read-more list and the bottom bar's number; later pages
        // only extend the article list.
        if (page == 1) {
            relationNewsList.clear()
            relationNewsList.addAll(relations)
            relationAlgId = recommend.firstOrNull()?.algid
            viewBinding?.bottomLayout?.setNewsNumber(relationNewsList.size)
        }
        // Insert position for the range notify at the end.
        val start = listChildNews.size
        if (typeUINews == KeyTypeDetailNative.TYPE_UI_NEWS_CHILD) {
            // Child pages show one related list and do not page.
            if (page != 1 || relations.isEmpty()) return
            // One row holds the whole first page.
            listChildNews.add(ChildNewsDetailNative(type = "Relation_Tag_List").apply { relationList = relations })
        } else {
            // Other pages add one row per item, holding the item both as Data and as RelationData.
            recommend.forEachIndexed { i, item ->
                val rel = relations[i]
                listChildNews.add(ChildNewsDetailNative(type = "Relation_Tag_List").apply {
                    relationTagList = Data().apply {
                        newsId = rel.newsId
                        title = rel.title
                        avatar = rel.avatar
                        url = rel.url
                        type = rel.type
                        zoneId = rel.zoneId
                        zoneName = rel.zoneName
                        sapo = item.sapo
                        algid = rel.alg_id
                        box = rel.box
                    }
                    relationTagList2 = RelationData(
                        id = item.id, image = item.image, url = item.url, publishDate = item.publishDate,
                        sapo = item.sapo, title = item.title, category = item.category, sourceNews = item.sourceNews,
                        categoryName = item.categoryName, type = item.type, algid = item.algid, boxid = item.boxid
                    )
                })
            }
        }
        // Notifies only the rows just added; an empty page notifies a range of zero.
        detailNewsAdapter.notifyItemRangeInserted(start, listChildNews.size - start)
    }

    /**
     * Maps an answer item to NewsRelation: category "12" gives zoneId 12, a non-numeric one gives
     * null, and a null algid leaves alg_id unset.
     */
    private fun toNewsRelation(
        title: String?, image: String?, url: String?, id: String?, type: Int?, category: String?,
        algid: Int?, sourceNews: String?, boxid: String?, categoryName: String?, publishDate: String?
    ) = NewsRelation().apply {
        this.title = title
        avatar = image
        this.url = url
        newsId = id
        this.type = type
        zoneId = category?.toIntOrNull()
        algid?.let { alg_id = it.toString() }
        this.sourceNews = sourceNews
        box = boxid
        zoneName = categoryName
        distributionDate = publishDate
    }

    /**
     * Answer to onClickRelationTagOnItem: a null answer still delivers an empty list so the loader
     * can stop, and the loader is dropped so it is called only once.
     */
    override fun getNewsRelationLv2Success(item: NewsRelationData?, isChildItem: Boolean) {
        val list = item?.recommend?.map {
            toNewsRelation(it.title, it.image, it.url, it.id, it.type, it.category, it.algid, it.sourceNews, it.boxid, it.categoryName, it.publishDate)
        } ?: listOf()
        onLoadRelationNews?.onLoadFinish(list)
        onLoadRelationNews = null
    }

    override fun onClickRelationTagOnItem(data: Data, position: Int, onLoading: OnLoadRelationNews) {
        onLoadRelationNews = onLoading
        // The answer comes back in getNewsRelationLv2Success.
        mvpPresenter?.getDetailRelation(deviceId(), data.newsId ?: "", 5, false, 557)
    }

    override fun getRelationNewsOnItemSuccess(model: RelationByTag) {
    }

    override fun getRelationNewsOnItemFail() {
    }

    /** A loaded page of the notification pager asks for its follow popup while the user is on it. */
    fun suggestFollowTopic() {
        // header is set only after a native body, so web pages never ask.
        if (header != null && isShownPage()) mvpPresenter?.getSuggestFollowTopic(id_2, false)
    }

    /**
     * True only inside the notification pager when its current item is this fragment; an unknown
     * current item counts as 0.
     */
    private fun isShownPage(): Boolean = (parentFragment as? NotiDetailFragment)?.let {
        it.pagerAdapter.getItem(it.getViewFromOtherClass()?.vpNotiDetailNews?.currentItem ?: 0) === this
    } == true

    override fun getPopUpFollowTopicSuccess(model: FollowPopUpResponse, newsRelevantFromTopicResponse: NewsRelevantFromTopicResponse?) {
        // With no popup in the answer, nothing shows.
        val popup = model.popup ?: return
        // the answer of a page that the user has left is dropped
        if (model.show != 1 || !isShownPage()) return
        // Kept for the follow taps and the followed-topics sheet.
        followTopicId = popup.topic_id
        (parentFragment as? OnOpenPopUp)?.openFollowPopup(model.algid, popup, id_2, this)
    }

    override fun getFollowTopicFail() {
    }

    /** The popup's related button has passed the one-tap guard already. */
    override fun onShowRelation() = showRelationSheet()

    /**
     * isFollowing is the state shown on the button, so a tap asks for the other one.
     */
    override fun onFollowClick(isFollowing: Boolean) {
        // A button showing following sends 0; otherwise 1 is sent.
        mvpPresenter?.updateFollowTopic(UpdateTopicDataParent.UpdateTopicData(followTopicId, if (isFollowing) 0 else 1))
    }

    override fun onClosePopUp() {
    }

    /**
     * The new state goes to the popup's button; a follow then opens the sheet of followed topics,
     * where a value above 0 counts as following.
     */
    override fun onUpdateFollowTopicSuccess(isFollow: Boolean) {
        (parentFragment as? OnOpenPopUp)?.onFollowTopc(isFollow)
        // a topic followed from the article opens the sheet of followed topics; a change there of
        // this topic shows on the popup's button
        if (isFollow) InterestedTopicBottomFragment.newInstance(followTopicId) { following ->
            (parentFragment as? OnOpenPopUp)?.onFollowTopc(following > 0)
        }.show(childFragmentManager, null)
    }

    /**
     * On failure, the button goes back to the state before the tap.
     */
    override fun onUpdateFollowTopicFail(isFollow: Boolean) {
        (parentFragment as? OnOpenPopUp)?.onFollowTopc(!isFollow)
    }

    override fun enableNotifySuccess() {
    }

    /** The answer is the JSON text of the article's type; the config's MagazineType marks a magazine. */
    override fun getTypeMagazineSuccess(type: String) {
        // A body such as {"Type":3} gives 3; text that does not parse or has no Type gives null,
        // which counts as no magazine.
        val newsType = try {
            Gson().fromJson(type, JsonObject::class.java)?.get("Type")?.asInt
        } catch (e: Exception) {
            null
        }
        detailNewsAdapter.isMagazine = newsType != null && newsType == AppConstants.MagazineType
        // isMagazine is set before the body is asked for, so the header binds with it; a failed
        // type answer also asks for the body.
        mvpPresenter?.getDetailNativeNews(PostEntity(news_id = id_2))
    }

    override fun getTypeMagazineFail() {
        mvpPresenter?.getDetailNativeNews(PostEntity(news_id = id_2))
    }

    override fun getBoxNotifyDetailNativeSuccess(model: NewsRelationData?) {
    }

    override fun getBoxNotifyDetailNativeFail(msg: String?) {
    }

    // AI summary and suggestions

    override fun showDataAi(isShow: Boolean) {
        // The header row at position 0 is redrawn to show or hide its AI part.
        detailNewsAdapter.isShowAi = isShow
        if (listChildNews.isNotEmpty()) detailNewsAdapter.notifyItemChanged(0)
        // Suggestions are asked for only when AI is shown; they answer in returnAiSuggestion.
        if (isShow) mvpPresenter?.getAiSuggestion(id_2, 0, deviceId(), false)
    }

    override fun returnAiSuggestion(data: AiSuggestionObject?, newsId: String) {
        // With nothing to show, or a suggestion row already present, the list stays as it is, so
        // there is at most one such row.
        if (data?.data?.suggestions.isNullOrEmpty() || listChildNews.any { it.type == "type_suggest_ai_bottom" }) return
        // The suggestion row goes right after the comments.
        val index = listChildNews.indexOfFirst { it.type == "type_cmt" }.let { if (it < 0) listChildNews.size else it + 1 }
        // Example: with the comment row at 8, the row goes to 9; the web layout has no comment
        // row, so there it is appended.
        listChildNews.add(index, ChildNewsDetailNative(type = "type_suggest_ai_bottom", dataSuggestion = data))
        detailNewsAdapter.notifyItemInserted(index)
    }

    override fun returnAiSuggestionFail(msg: String?) {
    }

    override fun returnAiSummary(data: DataAiSummary?, newsId: String) {
        // Goes to the sheet opened last; with none open, the summary is dropped.
        aiSheet?.setupData(false, data)
    }

    override fun returnAiSummaryFail(msg: String?) {
        LogUtils.d("$TAG returnAiSummaryFail $msg")
    }

    override fun returnAllAiData(aiSummaryObject: DataAiSummary?, aiSuggestion: AiSuggestionObject?, isIn: Boolean) {
        // Summary and suggestions are set separately, and a null part is skipped.
        aiSummaryObject?.let { aiSheet?.setupData(isIn, it, aiSuggestion?.data) }
        aiSuggestion?.let { aiSheet?.setupDataSuggestion(it.data) }
    }

    /** The header guards its tap against repeats itself. */
    override fun onCLickSummaryAi() {
        // With no network, the sheet does not open.
        if (!checkNetwork()) return
        // The sheet exists before the request, so the answer finds aiSheet set.
        aiSheet = SuggestAiBottomFragment.newInstance(id_2, null, this, null, header?.title)
        aiSheet?.show(childFragmentManager, null)
        mvpPresenter?.getAiSummaryAndSuggestionCoroutine2(id_2, 0, deviceId(), false)
    }

    override fun onClickSuggest(suggest: DataAiSuggestion) {
        // A visible sheet takes the further suggestion; otherwise a new sheet opens with it.
        if (aiSheet?.isVisible != true) {
            aiSheet = SuggestAiBottomFragment.newInstance(id_2, null, this, null, suggest.suggestion)
            aiSheet?.show(childFragmentManager, null)
        } else {
            aiSheet?.showMoreSuggest(suggest.suggestion)
        }
        // A null suggestion id is sent as 0, together with whether the sheet is now visible.
        mvpPresenter?.getAiSummaryAndSuggestionCoroutine2(id_2, suggest.suggestion_id ?: 0, deviceId(), aiSheet?.isVisible == true)
    }

    override fun onClickDetailSource(suggest: NewsRelation) {
        // The sheet closes before the source opens like a related article.
        aiSheet?.dismiss()
        onClickRelationNews(suggest.newsId ?: "", suggest.type.toString(), suggest.url ?: "", suggest.box, 0, suggest.alg_id, false)
    }

    override fun onCancelRequest() {
        mvpPresenter?.onCleared()
    }

    // Ads

    /** A pre-roll request of the app's video ad zone for a video or the article's audio. */
    private fun prerollRequest(media: String?) = RequestModelAdsVideo(
        PREROLL_ZONE, requireContext().packageName, userID = prefs.getPref(KeySharePreferences.ID_VIETID, "-1"),
        ifa = AppConstants.ifads, id = deviceId(), width = 640, height = 320, isApp = 1,
        linkVideo = RequestModelAdsVideo().getlinkVideo(media), adsType = AppConstants.BANNER_ID, placeholder = "detail", vitamin = "1"
    ).getMap()

    /** The inline video plays once its pre-roll request is answered, with the ad when one came. */
    override fun getAdsVideoSuccess(data: ResponseVideoAds, holderImage: RecyclerView.ViewHolder) {
        (holderImage as? DetailVideoStreamSHolder)?.playVideo(data.data?.firstOrNull { it.zone_id == PREROLL_ZONE }?.let { GsonUtil.toJson(it) }, id_2)
    }

    /**
     * With no pre-roll answer, the video plays without an ad.
     */
    override fun getAdsVideoFail(holderImage: RecyclerView.ViewHolder) {
        (holderImage as? DetailVideoStreamSHolder)?.playVideo(null, id_2)
    }

    /** An ad goes to the header, whose listen button plays it before the audio; no ad, the audio plays. */
    override fun getAdsAudioSuccess(data: ResponseVideoAds, idUrlAudio: String?) {
        // The VAST is the first source of the first ad; if there is none, or no header to hold it,
        // the audio plays directly.
        val vast = data.data?.firstOrNull()?.src?.firstOrNull()
        if (vast.isNullOrEmpty() || header == null) {
            // prerollAsked is already true here, so playAudio plays the audio rather than asking
            // again.
            playAudio()
            return
        }
        header?.vast = vast
        // The click is made on the listen button of each visible header row.
        forEachVisibleHolder { if (it is DetailHeaderHolder) it.itemView.findViewById<View>(R.id.img_play_audio)?.performClick() }
    }

    override fun getAdsAudioFail(idUrlAudio: String?) = playAudio()

    /**
     * Runs the action on each bound holder from the first to the last visible position; an empty
     * list (position -1) or an unbound position is skipped.
     */
    private fun forEachVisibleHolder(action: (RecyclerView.ViewHolder) -> Unit) {
        val recycleview = viewBinding?.rclNewsView ?: return
        val layoutManager = recycleview.layoutManager as? LinearLayoutManager ?: return
        val firstItem = layoutManager.findFirstVisibleItemPosition()
        val lastItem = layoutManager.findLastVisibleItemPosition()
        if (firstItem < 0) return
        for (i in firstItem..lastItem) {
            recycleview.findViewHolderForLayoutPosition(i)?.let(action)
        }
    }

    /**
     * Called from onPause; ad rows that are off screen are not touched.
     */
    fun pauseVideoAds() {
        forEachVisibleHolder { if (it is AdsSdkHolder) it.pauseVideoAds() }
    }

    /**
     * Called from onResume.
     */
    fun resumeVideoAds() {
        forEachVisibleHolder { if (it is AdsSdkHolder) it.playVideoAds() }
    }

    // Audio of the header

    fun setAudio() {
        // Visible header rows set their listeners again.
        forEachVisibleHolder { if (it is DetailHeaderHolder) it.setListenerAgain() }
    }

    fun delaySetInfoAudio() {
        // Runs after 300 ms; onDestroy removes a pending run.
        handlerAudio.postDelayed({ setAudio() }, 300)
    }

    fun setCallbackAgainDetailNoti() {
        // May be called before bindView, hence the check.
        if (::detailNewsAdapter.isInitialized) detailNewsAdapter.setCallbackDetail(this)
    }

    /** The header's listen button: plays the article's audio over the paused video, or pauses it. */
    override fun playAudio() {
        val audio = AudioController.getInstance(baseActivity)
        // If this article's audio is playing, the button pauses it.
        if (audio.isPlaying && audio.newsId == id_2) {
            audio.pause()
        } else if (!prerollAsked) {
            // The first listen asks for the pre-roll; its answer starts the ad or the audio
            prerollAsked = true
            // The answer goes to getAdsAudioSuccess or getAdsAudioFail.
            mvpPresenter?.getAdsAudio(prerollRequest(header?.audioUrl), header?.audioUrl)
        } else {
            // The inline video stops before the audio starts.
            PlayerController.getInstance(baseActivity).pause()
            audio.playAudio(header?.audioUrl, id_2)
        }
    }

    /** The audio's pre-roll starts: the inline video stops. */
    override fun pauseAdsAudio() {
        PlayerController.getInstance(baseActivity).pause()
    }

    // Top options and bottom bar

    fun clickDotInTop() {
        viewBinding?.topOptionsLayout?.apply {
            // Toggles between shown and gone.
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun onHideTopOptions() {
        viewBinding?.topOptionsLayout?.visibility = View.GONE
    }

    override fun onClickOptions() {
    }

    override fun onClickClose() {
        navigationManager?.goBack()
    }

    override fun onClickCopy() {
        // Each link action passes the one-tap guard and the network check first; a null link
        // becomes empty and is then ignored.
        if (ViewUtils.getInstance().canClick() && checkNetwork()) convertLink(TYPE_COPY_LINK, link ?: "")
    }

    override fun onClickSend() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) convertLink(TYPE_SHARE_LINK, link ?: "")
    }

    override fun onClickOpenByIDE() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) convertLink(TYPE_OPEN_LINK, link ?: "")
    }

    override fun onClickComment() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) goToComment()
    }

    override fun onClickReadmore() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) showRelationSheet()
    }

    private fun showRelationSheet() {
        // With no related news yet, a toast shows instead of the sheet.
        if (relationNewsList.isEmpty()) {
            Toast.makeText(baseActivity, R.string.str_not_read_more, Toast.LENGTH_SHORT).show()
            return
        }
        RelationNewsBottomFragment.newInstance(relationNewsList, this, relationAlgId).show(childFragmentManager, null)
    }

    /**
     * Article links (.chn, .htm) get a tracking token from the server first; the answer comes
     * back in returnDataFormatLink with the same type.
     */
    private fun convertLink(type: Int, link: String) {
        // An empty link does nothing.
        if (link.isEmpty()) return
        // a relative link of the answer is made a full one on the site's domain
        val url = if (link.startsWith("/")) getString(R.string.domain, link) else link
        // Example: "/a-1.chn" becomes the domain link and asks for a token; other endings go
        // straight to the action.
        if (url.endsWith(".chn") || url.endsWith(".htm")) {
            // The VietID is included only when signed in; when signed out, the text starts with
            // "_".
            val vietID = if (prefs.getPref(KeySharePreferences.LOGIN_SUCCESS, false)) prefs.getPref(KeySharePreferences.ID_VIETID, "") else ""
            val plainText = JsonObject()
            plainText.addProperty("plain_text", vietID + "_" + deviceId() + "_" + id_2)
            // header goes along with the request and comes back as item.
            mvpPresenter?.getLinkFormat(plainText, url, type, header)
        } else {
            openLinkShare(url, type)
        }
    }

    override fun returnDataFormatLink(model: JsonObject, cid: String, type: Int, item: ChildNewsDetailNative?) {
        // A missing or non-string "value" gives no token.
        val token = try {
            model["value"].asString
        } catch (e: Exception) {
            null
        }
        // With no token, the plain link is used.
        if (token.isNullOrEmpty()) {
            openLinkShare(cid, type)
            return
        }
        val name = "SampleNews".lowercase()
        // Example: cid "u" and token "t" give
        // "u?utm_source=samplenews&utm_campaign=samplenews&utm_medium=samplenews&pgclid=t".
        openLinkShare("$cid?utm_source=$name&utm_campaign=$name&utm_medium=$name&pgclid=$token", type)
    }

    override fun returnDataFormatLinkFail(cid: String, type: Int, item: ChildNewsDetailNative?) {
        // A failed token request still carries out the action with the plain link.
        openLinkShare(cid, type)
    }

    private fun openLinkShare(url: String, type: Int) {
        // TYPE_OPEN_LINK, and any other type, opens the browser.
        when (type) {
            TYPE_COPY_LINK -> {
                val clipboard = baseActivity?.getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.setPrimaryClip(ClipData.newPlainText("news", url))
                Toast.makeText(baseActivity, R.string.clipboard, Toast.LENGTH_SHORT).show()
            }
            TYPE_SHARE_LINK -> CommonUtils.shareInApp(baseActivity, url)
            else -> url.openBrowser(requireContext())
        }
    }

    override fun onCLickShareFB(news: ChildNewsDetailNative?) {
        // Each share channel goes through the same generic share, with its guards.
        onClickSend()
    }

    override fun onCLickShareMail(news: ChildNewsDetailNative?) {
        onClickSend()
    }

    override fun onCLickShareMessage(news: ChildNewsDetailNative?) {
        onClickSend()
    }

    override fun onCLickShareSMS(news: ChildNewsDetailNative?) {
        onClickSend()
    }

    // Comments

    fun goToComment() {
        // With no id, nothing opens; the title falls back to the one from the arguments, and the
        // time is null without a native header.
        if (id_2.isEmpty()) return
        baseActivity?.let { act ->
            NavigateToComments.getInstance(act).openComments(id_2, header?.title ?: dataIntent?.title, header?.distributionDate)
        }
    }

    override fun onCLickComment(url: String) {
        goToComment()
    }

    override fun onClickCommentInItem(idPost: String, title: String?, timePost: String?) {
        // Opens the comments of the given post, which need not be this article.
        baseActivity?.let { NavigateToComments.getInstance(it).openComments(idPost, title, timePost) }
    }

    override fun onClickDetailComment(type: Int, data: CommentData?) {
        when (type) {
            TypeClickComment.LIKE.ordinal -> {
                // checkLogin sends signed-out users to the comment screen.
                if (!ViewUtils.getInstance().canClick() || !checkNetwork() || !checkLogin()) return
                // Example: liked 1 gives status_like 0, and anything else gives 1; a success
                // reloads the comments to show the change.
                val liked = if (data?.personal?.liked == 1) 1 else 0
                // Sends the opposite of the current state.
                val queries: Map<String?, Any?> = mutableMapOf("comment_id" to data?.commentID.toString(), "status_like" to (liked xor 1))
                mvpPresenter?.addSubscription(
                    ApiEmbed(requireContext()).likeComment(queries, prefs.getPref("SESSION_ID", "")),
                    object : ApiCallback<ReactLike?>() {
                        override fun onFailure(msg: String?) {
                        }

                        override fun onFinish() {
                        }

                        override fun onSuccess(model: ReactLike?) {
                            getComments()
                        }
                    }
                )
            }
            else -> goToComment()
        }
    }

    /**
     * Delete my comment; the list is reloaded on success.
     */
    fun deleteComment(ids: Array<String>) {
        mvpPresenter?.addSubscription(
            ApiEmbed(requireContext()).deleteComment(prefs.getPref("SESSION_ID", ""), ids),
            DeleteCommentCallback(this)
        )
    }

    /**
     * When not signed in, the comment screen (which asks for sign-in) opens instead.
     */
    private fun checkLogin(): Boolean {
        if (!prefs.getPref(KeySharePreferences.LOGIN_SUCCESS, false)) {
            goToComment()
            return false
        }
        return true
    }

    // Navigation from the article

    override fun onClickRelationNews(newsId: String, type: String, link: String, boxId: String?, position: Int?, algId: String?, isSendlog2: Boolean) {
        // Guards come first; inside the notification pager, the parent handles the tap.
        if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
        val parent = parentFragment
        if (parent is NotiDetailFragment) {
            parent.onClickRelationNews(newsId, type, link, boxId, position, algId, isSendlog2)
            return
        }
        if (typeUINews == KeyTypeDetailNative.TYPE_UI_NEWS_CHILD) {
            // The child pager adds the article as its next page.
            val relation = NewsRelation().apply {
                // A non-numeric type becomes null.
                this.newsId = newsId
                this.type = type.toIntOrNull()
                url = link
                box = boxId
                alg_id = algId
            }
            // The event carries this article's id and link along with the tapped article.
            EventBus.getDefault().post(AddFragmentNews(relation, id_2, this.link, position ?: 0))
            return
        }
        // Other pages open the article in a ChildDetailNewsFragment added on top.
        val data = Data()
        data.newsId = newsId
        data.type = type.toIntOrNull() ?: -1
        data.url = link
        data.box = boxId
        // A non-numeric type above became -1, and an empty algId becomes "-1".
        data.algid = if (CommonUtils.isNullOrEmpty(algId)) "-1" else algId
        navigationManager?.openDialogFragment(
            ChildDetailNewsFragment.newInstance(Gson().toJson(data), isSendlog2),
            true,
            NavigationManager.LayoutType.ADD
        )
    }

    override fun onClickBottomRelationNews(data: NewsRelation, position: Int) {
        // The read-more sheet's tap takes the same path as an inline related item.
        onClickRelationNews(data.newsId ?: "", data.type.toString(), data.url ?: "", data.box, position, data.alg_id, false)
    }

    override fun onClickItemTrend(data: Data) {
        // Trend taps carry this page's tracking id.
        onClickTrendData(data, pageId)
    }

    override fun onClickItemRelationQuiz(data: Data) {
        onClickRelationNews(data.newsId ?: "", data.type.toString(), data.url ?: "", data.box, 0, data.algid, false)
    }

    override fun onClickLableQuiz(mutableList: MutableList<Data>?) {
    }

    override fun onClickAdsDetail(linkAds: String) {
        // An empty ad link is ignored.
        if (linkAds.isNotEmpty()) linkAds.openBrowser(requireContext())
    }

    override fun onClickLinkInPage(linkInPage: String, isWebView: Boolean) {
        // An empty link is ignored; any exception below, such as no app for an intent, is caught
        // and printed.
        if (CommonUtils.isNullOrEmpty(linkInPage)) return
        try {
            // Links from the web view row open in the in-app web view.
            if (isWebView) {
                openMyWebView(linkInPage, navigationManager)
            } else if (linkInPage.endsWith(".htm") || linkInPage.endsWith(".chn")) {
                // The digit run before the extension is the news id; a short one is no article.
                val matcher = Pattern.compile("([0-9]+)(.htm|.chn)").matcher(linkInPage)
                // Example: "…-12345678901234.htm" gives 12345678901234, which has 14 digits and
                // opens natively; "…-123.htm" opens in the web view.
                val newsId = if (matcher.find()) matcher.group(1) ?: "" else ""
                if (TextUtils.isEmpty(newsId) || !CommonUtils.isNumeric(newsId) || newsId.length < 14) {
                    openMyWebView(linkInPage, navigationManager)
                } else {
                    val data = Data()
                    data.newsId = newsId
                    data.url = linkInPage
                    data.title = ""
                    // A new DetailNewsFragment of the main type is added on top.
                    navigationManager?.openDialogFragment(
                        newInstance(Gson().toJson(data), OptParDetailNews(KeyTypeDetailNative.TYPE_UI_NEWS_MAIN, "10010")),
                        true, NavigationManager.LayoutType.ADD
                    )
                }
            } else if (linkInPage.startsWith("https://link.example")) {
                // Links under this prefix open outside the app through ACTION_VIEW, in a new task.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(linkInPage))
                browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(browserIntent)
            } else {
                // Any other link opens in the in-app web view.
                openMyWebView(linkInPage, navigationManager)
            }
            // Whatever opened, a playing inline video is paused.
            if (PlayerController.getInstance(baseActivity).isPlaying) PlayerController.getInstance(baseActivity).pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A photo tapped in its TransformationLayout opens in the shared-element viewer; otherwise
     * the drag-to-dismiss gallery opens.
     */
    override fun onShowFullImage(list: List<Imgarr>, position: Int, layout: TransformationLayout?) {
        // The shared-element viewer needs the tapped layout.
        if (layout != null && ViewUtils.getInstance().canClick()) {
            FullImageActivity.startActivity(requireContext(), layout, ArrayList(list), position)
        } else {
            openImages(list, position)
        }
    }

    override fun onShowFullImageGrid(list: List<Imgobject>, position: Int, layout: TransformationLayout?) {
        // Each grid object becomes an Imgarr with one Img of its src.
        onShowFullImage(list.map { Imgarr(img = arrayListOf(Img(src = it.src))) }, position, layout)
    }

    override fun onClickFullImageWebView(list: List<Imgarr>) {
        // Images of the web view row open from the first one.
        openImages(list, 0)
    }

    private fun openImages(list: List<Imgarr>, position: Int) {
        // Guarded against repeat taps; an empty list opens nothing, and the list travels to the
        // gallery as JSON.
        if (!ViewUtils.getInstance().canClick() || list.isEmpty()) return
        navigationManager?.openDialogFragment(
            DragImageFragment.newInstance(Gson().toJson(list), position),
            true,
            NavigationManager.LayoutType.ADD
        )
    }

    /** A tapped inline video asks for its pre-roll, then plays (getAdsVideoSuccess/Fail). */
    override fun onClickFullVideo(data: ChildNewsDetailNative, position: Int) {
        // The video row must be bound at that position; otherwise nothing happens.
        val holder = viewBinding?.rclNewsView?.findViewHolderForAdapterPosition(position) as? DetailVideoStreamSHolder ?: return
        // The holder travels with the request and comes back in getAdsVideoSuccess or
        // getAdsVideoFail.
        mvpPresenter?.getAdsVideo(prerollRequest(data.filename), holder)
    }

    override fun onLogEventListener(posotion: LogEvent?) {
    }

    override fun showLoading() {
        // The shimmer shows while the presenter loads.
        viewBinding?.shimmerLoading?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding?.shimmerLoading?.visibility = View.GONE
    }

    /**
     * Font, text size and background chosen in the header's reading settings apply to every block.
     */
    @Subscribe
    fun onEvent(event: ActionChangeTheme) {
        // Events can arrive before bindView, hence the check.
        if (!::detailNewsAdapter.isInitialized) return
        listChildNews.forEach {
            // Unknown event types leave the rows unchanged; all rows are redrawn afterwards.
            when (event.type) {
                AppConstants.ThemeApp.ACTION_CHANGE_FONT_TEXT -> it.font = event.value
                AppConstants.ThemeApp.ACTION_CHANGE_SIZE_TEXT -> it.sizeText = event.value
                AppConstants.ThemeApp.ACTION_CHANGE_COLOR -> it.typeColorBackground = event.value
            }
        }
        detailNewsAdapter.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws on a second register of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // No theme events are received while stopped.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Ad video plays only while the fragment is resumed.
        resumeVideoAds()
    }

    override fun onPause() {
        super.onPause()
        pauseVideoAds()
    }

    override fun onDestroy() {
        // Presenter work and pending audio posts end before super.onDestroy.
        mvpPresenter?.onCleared()
        handlerAudio.removeCallbacksAndMessages(null)
        super.onDestroy()
        // Duration in whole seconds.
        if (timeOpen > 0) {
            // Example: an article open for 125,400 ms sends "125".
            Module.getInstance(baseActivity).closeDetail(
                id_2, ((System.currentTimeMillis() - timeOpen).toInt() / 1000).toString(),
                AppConstants.ifads, prefs.getPref(KeySharePreferences.ID_VIETID, "-1"), pageId
            )
        }
    }
}
