/*
 * Serves fragments by index to a FragmentPagerAdapter. The page count comes from the fragment
 * list, and each title comes from the parallel titles list.
 */
package app.gallery.preview

import androidx.fragment.app.Fragment
import gallery.recycled.RecycledActivity as RecycledTabsActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class GalleryPagerAdapter(activity : RecycledTabsActivity,
                                   private val fragments: List<Any>,
                                   private val titles: List<Any>,
                                   fm: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fm, behavior) {

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * titles must be at least as long as fragments and hold CharSequence values, or the index
     * lookup or the cast fails.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position] as CharSequence
    }

    /**
     * Each entry must be a Fragment, since the untyped list leaves that to the caller.
     */
    override fun getItem(position: Int): Fragment {
        return fragments.get(position) as Fragment
    }
}
