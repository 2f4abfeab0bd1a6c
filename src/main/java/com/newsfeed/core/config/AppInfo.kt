package com.newsfeed.core.config

import app.session.config.ConfigHolder

/** The app facts the news feed asks its server with: the app info that the start hands [ConfigHolder]. */
object AppInfo {
    private val info: app.info2.AppInfo
        get() = ConfigHolder.CONFIG_PROVIDER.value.let { it.config ?: it.configFactory.value }

    fun channel(): String = info.getChannel()

    fun userId(): String = info.getUserId()

    fun version(): String = info.getAppVersion()
}
