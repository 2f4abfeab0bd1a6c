package app.tabs

import androidx.viewpager.widget.ViewPager
import app.tabs.model.TabInfo
import com.google.android.material.tabs.TabLayout

interface TabsView {
    /**
     * Returns the tab layout
     * @return TabLayout
     */
    fun getTabLayout(): TabLayout

    /**
     * Returns the list of tabs
     * @return List<TabInfo>
     */
    fun getTabList(): List<TabInfo>?

    /**
     * Returns the view pager
     * @return ViewPager
     */
    fun getViewPager(): ViewPager

    /**
     * Updates the tab at the given index.
     * @param tabIndex Int
     * @param tabItem TabInfo
     */
    fun updateTab(tabIndex: Int, tabItem: TabInfo)

    /**
     * Resets the tabs
     */
    fun resetTabs()
}
