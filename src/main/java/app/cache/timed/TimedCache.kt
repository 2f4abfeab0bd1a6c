package app.cache.timed

// A value that is forgotten once its time to live has passed: the device info's timed cache serves the console too.
typealias TimedCache<T> = app.base.lib.core.util.tools.TimedCache<T>
