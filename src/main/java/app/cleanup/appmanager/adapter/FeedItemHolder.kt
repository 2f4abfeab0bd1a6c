package app.cleanup.appmanager.adapter

import O0O00O0.oooo0O0.oooo0O.ooO0OoO_2
import androidx.fragment.app.FragmentPagerAdapter as oO0oo000
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FeedItemHolder(fm: ooO0OoO_2?, fragments: ArrayList<Fragment>) : oO0oo000(fm!!) {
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
