/*
 * Reacts only to reselection, casting the tab's custom view to TxTab and showing its pop window,
 * so each tab must use a TxTab custom view.
 */
package app.clean.document.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabSelectedListener: TabLayout.OnTabSelectedListener {
    override fun onTabSelected(p0: TabLayout.Tab) {

    }

    override fun onTabUnselected(p0: TabLayout.Tab) {

    }

    override fun onTabReselected(p0: TabLayout.Tab) {
        val view = p0.customView
        val tab = view as TxTab
        tab.showPopWindow()
    }
}
