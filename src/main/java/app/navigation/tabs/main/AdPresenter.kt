/*
 * Defines tab type 300, whose title, fragment route and click target are decoded strings, and
 * whose visibility depends on a registry value looked up by that type.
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

class AdPresenter : BaseTab() {
    override val type = 300
    override val title: String
        get() = ByteStringDecoder.decode(byteArrayOf(), 137)
    override val iconRes = R.drawable.xmj

    override fun createFragment(): Observable<Fragment>? {
        return FragmentRouteSource(ByteStringDecoder.decode(byteArrayOf(), 109))
    }

    override fun onClick() {
        EventBroadcaster.navigate(StringDecoder.decode(byteArrayOf(), 49))
    }

    /**
     * The tab is unavailable when the registry value for type 300 is one of the listed codes. For
     * example, a value of 5 hides the tab, while 11 keeps it visible.
     */
    override fun isAvailable(): Boolean {
        val adPic = Registry.getInstance().findValue(type)
        return !listOf(4, 5, 6, 7, 8, 9, 10, 12, 13, 17, 18).contains(adPic)
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
