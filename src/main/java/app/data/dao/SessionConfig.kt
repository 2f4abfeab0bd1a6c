package app.data.dao

import kit.base.core.types.ValueAdapter

/** The defaults a [DataSession] is opened with. */
object SessionConfig {
    enum class Mode { IMMEDIATE, DEFERRED }

    @JvmField
    val mode: Mode = Mode.IMMEDIATE

    @JvmField
    val adapter: ValueAdapter<Any, Any> = ValueAdapter { it }
}
