package app.config.device

import android.content.Context
import app.cache.support.EventBroadcaster

// Checks that keep a tab's badge hidden (each reports its tab code when it holds). The rules behind them are not in
// this tree, so none holds here.
object AppChecks {
    fun isXUtilsAllowed(context: Context): Boolean = false

    fun isFeatureAllowed(): Boolean = false

    fun isLocaleAllowed(): Boolean = false

    fun reportSession(code: Int) = EventBroadcaster.report("check_session", mapOf("code" to code))

    fun reportEvent(code: Int) = EventBroadcaster.report("check_event", mapOf("code" to code))

    fun reportStartup(code: Int) = EventBroadcaster.report("check_startup", mapOf("code" to code))
}
