/*
 * Defines tab type 100 for a tab bar. Its title and route key are decoded from byte data on each
 * access, createFragment wraps the route in a FragmentRouteSource observable, and a click
 * broadcasts a navigation event through EventBroadcaster.
 */
package app.navigation.tabs.main

import androidx.fragment.app.Fragment
import app.cache.support.EventBroadcaster
import app.router.fragment.FragmentRouteSource
import app.core.platform.ui.tabs.base.BaseTab
import app.data.registry.Registry
import text.decode.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.core.Observable
import net.qandroidgu.uuctsbanana.R
import text.decode.StringDecoder

class AdItemBinding : BaseTab() {
    override val type = 100
    override val title: String
        get() = StringDecoder.decode(byteArrayOf(), 125)
    override val iconRes = R.drawable.wh5

    override fun createFragment(): Observable<Fragment>? {
        return FragmentRouteSource(StringDecoder.decode(byteArrayOf(), 210))
    }

    override fun onClick() {
        EventBroadcaster.navigate(ByteStringDecoder.decode(byteArrayOf(), 131))
    }

    /**
     * Hides the tab when the registry value stored under this tab's type appears in the exclusion
     * list literal below; otherwise the tab counts as available.
     */
    override fun isAvailable(): Boolean {
        val adPic = Registry.getInstance().findValue(type)
        return !listOf<Int>().contains(adPic)
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
