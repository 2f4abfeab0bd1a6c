/*
 * Installs a new tab adapter on a NewsFeedTabFragment's ViewPager and rewires its listeners. The
 * page callback joins the TabLayout with a PageSelectListener, which broadcasts the selected tab's
 * code and name.
 */
package app.di.providers

import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import util.collection.PairMaps

class SetupTabsRunnable(
    private val fragment: NewsFeedTabFragment
) : Runnable {

    override fun run() {
        val f = fragment
        val adapter = f.createAdapter()
        f.binding.viewPager.adapter = adapter

        // Wire TabLayout ↔ ViewPager and track page selection
        // (in place of the listeners that an earlier tab list wired)
        f.pageCallback?.let { f.binding.viewPager.unregisterOnPageChangeCallback(it) }
        // Stored on the fragment so the next run can unregister it.
        f.binding.viewPager.registerOnPageChangeCallback(
            TabPageChangeListener(
                f.binding.tabLayout,
                PageSelectListener(adapter)
            ).also { f.pageCallback = it }
        )
        val tabListener = ViewPagerTabListener(f.binding.viewPager)
        val taber = f.binding.tabLayout
        // Cleared first so repeated runs don't stack tab listeners.
        taber.clearOnTabSelectedListeners()
        taber.addOnTabSelectedListener(tabListener)
    }

    /**
     * Maps a selected page index to the adapter's tab.
     */
    class PageSelectListener(
        private val adapter: TabPagerAdapter?
    ) : Consumer<Int> {
        override fun accept(i: Int) {
            if (i != null) {
                if (adapter != null) {
                    // An index outside tabs throws here.
                    val tab = adapter.tabs[i]
                    EventBroadcaster.broadcast(
                        ByteStringDecoder.decode(byteArrayOf(), 180),
                        PairMaps.of(
                            StringDecoder.decode(byteArrayOf(), 133) to tab.code,
                            StringDecoder.decode(byteArrayOf(), 30) to tab.name
                        )
                    )
                }
            }

        }

    }
}
