package app.base.common.core.arch.event

/** A page state with its value: done ([WriteSettingsResult]), in progress ([ApEventTap]) or failed with a message ([ApEventOther]). */
sealed class ApEvent<T>(val value: T?) {
    class WriteSettingsResult<T>(value: T) : ApEvent<T>(value)
    class ApEventTap<T>(value: T) : ApEvent<T>(value)
    class ApEventOther<T>(val message: String, value: T?) : ApEvent<T>(value)
}
