package app.base.core.lib.common.state

/** What the hotspot page hears: a write-settings answer (or a loaded list), a tap, anything else. */
sealed class ApEvent {
    class WriteSettingsResult(val value: Any?) : ApEvent()
    object ApEventTap : ApEvent()
    object ApEventOther : ApEvent()
}
