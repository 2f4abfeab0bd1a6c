package app.clean.document.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

internal class TabPopupListener : TabLayout.oooo0O {
    override fun oOO0o00O(p0: TabLayout.Tab?) {
        (p0?.customView as TxTab).showPopWindow()
    }

    override fun oOoOOooo(p0: TabLayout.Tab?) {

    }

    override fun oo0oo0oO(p0: TabLayout.Tab?) {

    }

}
