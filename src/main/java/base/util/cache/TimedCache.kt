package base.util.cache

/** A value kept for a time ([app.base.lib.core.util.tools.TimedCache]). */
typealias TimedCache<T> = app.base.lib.core.util.tools.TimedCache<T>
