package app.cache.support

/** The event reporter is [app.storage5.EventTracker] (the name four pages import it by). */
typealias EventReporter = app.storage5.EventTracker
