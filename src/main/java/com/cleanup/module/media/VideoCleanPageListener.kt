package com.cleanup.module.media

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.selection.SelectionManager

// A clean page's pager: a choice made on one list does not carry to the list the user turns to.
class VideoCleanPageListener(val fragment: Fragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        SelectionManager.getInstance().clearSelection()
    }
}
