package app.config.sdk.core

/** The config layer's event broadcaster under the name its error handler imports. */
typealias ConfigEvents = app.cache.support.EventBroadcaster
