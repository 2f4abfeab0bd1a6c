package app.net.report

import app.config.device.AdTrackEvent
import app.data.store.CacheEntry
import com.google.gson.Gson

/** Hands a stored activation to the session holder; an empty entry (nothing stored) is passed over. */
internal object AdPresenter {
    val isExpired: (CacheEntry) -> Unit = { entry ->
        if (entry.json.isNotEmpty()) {
            Gson().fromJson(entry.json, AdTrackEvent::class.java)?.let { SessionHolder.publish(it) }
        }
    }
}
