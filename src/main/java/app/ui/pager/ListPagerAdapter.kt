/*
 * Pager adapter whose pages are the fragments held by a list of tab entries; update replaces the
 * list and forces every page to be rebuilt, and no adapter state is saved or restored.
 */
package app.ui.pager

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager
import android.os.Parcelable
import app.tabs.model.TabInfo as TabPage

/**
 * Behavior 1 keeps only the current page's fragment resumed.
 */
class ListPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {

    val items = ArrayList<TabPage>()

    /**
     * Throws if an entry holds no fragment.
     */
    override fun getItem(position: Int) = items[position].fragment!!

    override fun getCount(): Int = items.size

    fun update(list: List<TabPage>?) {
        items.clear()
        // A null or empty list leaves zero pages.
        if (list?.isNotEmpty() == true) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        // -2: every page counts as changed, so update() rebuilds the pages
        return -2
    }

    /**
     * No state is saved, so restoreState never has any to read.
     */
    override fun saveState(): Parcelable? = null

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // No reset
    }
}
