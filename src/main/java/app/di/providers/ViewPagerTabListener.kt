/*
 * Links tab selection to a ViewPager2: selecting a tab moves the pager to that tab's position, and
 * a null tab is ignored.
 */
package app.di.providers

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * OnTabSelectedListener,联动ViewPager2
 */
class ViewPagerTabListener(private val viewPager: ViewPager2) : TabLayout.OnTabSelectedListener {
    
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            viewPager.currentItem = it.position
        }
    }
    
    /**
     * Unselect and reselect events leave the pager unchanged.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
    
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
