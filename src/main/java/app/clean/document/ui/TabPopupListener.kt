/*
 * Tab listener that acts only on reselection, opening the popup of the tab's TxTab custom view.
 */
package app.clean.document.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

internal class TabPopupListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(p0: TabLayout.Tab) {
        (p0.customView as TxTab).showPopWindow()
    }

    override fun onTabSelected(p0: TabLayout.Tab) {

    }

    override fun onTabUnselected(p0: TabLayout.Tab) {

    }

}
