package app.data.registry

import app.core.platform.ui.tabs.base.BaseTab
import app.tabs.model.TabInfo

// The main screen's tabs by type, the per-type values and the tab config handed by the server.
class Registry {
    val itemMap: HashMap<Int, TabInfo> = LinkedHashMap()
    private val values = HashMap<Int, Int>()
    private var config: TabsConfig? = null

    fun register(tab: BaseTab) {
        itemMap[tab.type] = TabInfo(tab)
    }

    fun findValue(type: Int): Int = values[type] ?: -1

    // Where the server handed no config: every registered tab, in the order registered.
    fun getConfig(): TabsConfig? = config
        ?: itemMap.keys.takeIf { it.isNotEmpty() }?.let { types -> TabsConfig(types.map { Entry(it, null, 0, -1) }, -1, -1) }

    fun setConfig(config: TabsConfig?) {
        this.config = config
        values.clear()
        config?.getTabs()?.forEach { values[it.type] = it.getValue() }
    }

    class TabsConfig(private val tabs: List<Entry>?, private val anchor: Int, private val value: Int) {
        fun getTabs(): List<Entry>? = tabs
        fun getAnchor(): Int = anchor
        fun getValue(): Int = value
    }

    class Entry(val type: Int, private val title: String?, private val hideFlag: Int, private val value: Int) {
        fun getTitle(): String? = title
        fun getHideFlag(): Int = hideFlag
        fun getValue(): Int = value
    }

    companion object {
        @JvmField
        val instance = Registry()

        @JvmStatic
        fun getInstance(): Registry = instance
    }
}
