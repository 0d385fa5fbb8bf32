/*
 * Shows a stack of news as a swipeable pager with one DetailNewsFragment per item, plus a page
 * counter, a next button and a bottom action bar. initView uses the stack passed in the arguments
 * when it holds items. Otherwise loadStack asks the presenter, and the reply builds the pager or
 * shows retry. pagerDataList maps each pager position to its news, and the counter, relation
 * lookup and bottom-bar actions all read from it. Copy, share and open go through convertLink,
 * which may wait for the presenter's token reply before openLink acts on the final URL.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.stack

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.JsonObject
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.child.ChildDetailNewsPagerAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentStackNewsBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomDetailNative
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.ListStackResponse
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeySharePreferences
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.utils.openBrowser
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment

/**
 * newInstance writes the arguments under these keys and initArguments reads them back, so both
 * must use the same constants.
 */
private const val ARG_PARAM1 = "idStack"
private const val ARG_PARAM2 = "titleStack"
private const val ARG_LIST_STACK = "listNewsStack"

/**
 * A story stack: a card pager with one article page per news of the stack. The stack comes with
 * the arguments when home already loaded it, else it is fetched by its id.
 */
class StackNewsFragment :
    BaseFragment<FragmentStackNewsBinding, StackNewsManager.StackView, StackNewsPresenterImpl>(FragmentStackNewsBinding::inflate),
    StackNewsManager.StackView, OnClickBottomDetailNative {

    /**
     * Stays 0 when the id argument is absent, because Bundle.getInt defaults to 0.
     */
    private var idStack = 0
    private var titleStack: String? = null
    private var listStack: ListStackResponse? = null
    /**
     * Index i holds the news shown on pager page i. showStack clears and rebuilds the list.
     */
    private val pagerDataList = mutableListOf<Data>()
    private var pagerAdapter: ChildDetailNewsPagerAdapter? = null

    companion object {
        /**
         * These action codes travel through convertLink and the presenter's format-link round
         * trip, so openLink still knows whether to copy, share or open the final URL.
         */
        private const val TYPE_COPY_LINK = 10001
        private const val TYPE_SHARE_LINK = 10002
        private const val TYPE_OPEN_LINK = 10003

        @JvmStatic
        fun newInstance(idStack: Int, titleStack: String, listStack: ListStackResponse?) =
            StackNewsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, idStack)
                    putString(ARG_PARAM2, titleStack)
                    putParcelable(ARG_LIST_STACK, listStack)
                }
            }
    }

    /**
     * The three Retrofit instances are passed in the order the presenter expects them: stack list,
     * relation news, then link formatting.
     */
    override fun createPresenter(): StackNewsPresenterImpl =
        StackNewsPresenterImpl(retrofitStackNews, retrofitNew, retrofitFormatLink, this)

    @Suppress("DEPRECATION")
    override fun initArguments() {
        arguments?.let {
            idStack = it.getInt(ARG_PARAM1)
            titleStack = it.getString(ARG_PARAM2)
            listStack = it.getParcelable(ARG_LIST_STACK)
        }
    }

    override fun initView() {
        PlayerController.getInstance(baseActivity).pause()
        viewBinding?.tvTitle?.text = titleStack
        viewBinding?.bottomLayout?.eventListener = this
        // The next button moves one page forward. With no adapter the bound is -1, so the pager
        // does not move.
        viewBinding?.imgNextTab?.setOnClickListener {
            viewBinding?.viewpagerStack?.let { pager ->
                if (pager.currentItem < (pagerAdapter?.count ?: 0) - 1) pager.currentItem = pager.currentItem + 1
            }
        }
        viewBinding?.tvTryAgain?.setOnClickListener {
            // A retry needs both the click throttle and the network check to pass.
            if (ViewUtils.getInstance().canClick() && checkNetwork()) loadStack()
        }
        // The stack handed over by home is used only when it holds news; else it is fetched.
        val given = listStack
        if (given != null && !given.data.isNullOrEmpty()) {
            showStack(given)
        } else {
            loadStack()
        }
    }

    private fun loadStack() {
        // getListStackSuccess or getListStackFail later reverses these visibility changes.
        viewBinding?.tvTryAgain?.visibility = View.GONE
        viewBinding?.viewLoading?.visibility = View.VISIBLE
        mvpPresenter?.getListStack(idStack)
    }

    private fun showStack(data: ListStackResponse) {
        viewBinding?.viewLoading?.visibility = View.GONE
        pagerDataList.clear()
        // newsId becomes a String, since Data keeps ids as text. A null id stays null, so that
        // page gets no relation lookup.
        data.data?.forEach {
            pagerDataList.add(
                Data(
                    newsId = it.newsId?.toString(), title = it.title, sapo = it.sapo, url = it.url,
                    avatar = it.image, distributionDate = it.publishDate, zoneName = it.category
                )
            )
        }
        val adapter = ChildDetailNewsPagerAdapter(childFragmentManager)
        // Each page gets its news serialized as JSON and a label counted from 1, so index 0 is
        // labelled Stack_Child_1.
        pagerDataList.forEachIndexed { index, news ->
            adapter.addFrag(
                DetailNewsFragment.newInstance(
                    Gson().toJson(news),
                    OptParDetailNews(KeyTypeDetailNative.TYPE_UI_STACK, "10002", "Stack_Child_${index + 1}")
                )
            )
        }
        pagerAdapter = adapter
        viewBinding?.viewpagerStack?.adapter = adapter
        viewBinding?.indicatorStack?.setViewPager(viewBinding?.viewpagerStack)
        // drawIndicator is posted to the view's queue, so it runs after the current main-thread
        // work with the final page count.
        viewBinding?.indicatorStack?.post { viewBinding?.indicatorStack?.drawIndicator(pagerDataList.size) }
        viewBinding?.viewpagerStack?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onPageShown(position)
            }
        })
        // ViewPager does not fire onPageSelected for the page it starts on, so the first page is
        // set up here by hand.
        if (pagerDataList.isNotEmpty()) onPageShown(0)
    }

    private fun onPageShown(position: Int) {
        // The counter is 1-based: position 2 of 5 items shows 3/5.
        viewBinding?.tvCurrentPage?.text = "${position + 1}/${pagerDataList.size}"
        // With 5 pages, positions 0 to 3 show the next button and position 4 hides it. INVISIBLE
        // keeps the button's space in the layout.
        viewBinding?.imgNextTab?.visibility = if (position < pagerDataList.size - 1) View.VISIBLE else View.INVISIBLE
        // Relation news is requested each time a page is shown. The count reaches the bottom bar
        // through getRelationNewsSuccess.
        pagerDataList.getOrNull(position)?.newsId?.let { mvpPresenter?.getRelationNews(PostEntity(news_id = it)) }
    }

    /**
     * Called by the article pages as they scroll: the bottom bar shrinks or grows with them.
     */
    fun setSizeBottomLayout(
        animScalse: Boolean,
        scrollState: Boolean,
        callback: BottomDetailNativeLayout.OnChangeScrollState
    ) {
        viewBinding?.bottomLayout?.scaleHeight(animScalse, scrollState, callback)
    }

    /**
     * Returns null when there is no binding or the current position has no item.
     */
    private fun currentNews(): Data? = viewBinding?.viewpagerStack?.currentItem?.let { pagerDataList.getOrNull(it) }

    /**
     * Article links get a tracking token from the format-link service; other links are used as
     * they are.
     */
    private fun convertLink(type: Int, url: String) {
        if (url.endsWith(".chn") || url.endsWith(".htm")) {
            // The id part is empty unless the login flag is set.
            val vietID = if (PrefsUtil.getInstance(baseActivity).getPref(KeySharePreferences.LOGIN_SUCCESS, false))
                PrefsUtil.getInstance(baseActivity).getPref(KeySharePreferences.ID_VIETID, "") else ""
            val plainText = JsonObject()
            // Three parts are joined with underscores. A logged-out user gives "_" + deviceId +
            // "_" + newsId.
            plainText.addProperty("plain_text", vietID + "_" + CommonUtils.getDeviceId(baseActivity) + "_" + currentNews()?.newsId)
            // The url and type go with the request, so the reply callbacks can finish the same
            // action.
            mvpPresenter?.getLinkFormat(plainText, url, type)
        } else {
            openLink(url, type)
        }
    }

    private fun openLink(url: String, type: Int) {
        when (type) {
            TYPE_COPY_LINK -> {
                // The safe cast means a missing clipboard service skips the copy, but the toast is
                // still shown.
                val clipboard = baseActivity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.setPrimaryClip(ClipData.newPlainText("news", url))
                Toast.makeText(baseActivity, R.string.clipboard, Toast.LENGTH_SHORT).show()
            }
            TYPE_SHARE_LINK -> CommonUtils.shareInApp(baseActivity, url)
            else -> url.openBrowser(requireContext())
        }
    }

    override fun getListStackSuccess(data: ListStackResponse) {
        // A null or empty list goes down the failure path, so the retry button shows instead of an
        // empty pager.
        if (data.data.isNullOrEmpty()) {
            getListStackFail("empty stack")
            return
        }
        listStack = data
        showStack(data)
    }

    override fun getListStackFail(error: String) {
        LogUtils.e("StackNewsFragment getListStackFail: $error")
        viewBinding?.viewLoading?.visibility = View.GONE
        viewBinding?.tvTryAgain?.visibility = View.VISIBLE
    }

    override fun getRelationNewsSuccess(model: RelationByTag) {
        viewBinding?.bottomLayout?.setNewsNumber(model.news?.size ?: 0)
    }

    override fun returnDataFormatLink(jsonObject: JsonObject, url: String, type: Int) {
        // The token is read from the "value" member. If it is missing, JSON null or empty, the
        // plain url is used.
        val token = jsonObject["value"]?.takeIf { !it.isJsonNull }?.asString
        if (token.isNullOrEmpty()) {
            openLink(url, type)
            return
        }
        val sample = "SampleNews".lowercase()
        // With url a.chn and token t, the result is
        // a.chn?utm_source=samplenews&utm_campaign=samplenews&utm_medium=samplenews&pgclid=t.
        openLink("$url?utm_source=$sample&utm_campaign=$sample&utm_medium=$sample&pgclid=$token", type)
    }

    /**
     * If formatting fails, the action still completes with the raw url.
     */
    override fun returnDataFormatLinkFail(url: String, type: Int) {
        openLink(url, type)
    }

    override fun onClickClose() {
        if (ViewUtils.getInstance().canClick()) navigationManager?.goBack()
    }

    override fun onClickCopy() {
        currentNews()?.url?.let { convertLink(TYPE_COPY_LINK, it) }
    }

    override fun onClickOpenByIDE() {
        currentNews()?.url?.let { convertLink(TYPE_OPEN_LINK, it) }
    }

    override fun onClickComment() {
        // Without a binding nothing happens. Otherwise the current page's fragment is asked to
        // open its comments.
        val position = viewBinding?.viewpagerStack?.currentItem ?: return
        (pagerAdapter?.getItem(position) as? DetailNewsFragment)?.goToComment()
    }

    override fun onClickSend() {
        currentNews()?.url?.let { convertLink(TYPE_SHARE_LINK, it) }
    }

    override fun onClickReadmore() {
    }

    override fun onClickOptions() {
    }

    override fun onHideTopOptions() {
    }

    /**
     * The loading view is toggled directly in loadStack, showStack and getListStackFail, so these
     * BaseView hooks stay empty.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
