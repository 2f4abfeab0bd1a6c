/*
 * Feeds ViewPager2 one page for each entry of items, each page a NewsSingleFragment built from
 * that entry's name and code. Page count and the tabs getter both read items directly, so page
 * positions match item indexes one to one.
 */
package app.di.providers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ads.config.codes2.AdSdkConfig
import core.list.tabs.TabHelper
import app.news.single.NewsSingleFragment
import app.view.card.NamePair

class TabPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    val items: List<NameStatusRecord>,
    val tabHelper: TabHelper,
    val tabConfig: AdSdkConfig,
    val autoSelect: Boolean
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount() = items.size

    val tabs: List<NameStatusRecord>
        get() = items

    /** A channel's page: the app's news list of the channel (its name and code). */
    override fun createFragment(position: Int): Fragment =
        NewsSingleFragment.newInstance(NamePair(items[position].name, items[position].code))
}
