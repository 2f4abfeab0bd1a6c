package app.clean.document.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabSelectedListener: TabLayout.oooo0O {
    override fun oOoOOooo(p0: TabLayout.Tab?) {

    }

    override fun oo0oo0oO(p0: TabLayout.Tab?) {

    }

    override fun oOO0o00O(p0: TabLayout.Tab?) {
        val view = p0?.customView
        val tab = view as TxTab
        tab.showPopWindow()
    }
}
