/*
 * Backs a ViewPager2 with one fragment per listData item, hosted in the given fragment and built
 * by the createFragment function.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyViewPagerAdapter<D, T : Fragment>(
    val fragment: Fragment,
    val listData: List<D>,
    private val createFragment: (D, Int) -> T
) : FragmentStateAdapter(fragment) {
    @Suppress("UNCHECKED_CAST")
    fun getFragment(index: Int): T =
        fragment.childFragmentManager.findFragmentByTag("f" + index) as? T
            ?: createFragment(listData[index], index)

    override fun createFragment(position: Int): T = getFragment(position)

    override fun getItemCount(): Int = listData.size
}
