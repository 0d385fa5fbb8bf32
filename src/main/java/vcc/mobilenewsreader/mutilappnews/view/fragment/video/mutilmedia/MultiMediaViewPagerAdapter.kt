/*
 * ViewPager2 adapter that serves pages from a fragment list given at construction. The page count
 * is the list size.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.mutilmedia

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MultiMediaViewPagerAdapter(val listFragment: List<Fragment>, fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return listFragment[position]
    }

    /**
     * Reads the same list as createFragment, and an index outside it throws
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): Fragment {
        return listFragment[position]
    }

}
