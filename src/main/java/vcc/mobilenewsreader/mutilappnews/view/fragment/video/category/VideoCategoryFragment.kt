/*
 * Hosts a two-page video screen with hot and latest lists, a tab strip and a side drawer listing
 * video zones loaded through the presenter. initArguments reads the open type, then initView
 * installs a back-key handler and calls bindView, which builds the pager, links the tabs and then
 * calls setUpUIMultiApp, which fills the drawer. The selected page is stored through
 * BaseFragment's static tab/current setters and announced to other components with an EventBus
 * ChangeLoadVideo post. The lifecycle callbacks keep the screen on only while started and pause
 * the shared PlayerController when the screen stops or a zone is opened.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.category

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import org.greenrobot.eventbus.EventBus
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.VideoInZoneMenuAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentVideoRootBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeLoadVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickMenuVideoListener
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.MenuZoneRespone
import vcc.mobilenewsreader.mutilappnews.model.video.VideoZone
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.video_list.ListVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.zone.ListZoneVideoFragment
import java.util.Locale

class VideoCategoryFragment : BaseFragment<FragmentVideoRootBinding, VideoCategoryManager.View, VideoCategoryPresenterImpl>(FragmentVideoRootBinding::inflate), VideoCategoryManager.View, OnClickMenuVideoListener, View.OnClickListener {

    /**
     * Stays 2 when the fragment is built with the no-argument newInstance, which hides the back
     * arrow; when arguments exist, initArguments overwrites it and falls back to 0 if the key is
     * absent.
     */
    private var typeOpen: Int = 2

    private var adapter: ViewPagerAdapter? = null

    private var menuVideoAdapter: VideoInZoneMenuAdapter? = null

    private var listMenuVideo: MutableList<VideoZone?>? = arrayListOf()

    /**
     * One-shot flags, so the log sent through setSendLog22 fires at most once per fragment
     * instance from each path.
     */
    private var firstClick = true
    private var firstClickNews = true

    companion object {
        private const val KEY_TYPE_OPEN = "VideoCategoryFragment_type_open"

        @JvmStatic
        fun newInstance(): VideoCategoryFragment {
            return VideoCategoryFragment()
        }

        @JvmStatic
        fun newInstance(typeOpen: Int): VideoCategoryFragment {

            val args = Bundle()
            args.putInt(KEY_TYPE_OPEN, typeOpen)

            val fragment = VideoCategoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun bindView() {
        // Resets the stored page to 0 before the pager exists; which static slot is reset depends
        // on whether the navigation top is the main screen or this fragment opened on its own.
        if (navigationManager?.currentFragment is MainFragment) {
            setViewVideoCurrent(0)
        } else if (navigationManager?.currentFragment is VideoCategoryFragment) {
            setViewVideoTab(0)
        }
        viewBinding?.layoutVideoRoot?.imgBack?.visibility = if (typeOpen == 2) View.GONE else View.VISIBLE
        viewBinding?.layoutVideoRoot?.imgBack?.setOnClickListener(this)
        viewBinding?.layoutVideoRoot?.viewPagerVideo?.let { createViewPager(it) }
        viewBinding?.layoutVideoRoot?.tabLayoutVideo?.setupWithViewPager(viewBinding?.layoutVideoRoot?.viewPagerVideo)

        viewBinding?.layoutVideoRoot?.viewPagerVideo?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Example: swiping to page 1 while this fragment is the navigation top calls
            // setViewVideoTab(1), then posts ChangeLoadVideo so listeners can react to the new
            // page.
            override fun onPageSelected(position: Int) {
                if (position == 1 && firstClickNews) {
                    if (checkIsSoha()) {
                        firstClickNews = false
                        (adapter?.getItem(1) as ListVideoFragment).setSendLog22()
                    }
                }
                if (checkIsSoha()) openAndClosePage(position == 0)

                if (navigationManager?.currentFragment is VideoCategoryFragment) {
                    BaseFragment.setViewVideoTab(position)
                } else {
                    BaseFragment.setViewVideoCurrent(position)
                }
                LogUtils.d("onPageSelected hot&last ${BaseFragment.getViewVideoCurrent()}")
                EventBus.getDefault().post(ChangeLoadVideo())
            }

        })

        setUpUIMultiApp()
    }

    /**
     * The page order matters: index 0 is the hot list and index 1 the latest list, and
     * returnPageId, tapIconVideo and firstClick all rely on those indices.
     */
    private fun createViewPager(viewPager: ViewPager) {
        adapter = ViewPagerAdapter(childFragmentManager)
        // The second argument is 0 when embedded in MainFragment and 1 otherwise; only the hot
        // page also receives typeOpen and the extra true flag.
        adapter?.addFrag(ListVideoFragment.newInstance("hot",  if (navigationManager?.currentFragment is MainFragment) 0 else 1 ,typeOpen, true), "ĐANG HOT")
        adapter?.addFrag(ListVideoFragment.newInstance("lastest", if (navigationManager?.currentFragment is MainFragment) 0 else 1), "MỚI NHẤT")
        viewPager.adapter = adapter
    }

    /**
     * Without a network connection no request is made and the drawer keeps its current, possibly
     * empty, list.
     */
    private fun getListMenuVideo() {
        if (checkNetwork()) {
            mvpPresenter?.getListVideoZoneChannel(PostEntity())
        }
    }

    @SuppressLint("WrongConstant")
    private fun initMenu() {

        // The adapter shares listMenuVideo by reference, so getListVideoZoneChannelSuccess can
        // append to it and only needs a notify call.
        menuVideoAdapter = VideoInZoneMenuAdapter(context ,listMenuVideo, this)

        viewBinding?.rclAllChanel?.layoutManager = LinearLayoutManager(context)
        viewBinding?.rclAllChanel?.adapter = menuVideoAdapter

        viewBinding?.layoutVideoRoot?.tvDrawerMenuVideo?.setOnClickListener(this)

        getListMenuVideo()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpUIMultiApp() {

        initMenu()

        viewBinding?.layoutVideoRoot?.viewPagerVideo?.setSwipeEnabled(true)

        viewBinding?.navView?.visibility = View.VISIBLE

    }

    override fun createPresenter(): VideoCategoryPresenterImpl {
        return VideoCategoryPresenterImpl(this.retrofitNew, this)
    }

    fun checkIsSoha() : Boolean {
        return "Kenh14".lowercase(Locale.ROOT) == "soha"
    }

    /**
     * The target page index is 1 when checkIsSoha returns false and 0 when it returns true; the
     * log is sent only if that page is already showing at the first call.
     */
    fun firstClick() {
        if (firstClick){
            firstClick = false
            if (this.viewBinding?.layoutVideoRoot?.viewPagerVideo?.currentItem == if (!checkIsSoha()) 1 else 0) {
                (adapter?.getItem(if (!checkIsSoha()) 1 else 0) as? ListVideoFragment)?.setSendLog22()
            }
        }
    }

    override fun getListVideoZoneChannelFail() {

    }

    /**
     * Appends without clearing, so a second successful response adds its zones after the existing
     * entries instead of replacing them.
     */
    override fun getListVideoZoneChannelSuccess(videoZoneRespone: MenuZoneRespone) {
        if (videoZoneRespone.getData() != null) {
            listMenuVideo?.let {
                videoZoneRespone.getData()?.let { it1 -> it.addAll(it1) }
            }
            menuVideoAdapter?.notifyDataSetChanged()
        }
    }

    override fun hideLoading() {

    }

    override fun initArguments() {
        // Set here and again in onStart because onStop clears the flag; the two calls keep the
        // screen awake whenever the fragment is visible.
        baseActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        arguments?.let {
            typeOpen = it.getInt(KEY_TYPE_OPEN, 0)
        }
    }

    override fun initView() {
        // On back key release this navigates back and returns false; every other key event returns
        // true and is therefore consumed by the root view.
        viewBinding?.root?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Playback elsewhere is resumed only when this fragment is the navigation top,
                // matching the same check in onClick.
                if (navigationManager?.currentFragment is VideoCategoryFragment) EventBus.getDefault().post(ResumePlayVideo(typeOpen))
                navigationManager?.goBack()
                return@setOnKeyListener false
            }
            true
        }
        bindView()
    }

    @SuppressLint("WrongConstant")
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.img_back -> {
                if (navigationManager?.currentFragment is VideoCategoryFragment) EventBus.getDefault().post(ResumePlayVideo(typeOpen))
                navigationManager?.goBack()
            }
            R.id.tv_drawer_menu_video -> {
                viewBinding?.let {
                    it.drawerLayout.openDrawer(Gravity.END)
                }
            }
        }
    }

    /**
     * Ignores taps that come too quickly or arrive while offline; a null id becomes the string
     * "null" through Kotlin's toString, and a null name becomes empty.
     */
    override fun onClickItemMenuVideo(id: Int?, name: String?) {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            PlayerController.getInstance(baseActivity).pause()
            viewBinding?.let {
                it.drawerLayout.closeDrawer(Gravity.END)
            }

            // The zone list is added on top of this fragment rather than replacing it, so this
            // screen stays in place underneath.
            navigationManager?.openFragment(ListZoneVideoFragment.newInstance(id.toString(), name?:"", typeOpen), true, NavigationManager.LayoutType.ADD, true)
        }
    }

    override fun onDestroy() {
        // Unlike the back paths, this post does not check whether this fragment is the navigation
        // top.
        EventBus.getDefault().post(ResumePlayVideo(typeOpen))
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        baseActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        baseActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Pausing here stops playback whenever the screen is no longer visible, since the player
        // is a shared instance tied to the activity.
        PlayerController.getInstance(baseActivity).pause()
    }

    /**
     * Tracks the two page ids as a pair: with isHot true it opens "10024" and closes "10025", and
     * with isHot false the roles swap.
     */
    fun openAndClosePage(isHot: Boolean) {
        Module.getInstance(baseActivity).track(OpenPage(
                if(isHot) "10024" else ("10025"),
                AppConstants.ifads,
                PrefsUtil.getInstance(context)
                        .getPref(AppConstants.KeySharePreferences.ID_VIETID,
                                "-1"),
            ))
        Module.getInstance(baseActivity).track(ClosePage(
            if(!isHot) "10024" else ("10025"),
            AppConstants.ifads,
            PrefsUtil.getInstance(context)
                .getPref(AppConstants.KeySharePreferences.ID_VIETID,
                    "-1"),
        ))
    }

    fun returnPageId(): String {
       // Any index other than 0, including a null binding, returns "10025".
       return if (viewBinding?.layoutVideoRoot?.viewPagerVideo?.currentItem == 0) "10024" else "10025"
    }

    override fun showLoading() {

    }

    /**
     * Forwards the icon tap to the page currently showing; any index other than 0 goes to page 1,
     * and a failed cast or lookup is caught and only printed.
     */
    fun tapIconVideo() {
        if (!ViewUtils.getInstance().canClick()) return
        try {
            if(viewBinding?.layoutVideoRoot?.viewPagerVideo?.currentItem == 0) {
                (adapter?.getItem(0) as ListVideoFragment).tapIconVideo()
            } else {
                (adapter?.getItem(1) as ListVideoFragment).tapIconVideo()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds fragments and titles in two parallel lists, so addFrag must add both together to keep
     * positions aligned; the manager must be non-null or construction throws.
     */
    class ViewPagerAdapter(manager: FragmentManager?) : FragmentStatePagerAdapter(manager!!, 1) {
        private val mFragmentList = mutableListOf<Fragment>()
        private val mFragmentTitleList = mutableListOf<String>()

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }

        fun addFrag(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }
    }

}
