/*
 * Shows paged search results for a keyword in a list, with pull-to-refresh, endless scrolling and
 * reading-time tracking. initArguments supplies the keyword, then init builds the adapter and
 * scroll listeners and asks the presenter for page 1. The presenter answers through
 * returnDataSearchSuccess, which appends rows, or returnDataSearchFail. listDataLatestNew is
 * shared by the adapter, the load-more footer logic and loggingReadSapo. A new search or refresh
 * clears it and resets pageIndex to 1 before requesting. durationDelay marks when the current
 * viewing interval began, and onScrolled, onPause, clicks and onDestroy measure elapsed seconds
 * from it for loggingReadSapo.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.LatestNewAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentSearchBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemLatestNew
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.RootSearchData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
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

/**
 * The fragment is its own presenter view, refresh listener, item click listener and
 * scroll-position listener, so the presenter, SwipeRefreshLayout, adapter and SnapCenterListener
 * all call back into this one object.
 */
class SearchFragment : BaseFragment<FragmentSearchBinding, SearchManager.View, SearchPresenterImpl>(FragmentSearchBinding::inflate),
    SearchManager.View,
    SwipeRefreshLayout.OnRefreshListener, OnClickItemLatestNew, OnScrollRecyclerview {
    /**
     * Set from the TYPE_KEYWORD argument and replaced when the user submits new text; requests
     * pass keyword.toString(), so a null keyword is sent as the text "null".
     */
    var keyword: String? = null
    /**
     * Highest list position reached so far by scrolling; it only moves forward in onScrolled, and
     * it is the row whose reading time gets reported.
     */
    private var lastIndexLog14 = 0
    var latestNewAdapter: LatestNewAdapter? = null
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null
    var TAG: String = "SearchFragment"
    /**
     * Passed to the adapter in init; results are rows with typeData 0 and the loading footer is a
     * row with typeData 1.
     */
    var listDataLatestNew: MutableList<Data?> = ArrayList()
    /**
     * Page requested next; reset to 1 for a new search or refresh and set to the endless
     * listener's page in onLoadMore.
     */
    var pageIndex: Int = 1
    /**
     * Start time in milliseconds of the current viewing interval; elapsed time from it is divided
     * by 1000 to give whole seconds.
     */
    private var durationDelay: Long = System.currentTimeMillis()

    override fun onResume() {
        // Restarting the interval here keeps time spent in the background out of the next
        // measurement.
        durationDelay =
            System.currentTimeMillis()
        super.onResume()
    }

    override fun onPause() {
        // Elapsed milliseconds become whole seconds below; for example 7,400 ms gives 7, which
        // passes the 3-second minimum in loggingReadSapo.
        val time = (System.currentTimeMillis() - durationDelay).toInt()
        durationDelay =
            System.currentTimeMillis()
        loggingReadSapo(lastIndexLog14, time / 1000)
        super.onPause()
    }

    override fun initView() {
        init()
        bindingOrNull?.edSearch?.setText(Editable.Factory.getInstance().newEditable(keyword))
        // This button only clears the field; a search itself starts from the keyboard action set
        // up in initEdt.
        bindingOrNull?.btnSearch?.setOnClickListener { bindingOrNull?.edSearch?.setText(null) }
        bindingOrNull?.imgBack?.setOnClickListener { navigationManager?.goBack() }
    }

    fun init() {
        bindingOrNull?.tvTitleToolbarZone?.text = getString(R.string.search)

        CommonUtils.hideKeyboard(activity)

        initEdt()
        bindingOrNull?.swipeRefreshLayout?.setColorSchemeResources(R.color.colorPrimaryDark)
        bindingOrNull?.swipeRefreshLayout?.setOnRefreshListener(this)
        // The refresh spinner's end position is 24dp below the top, converted to pixels for the
        // current screen density.
        bindingOrNull?.swipeRefreshLayout?.setProgressViewOffset(
            false, 0, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f, resources.displayMetrics
            ).toInt()
        )

        latestNewAdapter = LatestNewAdapter(
            requireContext(),
            listDataLatestNew,
            SearchFragment::class.java.getName()
        )
        latestNewAdapter!!.sendlog = true
        latestNewAdapter?.setOnClickItemLatestNew(this)
        // Page id 10028 is the same one used for the detail-page options, ReadSapo and ClosePage
        // below.
        latestNewAdapter?.setPageId("10028")

        bindingOrNull?.recyclerView?.setHasFixedSize(true)
        bindingOrNull?.recyclerView?.isNestedScrollingEnabled = false
        // Registered with this fragment as its OnScrollRecyclerview, whose onScrolled handles
        // read-time logging.
        val snapCenterListener = SnapCenterListener()
        snapCenterListener.smoothScroll = false
        snapCenterListener.setOnScrollRecyclerview(this)
        bindingOrNull?.recyclerView?.addOnScrollListener(snapCenterListener)
        // The cast needs a LinearLayoutManager already set on the RecyclerView, since init never
        // assigns one.
        onViewScrollListener = object : EndlessRecyclerViewScrollListener(
            bindingOrNull?.recyclerView?.layoutManager as LinearLayoutManager
        ) {
            @SuppressLint("NotifyDataSetChanged")
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                this@SearchFragment.pageIndex = page
                // Adding the footer is posted to run after the current scroll callback, so the
                // list is not changed while the RecyclerView is dispatching the scroll; the fetch
                // below is sent right away.
                view?.post(Runnable {
                    val position = listDataLatestNew.size - 1
                    // A loading footer is already at the end of the list
                    if (listDataLatestNew.get(position)?.typeData == 1) return@Runnable
                    val data: Data =
                        Data()
                    data.typeData = 1
                    listDataLatestNew.add(data)
                    if (latestNewAdapter != null) latestNewAdapter!!.notifyDataSetChanged()
                })
                LogUtils.d(TAG + " onLoadMore  pageIndex  " + pageIndex)
                mvpPresenter?.getDataSearch(keyword.toString(), pageIndex)
            }
        }
        bindingOrNull?.recyclerView?.addOnScrollListener(onViewScrollListener as EndlessRecyclerViewScrollListener)
        bindingOrNull?.recyclerView?.adapter = latestNewAdapter

        // First request for page 1 with the keyword from the arguments.
        mvpPresenter?.getDataSearch(keyword.toString(), pageIndex)
    }

    private fun initEdt() {
        bindingOrNull?.edSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Hides the keyboard once CommonUtils judges the field empty, for example after
                // btnSearch clears it.
                if (CommonUtils.isNullOrEmpty(bindingOrNull?.edSearch))
                    CommonUtils.hideKeyboard(activity)
            }
        })

        bindingOrNull?.edSearch?.setOnEditorActionListener { view, i, event ->
            if (event != null && event.action != KeyEvent.ACTION_DOWN) {
                return@setOnEditorActionListener false
            } else if (i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_SEARCH
                || event == null || event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                // Whitespace-only input is skipped, but the untrimmed text becomes the keyword;
                // for example "  news " is searched as "  news ".
                if (!TextUtils.isEmpty(bindingOrNull?.edSearch?.text.toString().trim { it <= ' ' })) {
                    keyword =
                        bindingOrNull?.edSearch?.text.toString()

                    // Old results are dropped before page 1 is requested, so the new results are
                    // not appended after them.
                    if (!CommonUtils.isNullOrEmpty(listDataLatestNew))
                    {
                        listDataLatestNew.clear()
                        latestNewAdapter?.notifyDataSetChanged()
                    }
                    pageIndex = 1

                    mvpPresenter?.getDataSearch(
                        keyword.toString(), pageIndex
                    )
                }
                // The keyboard is hidden and the action consumed even when the input was blank.
                CommonUtils.hideKeyboard(activity)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun showLoading() {
        // showLoading swaps the pull-to-refresh spinner for the centered progress bar.
        bindingOrNull?.swipeRefreshLayout?.isRefreshing = false
        bindingOrNull?.progressBarMultiapp?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        bindingOrNull?.swipeRefreshLayout?.isRefreshing = false
        bindingOrNull?.progressBarMultiapp?.visibility = View.GONE
    }

    override fun createPresenter(): SearchPresenterImpl {
        return SearchPresenterImpl(retrofitNew, this)
    }

    override fun onStartScroll(position: Int) {}

    /**
     * Each scroll report ends the current interval, but time is logged only when the position
     * moves past lastIndexLog14; scrolling back up just restarts the timer. For example, reaching
     * 5 with lastIndexLog14 at 2 after 4 s logs row 2 for 4 s and sets lastIndexLog14 to 5.
     */
    override fun onScrolled(position: Int) {
        val time = (System.currentTimeMillis() - durationDelay).toInt()
        durationDelay =
            System.currentTimeMillis()
        if (lastIndexLog14 < position) {
            loggingReadSapo(lastIndexLog14, time / 1000)
            lastIndexLog14 = position
        }
    }

    override fun onClickRelationTagOnItem(
        data: Data,
        position: Int,
        onLoading: OnLoadRelationNews
    ) {
    }

    override fun onCLickLatestNew(latestNew: Data, position: Int, isSendLog2: Boolean) {
        // Clicks pass only when ViewUtils allows one and checkNetwork succeeds.
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            latestNew.positionLog2 = position
            onClickNews(
                latestNew, OptParDetailNews(
                    AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN,
                    "10028"
                )
            )
            // Read time up to the click is logged for lastIndexLog14 without resetting
            // durationDelay; indexCheckPause keeps onPause from reporting that same row again.
            val duration = (System.currentTimeMillis() - durationDelay).toInt()
            loggingReadSapo(lastIndexLog14, duration / 1000)
        }
    }

    override fun onClickCommentInItem(idPost: String, title: String?, timePost: String?) {
        if (baseActivity != null) {
            NavigateToComments.getInstance(baseActivity!!)
                .openComments(
                    idPost, title, timePost
                )
        }
    }

    override fun onClickFindCarCost(data: vcc.mobilenewsreader.mutilappnews.model.car.Data?) {}

    /**
     * Restarts the viewing interval when a ResumePlayVideo event arrives.
     */
    fun onEvent(resumePlayVideo: ResumePlayVideo) {
        try {
            durationDelay =
                System.currentTimeMillis()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Final read time is logged before ClosePage is sent with the page id, AppConstants.ifads
        // and the stored ID_VIETID preference, which defaults to "-1".
        val time = (System.currentTimeMillis() - durationDelay).toInt()
        loggingReadSapo(lastIndexLog14, time / 1000)
        Module.getInstance(baseActivity)
            .track(
                ClosePage(
                    "10028", AppConstants.ifads,
                    PrefsUtil.getInstance(context)
                        .getPref(
                            AppConstants.KeySharePreferences.ID_VIETID,
                            "-1"
                        )
                )
            )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRefresh() {
        // The swipe spinner is turned off at once; the refresh then follows the same path as a new
        // search, clearing the list and requesting page 1 with the current keyword.
        bindingOrNull?.swipeRefreshLayout?.isRefreshing = false
        CommonUtils.hideKeyboard(activity)
        pageIndex = 1
        if (!CommonUtils.isNullOrEmpty(listDataLatestNew)) {
            listDataLatestNew.clear()
            latestNewAdapter?.notifyDataSetChanged()
        }
        mvpPresenter?.getDataSearch(keyword.toString(), pageIndex)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun returnDataSearchSuccess(model: RootSearchData) {
        bindingOrNull?.swipeRefreshLayout?.isRefreshing = false
        // When model.data is null nothing is added; only the spinner is turned off.
        if (model.data != null) {
            // hideFooter is called only when rows already exist, that is after an earlier page was
            // shown.
            if (listDataLatestNew.size > 0) {
                latestNewAdapter?.hideFooter()
            }
            val listDataLatestClone: MutableList<Data> =
                ArrayList()
            val searchData = model.data
            if (searchData != null) {
                // Each result is copied into a new Data row with typeData 0 and note "search";
                // newsId goes through toString, so a missing result or id becomes "null".
                for (search in searchData) {
                    val data = Data()
                    data.typeData = 0
                    data.newsId = search?.newsId.toString()
                    data.url = search?.url
                    data.avatar = search?.avatar
                    data.title = search?.title
                    data.sapo = search?.sapo
                    data.zoneName = search?.zoneName
                    data.type = search?.type
                    data.note = "search"
                    data.distributionDate = search?.distributionDate
                    listDataLatestClone.add(data)
                }
            }

            LogUtils.d(TAG + " returnDataSearchSuccess  listDataLatestClone  " + listDataLatestClone.size)
            // Fewer than 10 rows counts as the last page: 7 results call changeStatus(false),
            // while 10 or more call changeStatus(true).
            if (listDataLatestClone.size < 10) {
                onViewScrollListener?.changeStatus(false)
            } else {
                onViewScrollListener?.changeStatus(true)
            }
            listDataLatestNew.addAll(listDataLatestClone)
            latestNewAdapter?.notifyDataSetChanged()
            LogUtils.d(TAG + " returnDataSearchSuccess  listDataLatestNew  " + listDataLatestNew.size)
            bindingOrNull?.recyclerView?.visibility = View.VISIBLE
        }
    }

    override fun returnDataSearchFail() {
        // On failure changeStatus(true) is called and both loading indicators are hidden; rows
        // already shown stay in the list.
        onViewScrollListener?.changeStatus(true)
        bindingOrNull?.swipeRefreshLayout?.isRefreshing = false

        bindingOrNull?.progressBarMultiapp?.visibility = View.GONE
    }

    /**
     * Last position sent as ReadSapo; a repeat of the same position is dropped, so onPause
     * followed by onDestroy does not report one row twice.
     */
    private var indexCheckPause = -1
    /**
     * Sends ReadSapo only when the row exists, at least 3 seconds were spent, the row is not the
     * loading footer and the position differs from the last report. Any exception is printed and
     * swallowed.
     */
    private fun loggingReadSapo(position: Int, timeView: Int) {
        try {
            val `object` =
                listDataLatestNew.getOrNull(position)
            if (`object` != null) {
                if (position <= listDataLatestNew.size - 1) {
                    if (timeView < 3) {
                        return
                    }
                    if (`object`.typeData == 1) return
                    if (indexCheckPause == position) return
                    indexCheckPause = position
                    Module.getInstance(
                        baseActivity
                    )
                        .track(
                            ReadSapo(
                                `object`.newsId, `object`.boxID.toString(), "10028",
                                -1,
                                `object`.algid, PrefsUtil.getInstance(
                                    context
                                )
                                    .getPref(
                                        AppConstants.KeySharePreferences.ID_VIETID,
                                        "-1"
                                    ), timeView
                            )
                        )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(key: String): SearchFragment {
            val fragmentSearch =
                SearchFragment()
            val bundle = Bundle()
            bundle.putString("TYPE_KEYWORD", key)
            fragmentSearch.arguments = bundle
            return fragmentSearch
        }
    }

    /**
     * With no arguments keyword stays null; a Bundle without the key gives the text "null" through
     * toString.
     */
    override fun initArguments() {
        val arguments = arguments
        if (arguments != null) keyword =
            arguments.getString("TYPE_KEYWORD").toString()
    }
}
