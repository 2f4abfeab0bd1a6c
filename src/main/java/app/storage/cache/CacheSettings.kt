package app.storage.cache

/** A file size for display, reached through [app.cache.CacheSettings.downloaderLazy]. */
typealias CacheSettings = app.cache.CacheSettings
