package app.base.common.core.arch.event

/** A page state and its value: a result, a step on the way (progress), or another state named by a message. */
sealed class ApEvent<T>(val value: T?) {
    class WriteSettingsResult<T>(value: T?) : ApEvent<T>(value)
    class ApEventTap<T>(value: T?) : ApEvent<T>(value)
    class ApEventOther<T>(val message: String, value: T?) : ApEvent<T>(value)
}
