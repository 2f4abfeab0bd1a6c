/*
 * Defines tab type 500, which shares its icon with types 1500 and 501. The title is decoded on
 * each read, createFragment wraps a decoded route, and onClick broadcasts a decoded destination.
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

class RouteService : BaseTab() {
    override val type = 500
    override val title: String
        get() = ByteStringDecoder.decode(byteArrayOf(), 146)
    override val iconRes = R.drawable.a94

    override fun createFragment(): Observable<Fragment>? {
        return FragmentRouteSource(StringDecoder.decode(byteArrayOf(), 112))
    }

    override fun onClick() {
        EventBroadcaster.navigate(StringDecoder.decode(byteArrayOf(), 65))
    }

    /**
     * Returns null, leaving createFragment as the fragment source.
     */
    override fun getFragment(): Fragment? {
        return null
    }
}
