package app.ui.tabbadge

import android.content.Context
import com.google.android.material.tabs.TabLayout
import app.tabs.model.TabInfo

// Makes the custom view of a main-screen tab: its icon, title and badge.
class BadgeTabFactory {
    fun interface ViewCreator {
        fun createView(context: Context, tab: TabLayout.Tab, item: TabInfo): Any
    }

    val viewCreator = ViewCreator { context, _, item ->
        BadgeTabView(context).apply {
            setImageResource(item.iconRes)
            setText(item.title)
            setBadge(item.tab.shouldShowBadge())
        }
    }

    companion object {
        @JvmField
        val instance = BadgeTabFactory()
    }
}
