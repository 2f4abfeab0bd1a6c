package app.tabs.model

import androidx.fragment.app.Fragment
import app.core.platform.ui.tabs.base.BaseTab
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.Future

// A main-screen tab as the tab bar and its pager hold it: the registered BaseTab, the title shown and its fragment.
class TabInfo(val tab: BaseTab) {
    val type: Int
        get() = tab.type
    val iconRes: Int
        get() = tab.iconRes
    var title: String = tab.title
    var fragment: Fragment? = null
    val isEnabled: Boolean
        get() = tab.isAvailable()

    fun getDefaultTitle(): String = tab.title

    fun createFragment(): Fragment? = tab.getFragment()

    @Suppress("UNCHECKED_CAST")
    fun createFragmentResult(): Future<Fragment>? = (tab.createFragment() as? Observable<Fragment>)?.toFuture()

    fun onSelected() = tab.onClick()

    fun isDarkStatusBar(): Boolean = false

    override fun toString(): String = "$type:$title"
}
