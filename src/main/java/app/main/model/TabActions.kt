package app.main.model

import app.main.MainActivity

// Pending tab actions of the main screen: back to the default tab, or back to the tab selected when the action was made.
class ResetTabAction(private val activity: MainActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        val tab = activity.getTabLayout().getTabAt(MainActivity.DEFAULT_INDEX) ?: return false
        if (tab.isSelected) return false
        tab.select()
        return true
    }
}

class RestoreTabAction(private val activity: MainActivity) : () -> Boolean {
    private val position = activity.getTabLayout().selectedTabPosition

    override fun invoke(): Boolean {
        val tab = activity.getTabLayout().getTabAt(position) ?: return false
        if (tab.isSelected) return false
        tab.select()
        return true
    }
}
