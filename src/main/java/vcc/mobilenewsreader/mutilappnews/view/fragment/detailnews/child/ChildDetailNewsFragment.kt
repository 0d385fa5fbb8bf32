/*
 * Shows a stack of news-detail pages in a ViewPager. The first page is built from the JSON in the
 * fragment arguments, and a new DetailNewsFragment is added each time an AddFragmentNews event
 * arrives while this fragment is on top. initArguments must fill jsonData and isSendLog2 before
 * bindView reads them in onViewCreated, or the lateinit read throws. listNewsId is kept parallel
 * to the pager pages, so an event for a news that is already open only switches pages. EventBus
 * registration lasts from onStart to onStop.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.child.ChildDetailNewsPagerAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentChildDetailNewsBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.AddFragmentNews
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenNew
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeySharePreferences
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment

class ChildDetailNewsFragment : BaseFragment<FragmentChildDetailNewsBinding, ChildDetailNewsManager.ChildDetailNewsView, ChildDetailNewsPresenterImpl>(FragmentChildDetailNewsBinding::inflate), ChildDetailNewsManager.ChildDetailNewsView, View.OnClickListener {
    var dataIntent: Data? = null
    lateinit var pagerAdapter: ChildDetailNewsPagerAdapter
    lateinit var jsonData: String
    var isSendLog2: Boolean = false
    /**
     * Entry i holds the news id of pager page i; the first entry comes from the arguments (the
     * text "null" if the parsed data has no id).
     */
    var listNewsId = mutableListOf<String>()

    companion object {
        // Stores the raw JSON and the logging flag, which initArguments reads back under the same
        // keys.
        fun newInstance(jData: String, isSenlog2: Boolean) = ChildDetailNewsFragment().apply {
            arguments = Bundle().apply {
                putString(KeyTypeDetailNative.KEY_DATA, jData)
                putBoolean(KeyTypeDetailNative.IS_SEND_LOG2_DETAIL, isSenlog2)
            }
        }
    }

    override fun createPresenter(): ChildDetailNewsPresenterImpl {
        return ChildDetailNewsPresenterImpl(retrofitNew, this)
    }

    private fun bindView() {
        pagerAdapter = ChildDetailNewsPagerAdapter(childFragmentManager).apply {
            // The first page is tagged "Child_DetailFragment_1"; pages added in onEvent continue
            // the numbering from the adapter count.
            this.addFrag(DetailNewsFragment.newInstance(jsonData, OptParDetailNews(KeyTypeDetailNative.TYPE_UI_NEWS_CHILD, "10010", "Child_DetailFragment_1", isSendLog2 = isSendLog2)))
        }
        bindingOrNull?.apply {
            vpChildDetailNews.adapter = pagerAdapter
            btnX.setOnClickListener(this@ChildDetailNewsFragment)
            btnDot.setOnClickListener(this@ChildDetailNewsFragment)
            vpChildDetailNews.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Inside the coroutine, the page at the selected position gets setAudio, and the
                // page at the pager's current item, read at that moment, gets
                // setCallbackAgainDetailNoti.
                override fun onPageSelected(position: Int) {
                    lifecycleScope.launch {
                        this@ChildDetailNewsFragment.bindingOrNull?.vpChildDetailNews?.let { vp ->
                            val currentItemOld: Int = vp.currentItem
                            (pagerAdapter.getItem(position) as? DetailNewsFragment)?.setAudio()
                            (pagerAdapter.getItem(currentItemOld) as? DetailNewsFragment)?.setCallbackAgainDetailNoti()
                        }
                    }
                }
            })
        }
    }

    override fun initArguments() {
        arguments?.apply {
            // A missing key gives the text "null" rather than null, so jsonData is always
            // initialised whenever arguments exist.
            jsonData = getString(KeyTypeDetailNative.KEY_DATA).toString()
            dataIntent = Gson().fromJson(jsonData, Data::class.java)
            isSendLog2 = getBoolean(KeyTypeDetailNative.IS_SEND_LOG2_DETAIL, false)
            listNewsId.add(dataIntent?.newsId.toString())

        }
    }

    override fun initView() {
        // Back on key-up calls goBack and returns false; every other key event, including back
        // key-down, returns true and is consumed.
        bindingOrNull?.root?.setOnKeyListener { _, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                navigationManager?.goBack()
                false
            } else {
                true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView()
    }

    fun getViewFromOtherClass(): FragmentChildDetailNewsBinding? {
        return bindingOrNull
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btnX -> {
                navigationManager?.goBack()
            }
            R.id.btnDot -> {
                (pagerAdapter.getItem(bindingOrNull?.vpChildDetailNews?.currentItem ?: 0) as? DetailNewsFragment)?.apply {
                    clickDotInTop()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(ResumePlayVideo(-1))
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so a repeated onStart would fail
        // without this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(addFragmentNews: AddFragmentNews) {
        // Only the top fragment handles the event. The 200 ms delay means the binding must be
        // checked again inside the posted block.
        if (navigationManager?.getCurrentFragment() is ChildDetailNewsFragment) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (bindingOrNull?.vpChildDetailNews != null) {
                    var isNoti = true
                    // An already opened news only moves the pager to its page
                    for ((index, s) in listNewsId.withIndex()) {
                        if (s == addFragmentNews.data.newsId) {
                            isNoti = false
                            // The index is valid as a pager position because listNewsId grows in
                            // step with the adapter.
                            bindingOrNull?.vpChildDetailNews?.currentItem = index
                            break
                        }
                    }
                    if (isNoti) {
                        // Tracking happens only for news not yet opened here, so switching back to
                        // an existing page logs nothing.
                        Module.getInstance(baseActivity).track(OpenNew(addFragmentNews.data.newsId, addFragmentNews.data.type.toString(), addFragmentNews.data.zoneId.toString(), addFragmentNews.data.box, "10010", -1,
                                addFragmentNews.data.alg_id, PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1"), isNativeNews(addFragmentNews.data.type ?: -1),
                                addFragmentNews.parentId, addFragmentNews.parentUrl, addFragmentNews.position))
                        // A null id is stored as "" so that the list stays the same length as the
                        // page count.
                        listNewsId.add(addFragmentNews.data.newsId ?: "")
                        // With 2 pages open, the new page is tagged "Child_DetailFragment_3".
                        pagerAdapter.addFrag(DetailNewsFragment.newInstance(Gson().toJson(addFragmentNews.data), OptParDetailNews(KeyTypeDetailNative.TYPE_UI_NEWS_CHILD, "10010", "Child_DetailFragment_${pagerAdapter.count + 1}", false, isSendLog2 = isSendLog2)))
                        // The adapter is notified before the pager count is read below, so the
                        // pager sees the added page.
                        pagerAdapter.notifyDataSetChanged()
                        bindingOrNull?.apply {
                            // The limit is set to the page count so that every page stays
                            // attached; with 3 pages, the limit becomes 3 and the pager moves to
                            // item 2, the newest page.
                            vpChildDetailNews.offscreenPageLimit = pagerAdapter.count
                            vpChildDetailNews.currentItem = pagerAdapter.count - 1
                            // The indicator stays hidden for a single page and is shown once a
                            // second page is added.
                            indicator.visibility = View.VISIBLE
                            indicator.setupWithViewPager(this@ChildDetailNewsFragment.bindingOrNull?.vpChildDetailNews)
                        }
                    }
                }
            }, 200)
        }
    }

    /**
     * Linear scan of AppConstants.nativeType; the caller passes -1 when the type is null.
     */
    private fun isNativeNews(type: Int): Boolean {
        val listNativeType = AppConstants.nativeType
        listNativeType.forEach {
            if (type == it) {
                return true
            }
        }
        return false
    }

    /**
     * Forwards to the current page, or to page 0 when the binding has no pager.
     */
    fun setAudio() {
        bindingOrNull?.apply {
            (pagerAdapter.getItem(vpChildDetailNews?.currentItem ?: 0) as? DetailNewsFragment)?.delaySetInfoAudio()
        }
    }

    /**
     * Hiding removes the title row and locks swiping so the user stays on the current page;
     * showing restores both.
     */
    fun hideUI(isHide: Boolean) {
        if (isHide) {
            bindingOrNull?.apply {
                lnTitle.visibility = View.GONE
                vpChildDetailNews.setPagingEnabled(false)
            }
        } else {
            bindingOrNull?.apply {
                lnTitle.visibility = View.VISIBLE
                vpChildDetailNews.setPagingEnabled(true)
            }
        }
    }

}
