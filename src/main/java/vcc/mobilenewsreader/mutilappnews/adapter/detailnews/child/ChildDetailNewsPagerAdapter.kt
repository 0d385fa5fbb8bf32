package vcc.mobilenewsreader.mutilappnews.adapter.detailnews.child

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager of article pages. Pages are only appended, so existing positions never change.
 */
class ChildDetailNewsPagerAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList = mutableListOf<Fragment>()

    override fun getCount() = mFragmentList.size
    override fun getItem(position: Int) = mFragmentList[position]
    fun addFrag(fragment: Fragment) {
        mFragmentList.add(fragment)
    }
}
