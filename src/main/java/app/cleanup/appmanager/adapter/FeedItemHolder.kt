/*
 * Feeds a ViewPager from a fixed fragment list and records the fragment the pager last made
 * primary, so callers can reach the visible page.
 */
package app.cleanup.appmanager.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FeedItemHolder(fm: FragmentManager?, fragments: ArrayList<Fragment>) : FragmentPagerAdapter(fm!!) {
    /**
     * Reading this before the pager's first setPrimaryItem call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentFragment: Fragment
    val fragments: List<Fragment> = fragments
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        currentFragment = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
    }

}
