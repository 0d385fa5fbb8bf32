/*
 * Shows hashtags: trending suggestions when the search box is empty, or search results for the
 * typed text, and opens a tag's news list when a tag is tapped. The fragment builds its presenter
 * from a Retrofit instance and sends requests through it. Results come back through the View
 * callbacks, which switch between the result list and a not-found layout and update the suggestion
 * header. Typing is debounced on a main-thread Handler, whose pending callbacks are cleared in
 * onDestroyView. Page open and close are tracked in initView and onDestroy.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.find_hash_tag

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import vcc.k14.libcomment.utils.gone
import vcc.k14.libcomment.utils.hide
import vcc.k14.libcomment.utils.show
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.search_hash_tag.HashTagAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentFindHashTagBinding
import vcc.mobilenewsreader.mutilappnews.model.trend.TagInfoData
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment

class FindHashTagFragment : BaseFragment<FragmentFindHashTagBinding, FindHashTagManager.View, FindHashTagPresenterImpl>(FragmentFindHashTagBinding::inflate), FindHashTagManager.View {
    override fun createPresenter(): FindHashTagPresenterImpl {
        // getRetrofitNew() is asserted non-null, so a null here throws while the presenter is
        // being created.
        return FindHashTagPresenterImpl(this, getRetrofitNew()!!)
    }

    override fun initArguments() {
    }

    private var adapter: HashTagAdapter? = null
    private var listHashTag: ArrayList<TagInfoData> = arrayListOf()
    /**
     * Bound to the main looper so the delayed search runs on the UI thread. Both the text watcher
     * and onDestroyView use this handler.
     */
    private val handlerDelaySearch: Handler = Handler(Looper.getMainLooper())

    override fun initView() {
        // Tracks the page open with page id "10023" and the stored ID_VIETID preference, which
        // defaults to "-1" when missing.
        Module.getInstance(baseActivity).track(
            OpenPage("10023",
                AppConstants.ifads,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"))
        )

        viewBinding?.imBack?.setOnClickListener {
            getNavigationManager()?.popBackStack()
        }

        // A refresh re-runs the request chosen by the current text. The spinner is cleared at
        // once, not when the request ends; the progress view shows the loading state instead.
        viewBinding?.swipeLayout?.setOnRefreshListener {
            getData()
            viewBinding?.swipeLayout?.isRefreshing = false
        }

        // A tapped tag opens its news list, passing the tag name (or "" when null) and the url as
        // a string.
        adapter = HashTagAdapter(requireContext(), listHashTag) { tagInfoData ->
            getNavigationManager()?.openFragment(
                LastestNewFragment.newInstance(
                    AppConstants.KeyTypeDetailNative.TYPE_TAG,
                    tagInfoData.name ?: "",
                    "${tagInfoData.url}",
                    false,
                    true
                ),
                true,
                NavigationManager.LayoutType.ADD,
                true
            )

            // A second open event, with page id "10021", is tracked after navigating to the tag.
            Module.getInstance(baseActivity).track(
                OpenPage("10021",
                    AppConstants.ifads,
                    PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                )
            )

        }

        viewBinding?.rvSearchResult?.adapter = adapter

        viewBinding?.edtInputSearch?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Debounce. Each change cancels the pending search and schedules a new one 1000 ms
                // later, so typing "abc" quickly sends one request, for "abc". Clearing the box
                // reloads the trending suggestions.
                handlerDelaySearch?.removeCallbacksAndMessages(null)
                handlerDelaySearch?.postDelayed({
                    if (s.isNullOrEmpty()) {
                        getData()
                    } else {
                        mvpPresenter?.searchHashTag(s.toString())
                    }
                }, 1000)
            }
        })

        // The first load. With an empty box, this requests trending suggestions.
        getData()
    }

    private fun getData() {
        // Chooses the request from the text currently in the box: trending suggestions for empty
        // text, otherwise a keyword search.
        val key = viewBinding?.edtInputSearch?.text.toString()
        if (key.isEmpty()) {
            mvpPresenter?.getTrendingSuggest()
        } else {
            mvpPresenter?.searchHashTag(key)
        }
    }

    override fun showLoading() {
        viewBinding?.progress?.show()
    }

    override fun hideLoading() {
        viewBinding?.progress?.hide()
    }

    override fun getTagTrendingSuggestSuccess(result: List<TagInfoData>?) {
        // A list that holds only nulls counts as empty. The adapter still receives the original
        // list, nulls included, and the header is reset so it shows no count.
        if (result?.filterNotNull()?.isNotEmpty() == true) {
            hideErrorNotFound()
            updateSuggestCount()
            adapter?.updateData(result)
        } else {
            showErrorNotFound()
        }
    }

    override fun getTagTrendingSuggestFail() {
        updateSuggestCount()
        showErrorNotFound()
    }

    override fun searchHashTagSuccess(result: List<TagInfoData>?) {
        // A null result, or one with no non-null items, shows not-found. Otherwise the count is
        // the number of non-null items, so 3 items with one null shows "(2)".
        if (!(result?.filterNotNull()?.isNullOrEmpty() ?: true)) {
            hideErrorNotFound()
            updateSuggestCount(result?.filterNotNull()?.size ?: 0)
            adapter?.updateData(result)
        } else {
            showErrorNotFound()
        }
    }

    override fun searchHashTagFail() {
        // On failure the adapter keeps its old data; it is only hidden when the layout switches.
        updateSuggestCount()
        showErrorNotFound()
    }

    override fun onDestroy() {
        Module.getInstance(baseActivity).track(
            ClosePage("10023",
                AppConstants.ifads,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"))
        )
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drops any pending debounced search so it does not fire after the view is destroyed.
        handlerDelaySearch?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    fun updateSuggestCount(count: Int = 0) {
        // The header is the hint text plus "(count)" when count > 0. For example, 5 gives the hint
        // followed by "(5)", and 0 gives the hint alone.
        viewBinding?.tvSuggest?.text = "${getText(R.string.hint)}${if (count > 0) {
            "($count)"
        } else {
            ""
        }}"
    }

    /**
     * Shows the not-found layout in place of the result layout. hideErrorNotFound reverses this,
     * so only one of the two is visible.
     */
    fun showErrorNotFound() {
        viewBinding?.layoutNotFoundResult?.root?.show()
        viewBinding?.layoutResult?.gone()
    }

    fun hideErrorNotFound() {
        viewBinding?.layoutNotFoundResult?.root?.hide()
        viewBinding?.layoutResult?.show()
    }
}
