/*
 * Shows the trending screen: a list filled by the presenter's trending request, with the loading,
 * error and list views swapped so that one is visible at a time. initView wires up the scroll
 * listener, the adapter and the buttons, then starts the first fetch. Results come back through
 * onGetNewsTagTrendingSuccess or onGetNewsTagTrendingFail, and the success path also rebroadcasts
 * parts of the data over EventBus. Item taps open other screens only after a click debounce and a
 * network check. positionLog and firstLog are shared by sendLogWhenOpenFirst and onScrolled, so
 * setLog3031 fires at most once per position.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.trending

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import vcc.k14.libcomment.utils.gone
import vcc.k14.libcomment.utils.show
import vcc.mobilenewsreader.mutilappnews.adapter.trending.TrendAdapterModel
import vcc.mobilenewsreader.mutilappnews.adapter.trending.TrendingAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.trending.TrendingHotGroupHolder
import vcc.mobilenewsreader.mutilappnews.adapter.trending.TrendingTopGroupHolder
import vcc.mobilenewsreader.mutilappnews.adapter.trending.tag.TrendingTagGroupHolder
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentTrendingBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.UpdateNewsByTagTopEvent
import vcc.mobilenewsreader.mutilappnews.eventbus.UpdateTrendDataEvent
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemTrendCallBackListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.trend.NewsByTagData
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.ui.SnapCenterListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.find_hash_tag.FindHashTagFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment

class TrendingFragment : BaseFragment<FragmentTrendingBinding, TrendingManager.View, TrendingPresenterImpl>(
    FragmentTrendingBinding::inflate), TrendingManager.View,
    OnItemTrendCallBackListener, OnScrollRecyclerview {

    /**
     * Created in initView and null before that, so the result callbacks reach it through safe
     * calls.
     */
    private var adapter: TrendingAdapter? = null
    /**
     * Highest adapter position already passed to setLog3031. It only grows, so scrolling back
     * never logs a row again.
     */
    private var positionLog = 0
    /**
     * Stays true until sendLogWhenOpenFirst has logged the first rows once.
     */
    private var firstLog = true
    /**
     * The same list instance is handed to TrendingAdapter in initView, and sendLogWhenOpenFirst
     * reads its size.
     */
    private var listTrendData = arrayListOf<TrendAdapterModel>()

    private fun getData() {
        mvpPresenter?.getNewsTagTrending()
    }

    override fun createPresenter(): TrendingPresenterImpl {
        return TrendingPresenterImpl(this, retrofitNew)
    }

    /**
     * Shows the list and hides both the loading and error layouts. showLoading and
     * onGetNewsTagTrendingFail each leave a different one of these three views visible.
     */
    override fun hideLoading() {
        viewBinding?.rvTrend?.show()
        viewBinding?.layoutLoading?.root?.gone()
        viewBinding?.layoutError?.root?.gone()
    }

    override fun initArguments() {

    }

    override fun initView() {
        val snapListener = SnapCenterListener()
        snapListener.setSmoothScroll(false)
        // Registers this fragment as the listener's callback, so scroll positions reach onScrolled
        // and onStartScroll.
        snapListener.setOnScrollRecyclerview(this)
        viewBinding?.rvTrend?.addOnScrollListener(snapListener)

        viewBinding?.imSearch?.setOnClickListener {
            if (ViewUtils.getInstance().canClick()) {
                if (checkNetwork()) {
                    navigationManager?.openFragment(FindHashTagFragment(),
                        true,
                        NavigationManager.LayoutType.ADD,
                        true)
                }
            }
        }
        viewBinding?.swipeLayout?.setOnRefreshListener {
            getData()
            // The refresh spinner is cleared right after the request starts, without waiting for
            // the result.
            viewBinding?.swipeLayout?.isRefreshing = false
        }
        adapter = TrendingAdapter(requireContext(), listTrendData, this)
        viewBinding?.rvTrend?.adapter = adapter
        viewBinding?.layoutError?.tbrTryAgain?.setOnClickListener {
            if (ViewUtils.getInstance().canClick()) {
                if (checkNetwork()) {
                    getData()
                }
            }
        }
        // Runs after the adapter is attached, so a result delivered from here on reaches
        // updateData instead of being skipped by the safe call.
        getData()
    }

    override fun onDestroy() {
        // Tracking is sent before super.onDestroy, and the stored id falls back to "-1" when it is
        // unset.
        Module.getInstance(baseActivity)
            .track(ClosePage("10022", AppConstants.ifads,
                PrefsUtil.getInstance(context)
                    .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")))
        super.onDestroy()
    }

    override fun onGetNewsTagTrendingFail() {
        viewBinding?.layoutError?.root?.show()
        viewBinding?.layoutLoading?.root?.gone()
        viewBinding?.rvTrend?.gone()
    }

    override fun onGetNewsTagTrendingSuccess(result: List<TrendAdapterModel>) {
        adapter?.updateData(result)
        val listNewsByTag: MutableList<NewsByTagData> = arrayListOf()
        // One UpdateTrendDataEvent is posted per TagTrendingByZone item, while NewsByTagTop items
        // are gathered in result order.
        for (r in result) {
            if(r is TrendAdapterModel.TagTrendingByZone){
                EventBus.getDefault()
                    .post(UpdateTrendDataEvent(r.data))
            }
            if (r is TrendAdapterModel.NewsByTagTop) {
                listNewsByTag.add(r.data)
            }
        }
        // Posted once even when there are no NewsByTagTop items, in which case subscribers get an
        // empty list.
        EventBus.getDefault().post(UpdateNewsByTagTopEvent(listNewsByTag))
    }

    override fun onItemTrendCallBack(onItemTrendCallBack: OnItemTrendCallBackListener.OnItemTrendCallBack) {
        // Taps are dropped when canClick rejects them or checkNetwork fails.
        if (ViewUtils.getInstance().canClick()) {
            if (checkNetwork()) {
                when (onItemTrendCallBack) {
                    is OnItemTrendCallBackListener.OnTagCallBack -> {
                        // A null name or url is replaced with an empty string.
                        navigationManager?.openFragment(
                            LastestNewFragment.newInstance(onItemTrendCallBack.data.type,
                                onItemTrendCallBack.data.name ?: "",
                                onItemTrendCallBack.data.url ?: "",
                                false,
                                true),
                            true,
                            NavigationManager.LayoutType.ADD,
                            true)

                        Module.getInstance(baseActivity)
                            .track(OpenPage("10021", AppConstants.ifads,
                                PrefsUtil.getInstance(context)
                                    .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")))
                    }
                    is OnItemTrendCallBackListener.OnNewsCallBack -> {
                        // The news item is passed as a Gson JSON string and shown as a dialog.
                        navigationManager?.openDialogFragment(
                            DetailNewsFragment.newInstance(Gson().toJson(onItemTrendCallBack.data),
                                OptParDetailNews(AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN,
                                    "10022")),true, NavigationManager.LayoutType.ADD)
                    }
                }

            }
        }
    }

    override fun onScrolled(position: Int) {
        // Example: with positionLog 2 and position 5, indexes 3, 4 and 5 are logged and 5 is
        // stored. A later call with position 4 does nothing.
        if (position > positionLog) {
            var index = positionLog + 1
            while (index <= position) {
                // Returns null for positions that are not currently laid out. Those are skipped,
                // and since positionLog moves past them they are never logged here. Tag group
                // holders are not logged on scroll.
                when (val holder =
                    viewBinding?.rvTrend?.findViewHolderForAdapterPosition(index)) {
                    is TrendingTopGroupHolder -> {
                        holder.setLog3031(requireActivity())
                    }

                    is TrendingHotGroupHolder -> {
                        holder.setLog3031(requireActivity())
                    }

                }
                // Stops after the target position, which matches the while condition.
                if (index == position) break else index++
            }
            positionLog = position
        }
    }

    override fun onStartScroll(position: Int) {

    }

    fun sendLogWhenOpenFirst() {
        // Requires at least two items in the shared list, and runs only once.
        if (firstLog && listTrendData.size >= 2) {
            var index = 0
            // Logs adapter positions 0, 1 and 2, including tag group holders, which onScrolled
            // ignores.
            while (index < 3) {
                when (val trendHolder =
                    viewBinding?.rvTrend?.findViewHolderForAdapterPosition(index)) {
                    is TrendingTopGroupHolder -> {
                        trendHolder.setLog3031(requireActivity())
                    }
                    is TrendingHotGroupHolder -> {
                        trendHolder.setLog3031(requireActivity())
                    }
                    is TrendingTagGroupHolder -> {
                        trendHolder.setLog3031(requireActivity())
                    }
                }
                index++
            }
            firstLog = false
            // Scroll logging then continues from position 3.
            positionLog = 2
        }
    }

    override fun showLoading() {
        viewBinding?.layoutError?.root?.gone()
        viewBinding?.rvTrend?.gone()
        viewBinding?.layoutLoading?.root?.show()
    }

    fun tapIconTrending() {
        if (ViewUtils.getInstance().canClick()) {
            // When the first fully visible item is at position 0, the data is reloaded; otherwise
            // the list scrolls to the top. A null layout manager makes the comparison false, so
            // the list scrolls.
            if ((viewBinding?.rvTrend?.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition() == 0) {
                getData()
            } else viewBinding?.rvTrend?.smoothScrollToPosition(0)
        }
    }

}
