package app.tabs

import androidx.lifecycle.Observer
import app.logging.Logger
import com.tz.gg.kits.newtab.TabsManager
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

/**
 * Observes a tab state and refreshes the tabs manager on every change
 *
 * @param tabsManager TabsManager
 */
class TabStateObserver<T>(@JvmField val tabsManager: TabsManager) : Observer<T> {

    /**
     * Logs the new state and refreshes the tabs manager
     * @param type T?
     */
    override fun onChanged(type: T?) {
        val state = type as Boolean?
        Logger.logError(StringDecoder.decode(byteArrayOf(), 242), ByteStringDecoder.decode(byteArrayOf(), 58) + state)
        tabsManager.initTabs()
    }
}
