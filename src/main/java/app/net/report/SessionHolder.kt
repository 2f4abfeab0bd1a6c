/*
 * Keeps the current AdTrackEvent in an ObservableValue that starts as EMPTY_SESSION. publish saves
 * the event's enabled flag to preferences before updating the value. getSession reads it back and
 * falls back to EMPTY_SESSION. loadSession reads a stored entry from PageDatabase and passes it to
 * AdPresenter.isExpired.
 */
package app.net.report

import CoroutineUtil.core.base.exec.worker.JsonResponseConsumer
import CoroutineUtil.core.base.subscribe.runAsync
import app.config.device.AdTrackEvent
import app.data.store.CacheEntry
import app.data.store.PageDatabase
import app.storage4.Preferences as SettingsStore
import text.decode.StringDecoder
import lib.state.ObservableValue
import text.decode.StringDecoder as TextDecoder

object SessionHolder {
    val EMPTY_SESSION = AdTrackEvent()
    private val sessionStore = ObservableValue(EMPTY_SESSION)
    /**
     * Points to the same ObservableValue instance as sessionStore.
     */
    val sessionStoreCopy = sessionStore

    init {
        TextDecoder.decode(byteArrayOf(), 139)
        TextDecoder.decode(byteArrayOf(), 92)
    }

    @Synchronized
    fun publish(event: AdTrackEvent) {
        // The flag is written before the update, and both steps share the object's lock with
        // getSession.
        SettingsStore.instance.putBoolean(StringDecoder.decode(byteArrayOf(), 145), event.isEnabled())
        sessionStore.update(event)
    }

    @Synchronized
    fun getSession(): AdTrackEvent {
        val isExpired = sessionStore.current()
        // A null current value yields EMPTY_SESSION, so callers never get null.
        return isExpired ?: EMPTY_SESSION
    }

    fun loadSession() {
        // A missing entry becomes CacheEntry("") so the stream still emits.
        val entries = PageDatabase.store().find(TextDecoder.decode(byteArrayOf(), 13)).orDefault(CacheEntry("")).toStream().runOn(JsonResponseConsumer.create())
        runAsync(entries, onNext = AdPresenter.isExpired)
    }

}
