/*
 * Defines tab type 200, a tab whose title and routes are decoded strings and whose badge follows
 * the current session's phone state.
 */
package app.navigation.tabs.main

import androidx.fragment.app.Fragment
import app.cache.support.EventBroadcaster
import app.config.device.AccountInfo as SessionConfig
import app.config.device.SessionManager
import app.router.fragment.FragmentRouteSource
import app.core.platform.ui.tabs.base.BaseTab
import text.decode.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.core.Observable
import net.qandroidgu.uuctsbanana.R
import text.decode.StringDecoder

class AppHolder : BaseTab() {
    override val type = 200
    override val title: String
        get() = StringDecoder.decode(byteArrayOf(), 240)
    override val iconRes = R.drawable.yj0

    override fun createFragment(): Observable<Fragment>? {
        return FragmentRouteSource(StringDecoder.decode(byteArrayOf(), 191))
    }

    override fun onClick() {
        EventBroadcaster.navigate(ByteStringDecoder.decode(byteArrayOf(), 118))
    }

    /**
     * Shows the badge only when a session exists, carries sessionInfo, and that info reports a
     * valid phone. A missing session or missing info yields false through the safe call instead of
     * throwing an exception.
     */
    override fun shouldShowBadge(): Boolean {
        val sessionConfig: SessionConfig? = SessionManager.getSession()
        val appInfo = sessionConfig?.sessionInfo
        return appInfo != null && appInfo.isPhoneValid()
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
