/*
 * Defines tab type 3, an open tab whose badge decision runs a fixed sequence of checks before it
 * looks up another tab. shouldShowBadge returns false at the first check that matches. It logs
 * once and, for the AppConfig checks, reports code 4 through a method specific to that check. Only
 * when every check passes does it ask TabsHelper for a tab keyed by a decoded string.
 */
package app.navigation.tabs.main

import androidx.fragment.app.Fragment
import app.config.device.AppChecks as AppConfig
import app.cache.support.EventBroadcaster
import app.cache.support.AppProxy
import app.router.fragment.FragmentRouteSource
import app.core.platform.ui.tabs.base.BaseTab
import app.tabs.TabsHelper
import app.image.log.Logger as LogUtil
import app.base.BaseComponent
import text.decode.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.core.Observable
import net.qandroidgu.uuctsbanana.R
import text.decode.StringDecoder

open class SuspendFunction2 : BaseTab() {
    override val type = 3
    override val title: String
        get() = StringDecoder.decode(byteArrayOf(), 205)
    override val iconRes = R.drawable.wf

    override fun createFragment(): Observable<Fragment>? {
        return FragmentRouteSource(StringDecoder.decode(byteArrayOf(), 47))
    }

    override fun onClick() {
        EventBroadcaster.navigate(ByteStringDecoder.decode(byteArrayOf(), 189))
    }

    /**
     * Order matters here. If isXUtilsAllowed is true, reportSession(4) runs and isFeatureAllowed
     * and isLocaleAllowed are never evaluated, so at most one report is sent per call.
     */
    override fun shouldShowBadge(): Boolean {
        // An initialized AppProxy short-circuits everything, and no report is made.
        if (AppProxy.isInitialized()) {
            LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 228)).log(ByteStringDecoder.decode(byteArrayOf(), 151))
            return false
        }
        val context = BaseComponent.baseAppComponent.context
        if (AppConfig.isXUtilsAllowed(context)) {
            AppConfig.reportSession(4)
            val builder = StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 92))
            // Undo the chained XOR encoding of the message suffix
            val bytes = byteArrayOf()
            // The loop runs from the end so that each bytes[i-1] is still encoded when it is used.
            // For encoded bytes 5 and 3, the second becomes 6 before the first changes.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with a fixed key instead.
            bytes[0] = (bytes[0].toInt() xor 148).toByte()
            LogUtil.log(builder.append(String(bytes, Charsets.UTF_8)).toString())
            return false
        }
        if (AppConfig.isFeatureAllowed()) {
            AppConfig.reportEvent(4)
            val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 121))
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 174).toByte()
            LogUtil.log(builder.append(String(bytes, Charsets.UTF_8)).toString())
            return false
        }
        if (AppConfig.isLocaleAllowed()) {
            AppConfig.reportStartup(4)
            val builder = StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 105))
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 222).toByte()
            LogUtil.log(builder.append(String(bytes, Charsets.UTF_8)).toString())
            return false
        }
        // The badge shows exactly when a tab is found for the decoded key.
        return TabsHelper.findTabByType(ByteStringDecoder.decode(byteArrayOf(), 19)) != null
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
