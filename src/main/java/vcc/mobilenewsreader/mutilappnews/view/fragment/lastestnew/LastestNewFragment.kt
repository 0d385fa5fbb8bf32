/*
 * Shows a paged, swipe-refreshable news list fed by one of four presenter requests: latest news,
 * the "newest" tag list, a tag, thread or topic list, or quizzes, chosen from the arguments read
 * in initArguments. bindView wires the adapter, an endless-scroll listener that appends a loading
 * footer and asks for the next page, and a snap listener whose onScrolled drives read-time
 * logging. The presenter answers through the View callbacks, which append to the shared
 * listDataLatestNew and, for news and quizzes, then fetch comment counts. The durationDelay
 * timestamp is reset on resume, pause, forward or backward scroll and a ResumePlayVideo event, so
 * each ReadSapo log carries the whole seconds since the last reset. EventBus handlers run only
 * between onStart and onStop.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observable
import rx.schedulers.Schedulers
import vcc.k14.libcomment.model.count.CommentCount
import vcc.k14.libcomment.service.ApiCallback
import vcc.k14.libcomment.service.ApiEmbed
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.LatestNewAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentLastestnewBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ClickTabMain
import vcc.mobilenewsreader.mutilappnews.eventbus.DeletePost
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.ShowRelationEvent
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemLatestNew
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.DataTag
import vcc.mobilenewsreader.mutilappnews.model.MyCafeBizResponse
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.trend.TrendResponse
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ReadSapo
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.ui.SnapCenterListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.NavigateToComments
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.quiz.DataAllQuiz

/**
 * Acts as the presenter's View, the adapter's click receiver and the snap listener's scroll
 * receiver, so all three feed the same list and timing state.
 */
