package app.core.platform.ui.tabs.base

import androidx.fragment.app.Fragment

/**
 * A tab of the main screen: its type, title and icon, the fragment it shows and what a click on it does.
 */
abstract class BaseTab {
    abstract val type: Int
    abstract val title: String
    abstract val iconRes: Int

    /** The source of the tab's fragment (subclasses return an ObservableResult<Fragment>). */
    abstract fun createFragment(): Any?

    abstract fun getFragment(): Fragment?

    abstract fun onClick()

    open fun isAvailable(): Boolean = true

    open fun shouldShowBadge(): Boolean = false
}
