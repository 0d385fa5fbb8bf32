/*
 * Shows one news zone as a row of tabs over a pager, with the zone itself first and then its
 * sub-zones, each page being a ZoneFragment. newInstance stores the zone id and title in the
 * arguments. initView then wires the back button, sets an adapter over the shared
 * listCategoryData, and asks ZoneTabPresenterImpl for the zone when the network is available. The
 * presenter answers through returnListNewZone, which refills that list, refreshes the adapter and
 * binds the tab labels, or through getListNewZoneFail, which only hides the progress bar.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.zone

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentListTabZoneBinding
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.ui.CustomTabZone
import vcc.mobilenewsreader.mutilappnews.ui.MyViewPagerAdapter
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.SubZone
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.ZoneFragment

class ZoneTabFragment : BaseFragment<FragmentListTabZoneBinding, ZoneTabManager.View, ZoneTabPresenterImpl>(
    FragmentListTabZoneBinding::inflate), ZoneTabManager.View {
    /**
     * Shared by reference with pagerAdapter and read by the tab mediator, so both see its contents
     * after each refill in returnListNewZone.
     */
    private val listCategoryData = ArrayList<SubZone>()
    private var zoneID: String? = null
    private var zoneTitle: String? = null
    private var pagerAdapter: MyViewPagerAdapter<SubZone, ZoneFragment>? = null

    private fun getCustomViewTab(categoryBox: SubZone): View {
        val categoryBoxCustomView = CustomTabZone(requireContext())
        categoryBoxCustomView.text.text = categoryBox.name
        return categoryBoxCustomView
    }

    override fun createPresenter(): ZoneTabPresenterImpl {
        return ZoneTabPresenterImpl(retrofitNew, this)
    }

    override fun initArguments() {
        val bundle = arguments
        if (bundle != null) {
            zoneTitle = bundle.getString(ZONE_TITLE) + ""
            zoneID = bundle.getString(ZONE_ID) + ""
        }
        // Paired with the ClosePage event in onDestroy, which uses the same page id and the stored
        // user id, or "-1" when none is stored.
        Module.getInstance(baseActivity).track(OpenPage("10004", AppConstants.ifads, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")))
    }

    override fun initView() {
        init()
    }

    private fun init() {
        viewBinding?.rlTitle?.imgBack?.setOnClickListener {
            // Navigation back happens only when ViewUtils allows the click.
            if (ViewUtils.getInstance().canClick()) {
                navigationManager?.goBack()
            }
        }
        if (zoneTitle != null) {
            viewBinding?.rlTitle?.tvTitleToolbarZone?.text = zoneTitle
        }
        // Each page is built from its entry's id and name, with an empty name used when the name
        // is null.
        pagerAdapter = MyViewPagerAdapter(this, listCategoryData) { categoryBoxData: SubZone, pos: Int ->
            ZoneFragment.newInstance(categoryBoxData.id.toString(), categoryBoxData.name ?: "", false, true)
        }
        viewBinding?.tabCategoryViewPager?.adapter = pagerAdapter
        // Without a connection no request is made, so the pager stays empty.
        if (checkNetwork()) {
            // The zone id is sent as the last request field, and the reply arrives through
            // returnListNewZone or getListNewZoneFail.
            mvpPresenter?.getListZone(PostEntity(null, null, null, 1, 10, null, null, null, zoneID))
        }
    }

    override fun showLoading() {
        viewBinding?.progressBar?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding?.progressBar?.visibility = View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun returnListNewZone(newRespone: NewRespone) {
        listCategoryData.clear()
        // The parent zone is the first tab, followed by its sub-zones that have an id and a name
        if (zoneID != null) {
            // zoneID must hold an integer string here, because toInt throws otherwise.
            listCategoryData.add(SubZone(null, null, null, zoneID!!.toInt(), null, null, zoneTitle))
        }
        // For example, three sub-zones where one has no name give two tabs after the parent, three
        // in total, and a null subZones list adds nothing.
        listCategoryData.addAll(newRespone.subZones?.filter { it.id != null && it.name != null }.orEmpty())
        pagerAdapter?.notifyDataSetChanged()
        // The mediator reads listCategoryData by position, so it is attached only after the list
        // has been refilled.
        viewBinding?.tabLayoutCategory?.let { tabLayoutCategory ->
            viewBinding?.tabCategoryViewPager?.let { tabCategoryViewPager ->
                TabLayoutMediator(tabLayoutCategory, tabCategoryViewPager) { tab: TabLayout.Tab, position: Int ->
                    tab.customView = getCustomViewTab(listCategoryData[position])
                }.attach()
            }
        }
        // The tab strip shows only with at least two entries: the parent alone hides it, while the
        // parent plus one sub-zone shows it.
        viewBinding?.tabLayoutCategory?.visibility = if (listCategoryData.size > 1) View.VISIBLE else View.GONE
        viewBinding?.progressBar?.visibility = View.GONE
    }

    override fun getListNewZoneFail() {
        viewBinding?.progressBar?.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        Module.getInstance(baseActivity).track(ClosePage("10004", AppConstants.ifads, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")))
    }

    companion object {
        private const val ZONE_TITLE = "ZoneFragmentzone_Title"
        private const val ZONE_ID = "ZoneFragment_zoneId"

        /**
         * Stores the id and title under the keys that initArguments reads later.
         */
        @JvmStatic
        fun newInstance(zoneId: String, zoneTitle: String): ZoneTabFragment {
            val fragment = ZoneTabFragment()
            val bundle = Bundle()
            bundle.putString(ZONE_ID, zoneId)
            bundle.putString(ZONE_TITLE, zoneTitle)
            fragment.arguments = bundle
            return fragment
        }
    }
}
