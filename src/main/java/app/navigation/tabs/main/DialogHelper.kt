/*
 * Defines tab type 400. The title getter decodes its text on every read, createFragment wraps a
 * decoded route in a FragmentRouteSource observable, and onClick broadcasts another decoded
 * destination.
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

class DialogHelper : BaseTab() {
    override val type = 400
    override val title: String
        get() = StringDecoder.decode(byteArrayOf(), 82)
    override val iconRes = R.drawable.yrj

    override fun createFragment(): Observable<Fragment>? {
        return FragmentRouteSource(ByteStringDecoder.decode(byteArrayOf(), 218))
    }

    override fun onClick() {
        EventBroadcaster.navigate(ByteStringDecoder.decode(byteArrayOf(), 150))
    }

    /**
     * No prebuilt fragment is kept; callers get one only through createFragment.
     */
    override fun getFragment(): Fragment? {
        return null
    }
}
