/*
 * Keeps a TabLayout in step with a ViewPager2: scroll offsets move the tab indicator, and a page
 * selection selects the tab and reports the position.
 */
package app.di.providers

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

class TabPageChangeListener(
    var tabLayout: TabLayout,
    val pageSelectedListener: Consumer<Int>
) : ViewPager2.OnPageChangeCallback() {
    var scrollState = 0
    var previousState = 0

    override fun onPageScrollStateChanged(state: Int) {
        previousState = scrollState
        scrollState = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // With 1 as dragging and 2 as settling, a settle that did not come from a drag skips view
        // updates, and a settle that came straight from idle also skips tab scrolling.
        val updateViews = scrollState != 2 || previousState == 1
        val tabScroll = scrollState != 2 || previousState != 0
        tabLayout.setScrollPosition(position, positionOffset, updateViews, tabScroll)
    }

    override fun onPageSelected(position: Int) {
        val tab = tabLayout.getTabAt(position)
        tab?.select()
        pageSelectedListener.accept(position)
    }
}
