package app.tabs

import ads.config.codes2.TabConfig
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.device.SessionManager
import app.logging.Logger
import app.tabs.model.TabInfo
import com.google.android.material.tabs.TabLayout
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as StringDecryptor

/**
 * This object holds common actions on tabs and their tab views
 */
object TabsHelper {

    init {
        // Decoded once when the object is loaded; the result is not kept
        ByteStringDecoder.decode(byteArrayOf(), 107)
    }

    /**
     * Searches and returns the respective TabItem if it matches the tab type
     * @param type String
     * @return TabItem?
     */
    fun findTabByType(type: String): TabConfig.TabItem? {
        return arrayListOf(
            SessionManager.instance.session?.sdkConfig?.tab1,
            SessionManager.instance.session?.sdkConfig?.tab2,
            SessionManager.instance.session?.sdkConfig?.tab3,
            SessionManager.instance.session?.sdkConfig?.tab4
        ).find { it?.type == type }
    }

    /**
     * Returns the tab for the provided tab type
     * @param tabLayout TabLayout
     * @param tabList List<TabInfo>
     * @param tabType Int
     * @return TabLayout.Tab?
     */
    fun getTabForType(
        tabLayout: TabLayout,
        tabList: List<TabInfo>,
        tabType: Int
    ): TabLayout.Tab? {

        val idx = tabList.indexOfFirst { it.type == tabType }

        if (idx < 0) {
            Logger.logError(StringDecoder.decode(byteArrayOf(), 214), StringDecoder.decode(byteArrayOf(), 1) + tabType)
            return null
        }

        return tabLayout.getTabAt(idx)
    }

    /**
     * Broadcast event of the chosen tabType and
     * whether the ad has been loaded for the tab.
     *
     * @param context Context
     * @param tabType Int
     * @param adLoaded Boolean
     */
    fun sendTabBroadcast(
        context: Context,
        tabType: Int,
        adLoaded: Boolean
    ) {
        val tag = StringDecoder.decode(byteArrayOf(), 13)
        val message = StringBuilder()
        StringDecryptor.appendDecoded(byteArrayOf(), 111, message, tabType)
        Logger.logError(tag, message.append(StringDecoder.decode(byteArrayOf(), 206)).append(adLoaded).toString())

        val intent = Intent(StringDecoder.decode(byteArrayOf(), 225))
        intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 153), tabType)
        intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 218), adLoaded)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
