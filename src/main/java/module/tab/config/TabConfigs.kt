package module.tab.config

import ads.config.codes2.TabConfig
import app.config.device.SessionManager

/** The tabs the config server set (the session's tab config). */
object TabConfigs {
    fun findTabByType(type: String): TabConfig.TabItem? {
        val config = SessionManager.getSession()?.sdkConfig ?: return null
        return listOfNotNull(config.tab1, config.tab2, config.tab3, config.tab4).firstOrNull { it.type == type }
    }
}
