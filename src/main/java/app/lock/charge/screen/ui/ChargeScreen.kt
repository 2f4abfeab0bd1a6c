package app.lock.charge.screen.ui

import app.cache.support.EventBroadcaster

/** The charging screen's event tracker: its events go out through the app's reporter. */
object ChargeScreen {
    fun tracker(): Tracker = Tracker

    object Tracker {
        fun track(event: String) = EventBroadcaster.log(event)
    }
}