class LastestNewFragment :
    BaseFragment<FragmentLastestnewBinding, LastestNewManager.View, LastestNewPresenterImpl>(FragmentLastestnewBinding::inflate),
    LastestNewManager.View,
    View.OnClickListener,
    OnClickItemLatestNew,
    OnScrollRecyclerview,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * The one list handed to the adapter in bindView; callbacks append to it, and a trailing Data
     * with typeData 1 serves as the loading footer.
     */
    internal var listDataLatestNew: MutableList<Data?> = arrayListOf()
    var TAG: String = "LastestNewFragment"
    internal var tagUrl: String? = null
    private var idTrend: String? = null
    private var isHome: Boolean = false
    /**
     * Highest position reported by onScrolled so far; it only moves forward, so scrolling back up
     * logs nothing.
     */
    private var lastIndexLog14: Int = 0
    /**
     * Start of the current reading window in epoch milliseconds; loggingReadSapo receives the
     * whole seconds elapsed since it.
     */
    private var durationDelay: Long = System.currentTimeMillis()
    internal var isQuiz: Boolean = false
    /**
     * Position last sent by loggingReadSapo, -1 before any, so the same item is not logged twice
     * in a row.
     */
    private var indexCheckPause: Int = -1
    private var typeView: Int = 0
    /**
     * Page sent with the next request; onLoadMore overwrites it with the listener's page and
     * refresh sets it back to 1.
     */
    internal var pageIndex = 1
    /**
     * Sent with latest, newest-tag and trend requests; quiz requests send only the page.
     */
    private var pageSize = 10

    companion object {
        @JvmStatic
        fun newInstance(tagName: String, isQuiz: Boolean, isHomeVideo: Boolean): LastestNewFragment {
            val fragment = LastestNewFragment()
            val bundle = Bundle()
            bundle.putString("tag_name", tagName)
            bundle.putBoolean("isQuiz", isQuiz)
            bundle.putBoolean("isHome", isHomeVideo)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * With no arguments, tagName stays null and isQuiz false, so bindView shows the
         * latest-news list with a back button.
         */
        fun newInstance(): LastestNewFragment {
            return LastestNewFragment()
        }

        /**
         * typeView picks the thread (1), topic (4) or tag request in getDataTrend and the toolbar
         * title format in bindView.
         */
        fun newInstance(
            typeView: Int,
            tagName: String,
            tagUrl: String,
            isQuiz: Boolean,
            isHomeVideo: Boolean
        ): LastestNewFragment {
            val fragment = LastestNewFragment()
            val bundle = Bundle()
            bundle.putString("tag_name", tagName)
            bundle.putString("TAG_URL", tagUrl)
            bundle.putInt("type_view", typeView)
            bundle.putBoolean("isQuiz", isQuiz)
            bundle.putBoolean("isHome", isHomeVideo)
            fragment.arguments = bundle
            return fragment
        }
    }

    internal var tagName: String? = null
    internal var latestNewAdapter: LatestNewAdapter? = null

    /**
     * Tracks ReadSapo for the item at position only when the position is in range, the view lasted
     * at least 3 seconds and the position differs from indexCheckPause. Example: 5 seconds on
     * position 2 with indexCheckPause 1 logs and sets indexCheckPause to 2; a second call for
     * position 2 is skipped. Any exception is printed and swallowed.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun loggingReadSapo(position: Int, timeView: Int) {
        try {
            if (position <= listDataLatestNew.size - 1 && timeView >= 3 && indexCheckPause != position) {
                val dataHasNew = listDataLatestNew.getOrNull(position) ?: return
                indexCheckPause = position
                val idNews = dataHasNew.newsId
                val boxName = dataHasNew.boxID.toString()
                // Chosen by tagUrl here, while the adapter page id and the ClosePage event are
                // chosen by idTrend.
                val pageID = if (CommonUtils.isNullOrEmpty(tagUrl)) "10002" else "10021"
                val dspId = dataHasNew.dspId?.toInt() ?: -1
                val algId = dataHasNew.algid
                // Falls back to "-1" when no id is stored in preferences.
                val vietId = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                Module.getInstance(baseActivity).track(ReadSapo(idNews, boxName, pageID, dspId, algId, vietId, timeView))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Receives ShowRelationEvent without acting on it.
     */
    @Subscribe
    fun onEvent(showRelationEvent: ShowRelationEvent) {
    }

    /**
     * Restarts the reading window, so the next logged duration counts only from this event.
     */
    @Subscribe
    fun onEvent(resumePlayVideo: ResumePlayVideo) {
        try {
            this.durationDelay = System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reacts only to tab 1, 200 ms later on the main looper. At the top of the list it reloads
     * page 1; otherwise it scrolls up, jumping straight there from item 60 or beyond and animating
     * from closer positions.
     */
    @Subscribe
    fun onEvent(clickTabMenu: ClickTabMain) {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (clickTabMenu.posTab == 1) {
                    if (CommonUtils.getCurrentItem(viewBinding?.rvLatestNew) == 0) {
                        viewBinding?.swipeLatestNew?.isRefreshing = true
                        // Page, list and the endless listener's state are reset together, as in
                        // onRefresh, so the next onLoadMore starts again from the first page. This
                        // path calls getDataLatestNew whatever mode the fragment is in.
                        pageIndex = 1
                        listDataLatestNew.clear()
                        onViewScrollListener?.resetState()
                        getDataLatestNew(pageIndex)
                    } else {
                        if (CommonUtils.getCurrentItem(viewBinding?.rvLatestNew) >= 60) {
                            viewBinding?.rvLatestNew?.scrollToPosition(0)
                        } else {
                            viewBinding?.rvLatestNew?.smoothScrollToPosition(0)
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    fun onEvent(event: DeletePost) {
        baseActivity?.runOnUiThread {
            for (i in listDataLatestNew.indices) {
                val data = listDataLatestNew[i]
                if (data?.newsId.equals(event.newsId)) {
                    listDataLatestNew.removeAt(i)
                    latestNewAdapter?.notifyDataSetChanged()
                    return@runOnUiThread
                }
            }
        }

    }



    /**
     * Must run after initArguments, since the adapter flags, the toolbar and the first request all
     * read tagName, tagUrl, idTrend, isQuiz and typeView.
     */
    private fun bindView(
    ) {
        viewBinding?.swipeLatestNew?.setOnRefreshListener(this)
        // The adapter is given listDataLatestNew itself, which the callbacks then mutate and
        // follow with a notify call.
        latestNewAdapter = LatestNewAdapter(requireContext(), listDataLatestNew, tagName)
        latestNewAdapter!!.setOnClickItemLatestNew(this)
        latestNewAdapter!!.setPageId(if (CommonUtils.isNullOrEmpty(idTrend)) "10002" else "10021")
        // True only when a tag url was passed in.
        latestNewAdapter!!.sendlog = !CommonUtils.isNullOrEmpty(tagUrl)
        viewBinding?.rvLatestNew?.setHasFixedSize(true)
        viewBinding?.rvLatestNew?.setNestedScrollingEnabled(false)
        // Reports positions back through onStartScroll and onScrolled, which drive the read-time
        // logging.
        val snapCenterListener = SnapCenterListener()
        snapCenterListener.isSmoothScroll = false
        snapCenterListener.setOnScrollRecyclerview(this)
        viewBinding?.rvLatestNew?.addOnScrollListener(snapCenterListener)
        viewBinding?.viewTitle?.imgBack?.setOnClickListener(this)
        onViewScrollListener =
            object : EndlessRecyclerViewScrollListener(viewBinding?.rvLatestNew?.layoutManager as LinearLayoutManager) {
                @SuppressLint("NotifyDataSetChanged")
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    pageIndex = page
                    // Posted to run after the current scroll callback; an empty list gets no
                    // footer.
                    view?.post {
                        // Append a single loading-footer item (typeData == 1) unless one is already last
                        if (listDataLatestNew.size > 0) {
                            val iterDa = listDataLatestNew[listDataLatestNew.size - 1]
                            if (iterDa != null && iterDa.typeData == 1) {
                                return@post
                            } else {
                                val dataMore = Data()
                                dataMore.typeData = 1
                                listDataLatestNew.add(dataMore)
                                latestNewAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                    // The same dispatch order as the first load and onRefresh: quiz first, then a
                    // non-empty tagUrl, then the "newest" title, else latest news. The three
                    // places must stay in step.
                    if (!isQuiz) {
                        if (tagName != null && tagUrl != null && tagUrl != "") {
                            getDataTrend(page)
                        } else if (tagName != null && tagName == context?.resources?.getString(R.string.newest)) {
                            getDataMyCafeBiz(page)
                        } else {
                            getDataLatestNew(page)
                        }
                    } else {
                        getDataListQuiz(page)
                    }
                }
            }
        viewBinding?.rvLatestNew?.addOnScrollListener(onViewScrollListener!!)
        viewBinding?.rvLatestNew?.adapter = latestNewAdapter

        if (!isQuiz) {
            if (tagName != null && !tagUrl.isNullOrEmpty()) {
                // Types 1, 4, 5 and TYPE_TAG show the plain tag name; any other typeView prefixes
                // it with "# ".
                if (!(typeView == 1 || typeView == 4 || typeView == 5 || typeView == AppConstants.KeyTypeDetailNative.TYPE_TAG)
                )  {
                    viewBinding?.viewTitle?.tvTitleToolbarZone?.text = "# $tagName"
                    viewBinding?.viewTitle?.tvTitleToolbarZone?.isAllCaps = false
                } else {
                    viewBinding?.viewTitle?.tvTitleToolbarZone?.text = tagName
                    viewBinding?.viewTitle?.tvTitleToolbarZone?.isAllCaps = false

                }

                getDataTrend(pageIndex)

            } else if (tagName != null && tagName == resources.getString(R.string.newest)) {
                viewBinding?.viewTitle?.tvTitleToolbarZone?.text = "# $tagName"
                viewBinding?.viewTitle?.tvTitleToolbarZone?.isAllCaps = false
                getDataMyCafeBiz(pageIndex)

            } else {
                // Only this plain latest-news branch shows the back button and clears the title's
                // end margin; the cast expects ConstraintLayout params.
                viewBinding?.viewTitle?.tvTitleToolbarZone?.text = resources.getString(R.string.str_tab_new)
                viewBinding?.viewTitle?.imgBack?.visibility = View.VISIBLE
                val param = viewBinding?.viewTitle?.tvTitleToolbarZone?.layoutParams
                (param as ConstraintLayout.LayoutParams).marginEnd = 0
                getDataLatestNew(pageIndex)
            }
        } else {
            viewBinding?.viewTitle?.imgBack?.visibility = View.VISIBLE
            viewBinding?.viewTitle?.tvTitleToolbarZone?.isAllCaps = false
            viewBinding?.viewTitle?.tvTitleToolbarZone?.text = tagName
            getDataListQuiz(pageIndex)
        }
    }

    /**
     * Each getData method checks the network first; when offline, no request is made and no
     * presenter callback follows.
     */
    internal fun getDataLatestNew(page: Int) {
        if (checkNetwork()) {
            getMvpPresenter()?.getListLastestNew(
                PostEntity(
                    page = page,
                    pageSize = pageSize
                )
            )
        }
    }


    /**
     * Quiz requests carry only the page, so the page size is PostEntity's default.
     */
    internal fun getDataListQuiz(page: Int) {
        if (checkNetwork()) {
            getMvpPresenter()?.getListQuiz(
                PostEntity(
                    page = page
                )
            )
        }
    }

    internal fun getDataMyCafeBiz(page: Int) {
        if (checkNetwork()) {
            getMvpPresenter()?.getListMyCafeBiz(
                PostEntity(
                    page = page,
                    pageSize = pageSize
                )
            )
        }
    }

    /**
     * Follows the same idTrend rule as the adapter page id set in bindView.
     */
    val pageId: String
        get() = if (CommonUtils.isNullOrEmpty(idTrend)) {
            "10002"
        } else {
            "10021"
        }

    /**
     * A tagUrl of "123" is sent as zoneId and "abc" as tagUrl. The request goes out 1000 ms later,
     * routed by typeView: 1 to threads, 4 to topics, any other value, 5 included, to tags.
     */
    internal fun getDataTrend(page: Int) {
        if (checkNetwork()) {
            // A numeric tag url is sent as a zone id, anything else as a tag url
            val param: PostEntity = if (tagUrl?.toLongOrNull() != null) {
                PostEntity(
                    page = page,
                    pageSize = pageSize,
                    zoneId = tagUrl,
                    idTrend = "YOUR_SECRET_KEY"
                )
            } else {
                PostEntity(
                    page = page,
                    pageSize = pageSize,
                    tagUrl = tagUrl,
                    idTrend = "YOUR_SECRET_KEY"
                )
            }
            Handler(Looper.getMainLooper()).postDelayed({
                LogUtils.d("LastestNewFragment => getDataTrend " + typeView)
                when (typeView) {
                    1 -> {
                        LogUtils.d("LastestNewFragment => TYPE_THREAD")
                        getMvpPresenter()?.getListThread(param)
                    }
                    4 -> {
                        LogUtils.d("LastestNewFragment => TYPE_TOPIC")
                        getMvpPresenter()?.getListTopic(param)

                    }else ->{
                        LogUtils.d("LastestNewFragment => TYPE_TAG")
                        getMvpPresenter()?.getListTag(param)
                    }
                }
            }, 1000L)
        }


    }

    /**
     * Shows the spinner and shimmer only for an empty list, so loading a later page relies on the
     * footer instead.
     */
    override fun showLoading() {
        if (listDataLatestNew.size == 0) {
            viewBinding?.swipeLatestNew?.isRefreshing = true
            showCache()
        }
    }

    override fun hideLoading() {
        viewBinding?.swipeLatestNew?.isRefreshing = false
        hiddenCache()
    }

    /**
     * idTrend is read only for non-quiz screens; otherwise it stays null, which selects the
     * "10002" page id.
     */
    override fun initArguments() {
        if (arguments != null) {
            tagName = requireArguments().getString("tag_name")
            tagUrl = requireArguments().getString("TAG_URL")
            typeView =  requireArguments().getInt("type_view",0)
            isQuiz = requireArguments().getBoolean("isQuiz")
            isHome = requireArguments().getBoolean("isHome")
            if (!isQuiz)
                idTrend = requireArguments().getString("idTrend")
        }
    }

    override fun initView() {
        bindView()
    }

    /**
     * Throttled by canClick and the network check. It opens the detail screen, then logs read time
     * for lastIndexLog14, not the clicked item, without restarting the window. A later onPause
     * reporting the same position is skipped by indexCheckPause.
     */
    override fun onCLickLatestNew(latestNew: Data, position: Int, isSendLog2: Boolean) {
        try {
            // Recorded even when the click is then throttled or offline.
            positionClickNow = position
            if (ViewUtils.getInstance().canClick()) {
                if (checkNetwork()) {
                    latestNew.positionLog2 = position
                    val typeNews =
                        AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN
                    onClickNews(
                        latestNew, OptParDetailNews(
                            typeNews,
                            if (CommonUtils.isNullOrEmpty(tagUrl)) {
                                "10002"
                            } else {
                                "10021"
                            }, null, isClickHeader = isSendLog2
                        )
                    )
                    // toInt comes before the integer division, which truncates: 2999 ms gives 2
                    // seconds, below the 3-second threshold in loggingReadSapo.
                    val timeView = (System.currentTimeMillis() - durationDelay).toInt() / 1000
                    loggingReadSapo(lastIndexLog14, timeView)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onClick(v: View?) {
        if (v?.id == R.id.img_back) {
            if (ViewUtils.getInstance().canClick()) {
                navigationManager?.goBack()
            }
        }
    }


    /**
     * onStop has already unregistered this fragment, so it does not receive its own
     * ResumePlayVideo. The event carries 0 when opened from home video, else -1.
     */
    override fun onDestroy() {
        super.onDestroy()
        val timeView = (System.currentTimeMillis() - durationDelay).toInt() / 1000
        loggingReadSapo(lastIndexLog14, timeView)
        Module.getInstance(baseActivity).track(ClosePage(if (CommonUtils.isNullOrEmpty(idTrend)) {
            "10002"
        } else {
            "10021"
        },
            AppConstants.ifads,
            PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")))
        EventBus.getDefault().post(ResumePlayVideo(if (isHome) 0 else -1))
    }

    override fun onPause() {
        // The elapsed time is taken before the window restarts, so onResume starts a fresh count.
        val timeView = (System.currentTimeMillis() - durationDelay).toInt() / 1000
        durationDelay = System.currentTimeMillis()
        loggingReadSapo(lastIndexLog14, timeView)
        super.onPause()
    }

    override fun onResume() {
        durationDelay = System.currentTimeMillis()
        super.onResume()
    }

    /**
     * Shows the shimmer itself, because the list is already empty here and the page-1 request is
     * issued right after.
     */
    override fun onRefresh() {
        viewBinding?.swipeLatestNew?.isRefreshing = true
        pageIndex = 1
        listDataLatestNew.clear()
        onViewScrollListener?.resetState()
        showCache()
        if (!isQuiz) {
            if (tagName != null && tagUrl != null && tagUrl != "") {
                getDataTrend(pageIndex)
            } else if (tagName != null && tagName == context?.resources?.getString(R.string.newest)) {
                getDataMyCafeBiz(pageIndex)
            } else {
                getDataLatestNew(pageIndex)
            }
        } else {
            getDataListQuiz(pageIndex)
        }
    }

    private fun hiddenCache() {
        LogUtils.d("$TAG   hiddenCache")
        // Stops the shimmer even when the layout is already hidden.
        viewBinding?.layoutCacheData?.shimmerLayout?.stopShimmer()
        if (viewBinding?.layoutCacheData?.shimmerLayout?.visibility == View.GONE) return
        viewBinding?.layoutCacheData?.shimmerLayout?.visibility = View.GONE
    }

    private fun showCache() {
        LogUtils.d("$TAG  showCache")
        if (viewBinding?.layoutCacheData?.shimmerLayout?.visibility != View.VISIBLE) viewBinding?.layoutCacheData?.shimmerLayout?.visibility =
            View.VISIBLE
        viewBinding?.layoutCacheData?.shimmerLayout?.startShimmer()
    }

    /**
     * Passes true to the scroll listener's changeStatus and stops the refresh spinner; the success
     * and failure callbacks below do the same, directly or through this method.
     */
    private fun endLoad() {
        onViewScrollListener?.changeStatus(true)
        viewBinding?.swipeLatestNew?.isRefreshing = false
    }

    override fun createPresenter(): LastestNewPresenterImpl {
        // The presenter gets two separate Retrofit instances, one of them for the related-news
        // request.
        return LastestNewPresenterImpl(getRetrofitNew(), this, getRetrofitRelation())
    }


    private var positionClickNow = -1

    @SuppressLint("NotifyDataSetChanged")
    override fun returnListNewSuccess(newRespone: NewRespone) {
        // Runs before the null check, so even an empty reply stops the loading state.
        endLoad()
        if(newRespone.lstDataItem == null) return
        // The footer is hidden before the new page is appended, so it does not stay between pages.
        if (listDataLatestNew.size > 0) latestNewAdapter?.hideFooter()
        listDataLatestNew.addAll(newRespone.lstDataItem)
        // Drop duplicate news by id, keeping the first occurrence
        val list: MutableList<Data?> = ArrayList()
        val s: MutableSet<String?> = HashSet()
        for (item in listDataLatestNew) {
            // Example: [A, B] plus page [B, C] gives [A, B, C]; among items with a null newsId,
            // only the first survives.
            if (s.add(item?.newsId)) {
                list.add(item)
            }
        }
        listDataLatestNew.clear()
        listDataLatestNew.addAll(list)
        LogUtils.d("$TAG returnListNewSuccess  size " + listDataLatestNew.size)
        latestNewAdapter?.notifyDataSetChanged()
        // Comment counts are fetched only for the new page's postIds, not the whole list.
        val listcheck: MutableList<String> = ArrayList()
        if (newRespone.lstDataItem != null && newRespone.lstDataItem.size > 0) {
            for (dataNew in newRespone.lstDataItem) {
                dataNew.postId?.let { listcheck.add(it) }
            }
        }
        getListComment(listcheck)
    }

    /**
     * Splits the ids into chunks of 100 and makes one comma-joined request per chunk, merged by
     * flatMap: 250 ids give requests of 100, 100 and 50. An empty list makes no request, and an
     * error ends the stream without items.
     */
    private fun getListComment(list: MutableList<String>?) {
        val listPost: MutableMap<String?, Int> = LinkedHashMap()
        getMvpPresenter()?.addSubscription(Observable.from(list?.chunked(100)).flatMap {
            ApiEmbed(
                this.requireContext()
            ).getListCountComment(it.joinToString(","))
        }.subscribeOn(Schedulers.computation()).onErrorResumeNext(Observable.empty()),
            object : ApiCallback<CommentCount>() {
                override fun onSuccess(model: CommentCount?) {
                    model?.result?.forEach {
                        if (it.postId != null) {
                            val totalComment = it.total ?: 0
                            // A missing total counts as 0; a postId seen again in a later chunk
                            // overwrites the earlier count.
                            listPost[it.postId] = totalComment
                        }
                    }
                }

                override fun onFailure(msg: String?) {
                }

                override fun onFinish() {
                    // Copies counts into every item whose postId got one, then refreshes the
                    // adapter once.
                    for (data in listDataLatestNew) {
                        if (listPost.containsKey(data?.postId)) {
                            val index = listDataLatestNew.indexOf(data)
                            data?.commentCount = listPost.getValue(data?.postId ?: "-1")
                            listDataLatestNew[index] = data
                        }
                    }
                    latestNewAdapter?.notifyDataSetChanged()
                }
            })
    }


    override fun getListNewFail() {
        endLoad()
    }

    override fun getListMyCafeBizFail() {
    }

    /**
     * Unlike the latest-news path, quiz pages are appended without removing duplicate ids.
     */
    override fun returnListALlQuiz(response: DataAllQuiz) {
        onViewScrollListener?.changeStatus(true)
        viewBinding?.swipeLatestNew?.isRefreshing = false
        if (listDataLatestNew.size > 0) latestNewAdapter?.hideFooter()
        if (response.newsData != null && response.newsData.isNotEmpty()) {
            listDataLatestNew.addAll(response.newsData)
        }
        latestNewAdapter?.notifyDataSetChanged()
        val listcheck: MutableList<String> = ArrayList()
        if (response.newsData != null && response.newsData.isNotEmpty()) {
            for (dataNew in response.newsData) {
                dataNew.postId?.let { listcheck.add(it) }
            }
        }
        getListComment(listcheck)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun returnListMyCafeBiz(response: MyCafeBizResponse) {
        // Items converted from DataTag are appended without removing duplicates and without
        // fetching comment counts.
        endLoad()
        if(response.newsList == null) return
        if (listDataLatestNew.size > 0) latestNewAdapter?.hideFooter()
        addDataTagToListData(response.newsList)
        LogUtils.d("$TAG returnListNewSuccess  size " + listDataLatestNew.size)
        latestNewAdapter?.notifyDataSetChanged()
    }

    // Threads and topics come in the same shape as tags and are shown the same way.
    override fun getListThreadFail() = getListTagFail()

    override fun getListThreadSuccess(trendResponse: TrendResponse) = getListTagSuccess(trendResponse)

    override fun getListTopicFail() = getListTagFail()

    override fun getListTopicSuccess(trendResponse: TrendResponse) = getListTagSuccess(trendResponse)

    override fun getListTagSuccess(trendResponse: TrendResponse) {
        // The loading state stops before the null check, so an empty reply also ends the spinner.
        onViewScrollListener?.changeStatus(true)
        viewBinding?.swipeLatestNew?.isRefreshing = false
        if(trendResponse.news == null || trendResponse.news.data == null) return
        if (listDataLatestNew.size > 0) latestNewAdapter?.hideFooter()
        trendResponse.news?.data?.let { addDataTagToListData(it) }
        LogUtils.d("$TAG returnListTrendSuccess  size " + listDataLatestNew.size)
        latestNewAdapter?.notifyDataSetChanged()
    }

    override fun getListTagFail() {
        onViewScrollListener?.changeStatus(true)
        viewBinding?.swipeLatestNew?.isRefreshing = false
    }

    /**
     * Converts each DataTag through convertToData and appends it in order.
     */
    private fun addDataTagToListData(list: List<DataTag>) {
        for (i in list) {
            listDataLatestNew.add(i.convertToData())
        }

    }

    /**
     * Created in bindView; before that it is null, so the safe calls in the event handlers do
     * nothing.
     */
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Only the latest requester is kept; any relation result goes to whichever callback was stored
     * last.
     */
    private var onLoadingRelationTagOnItem: OnLoadRelationNews? = null


    /**
     * Requests related news for the item with the device id and arguments 0 and 10; a null newsId
     * makes no request, so onLoading is never called back.
     */
    override fun onClickRelationTagOnItem(data: Data, position: Int, onLoading: OnLoadRelationNews) {
        try {
            onLoadingRelationTagOnItem = onLoading
            data.newsId?.let {
                getMvpPresenter()?.getStreamRelationNews(
                    CommonUtils.getDeviceId(getBaseActivity()), it, 0, 10
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps each recommend item into a NewsRelation; alg_id is set through toInt().toString() and
     * stays unset when algid is null. With no recommend list, no callback runs.
     */
    override fun getStreamRelationNewsSuccess(newsRelation: NewsRelationData?, page: Int) {
        var listRelation: ArrayList<NewsRelation>? = null
        newsRelation?.recommend?.let { item ->
            listRelation = arrayListOf()
            listRelation?.addAll(item.map {
                NewsRelation().apply {
                    title = it.title
                    avatar = it.image
                    url = it.url
                    newsId = it.id
                    it.algid?.let { algid -> alg_id = algid.toInt().toString() }
                    box = it.boxid
                    zoneName = it.categoryName
                    sourceNews = it.sourceNews
                    distributionDate = it.publishDate
                    type = it.type
                }
            })
        }
        if (listRelation != null) {
            onLoadingRelationTagOnItem?.onLoadFinish(listRelation!!)
        }
    }

    override fun getStreamRelationNewsFail() {
        // Failure delivers an empty list, so the waiting item still receives a finished call.
        onLoadingRelationTagOnItem?.onLoadFinish(arrayListOf())
    }


    override fun onStartScroll(position: Int) {
    }

    /**
     * Restarts the window on every report but logs only when moving forward. Example:
     * lastIndexLog14 3, position 5 after 6 seconds logs item 3 with 6 seconds and sets it to 5; a
     * later report of 4 only restarts the timer.
     */
    override fun onScrolled(position: Int) {
        val timeView = (System.currentTimeMillis() - durationDelay).toInt() / 1000
        durationDelay = System.currentTimeMillis()
        if(lastIndexLog14 < position) {

            loggingReadSapo(lastIndexLog14, timeView)
            lastIndexLog14 = position
        }
    }

    override fun onStart() {
        super.onStart()
        // The check avoids a second registration; onStop unregisters, so events arrive only while
        // the fragment is started.
        if (!EventBus.getDefault().isRegistered(this))   EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onClickFindCarCost(data: vcc.mobilenewsreader.mutilappnews.model.car.Data?) {
    }

    /**
     * Opens the comment screen only while baseActivity is available.
     */
    override fun onClickCommentInItem(idPost: String, title: String?, timePost: String?) {
        baseActivity?.let { NavigateToComments.getInstance(it).openComments(idPost, title, timePost) }
    }
}
