package com.newsfeed.core.ui.stats.report

import app.storage5.EventTracker

/** The news feed's event reporter: the app's [EventTracker]. */
object StatsReporters {
    fun get(): EventTracker = EventTracker.instance
}
