/*
 * Defines tab type 1500 with a decoded title and route. createFragment turns the route into a
 * FragmentRouteSource observable, and onClick sends a separately decoded destination through
 * EventBroadcaster.
 */
package app.navigation.tabs.main

import androidx.fragment.app.Fragment
import app.cache.support.EventBroadcaster
import app.router.fragment.FragmentRouteSource
import app.core.platform.ui.tabs.base.BaseTab
import text.decode.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.core.Observable
import net.qandroidgu.uuctsbanana.R
import text.decode.StringDecoder

class Anchor : BaseTab() {
    override val type = 1500
    override val title: String
        get() = ByteStringDecoder.decode(byteArrayOf(), 227)
    override val iconRes = R.drawable.a94

    override fun createFragment(): Observable<Fragment>? {
        return FragmentRouteSource(StringDecoder.decode(byteArrayOf(), 231))
    }

    override fun onClick() {
        EventBroadcaster.navigate(ByteStringDecoder.decode(byteArrayOf(), 21))
    }

    /**
     * Returns null, so createFragment is this class's only source of a fragment.
     */
    override fun getFragment(): Fragment? {
        return null
    }
}
