/*
 * Defines tab type 501, which shares its icon resource with types 500 and 1500. Its title and
 * route are decoded from byte data, and clicking broadcasts a decoded navigation target.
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

class Tab501 : BaseTab() {
    override val type = 501
    override val title: String
        get() = ByteStringDecoder.decode(byteArrayOf(), 37)
    override val iconRes = R.drawable.a94

    override fun createFragment(): Observable<Fragment>? {
        return FragmentRouteSource(ByteStringDecoder.decode(byteArrayOf(), 198))
    }

    override fun onClick() {
        EventBroadcaster.navigate(StringDecoder.decode(byteArrayOf(), 15))
    }

    /**
     * Always null here; fragments come only from createFragment.
     */
    override fun getFragment(): Fragment? {
        return null
    }
}
