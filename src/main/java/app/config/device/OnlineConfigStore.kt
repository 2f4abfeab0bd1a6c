package app.config.device

import app.cache.support.AppProxy

/** The online config's store, as the console reads it before it shows the config's times. */
object OnlineConfigStore {
    /** The time the config's times are measured against: the server's clock (the device's, as AppProxy reaches it). */
    @JvmStatic
    fun syncTime(): Long = AppProxy.serverTime().blockingGet()
}
