/*
 * Defines tab type 102. Its title, fragment route and navigation target each come from
 * StringDecoder calls with distinct keys, so the three strings can differ even though they share
 * one decoding path.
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

class PostcardIntArg4 : BaseTab() {
    override val type = 102
    override val title: String
        get() = ByteStringDecoder.decode(byteArrayOf(), 134)
    override val iconRes = R.drawable.xcl

    /**
     * A new FragmentRouteSource is built on every call rather than cached.
     */
    override fun createFragment(): Observable<Fragment>? {
        return FragmentRouteSource(StringDecoder.decode(byteArrayOf(), 215))
    }

    override fun onClick() {
        EventBroadcaster.navigate(StringDecoder.decode(byteArrayOf(), 165))
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
