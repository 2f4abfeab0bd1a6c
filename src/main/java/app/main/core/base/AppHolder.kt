package app.main.core.base

/** The app's event sender ([app.cache.support.EventBroadcaster]) under the name the ad close pages use. */
typealias AppHolder = app.cache.support.EventBroadcaster
