package app.config.device

/** Keys of the config client's stored values. */
object StorageKeys {
    /** When a fetched config was last stored. */
    const val activeTimeKey = "config_active_time"
}
