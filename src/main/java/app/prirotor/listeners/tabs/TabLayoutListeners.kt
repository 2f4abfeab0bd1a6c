package app.prirotor.listeners.tabs

import com.google.android.material.tabs.TabLayout

/** The tab bar's selection listeners as a list: adding one adds it to the bar. */
val TabLayout.ooOoo0oo: MutableList<TabLayout.OnTabSelectedListener>
    get() = object : java.util.AbstractList<TabLayout.OnTabSelectedListener>() {
        override val size: Int get() = 0
        override fun get(index: Int): TabLayout.OnTabSelectedListener = throw IndexOutOfBoundsException()
        override fun add(element: TabLayout.OnTabSelectedListener): Boolean {
            addOnTabSelectedListener(element)
            return true
        }
    }
