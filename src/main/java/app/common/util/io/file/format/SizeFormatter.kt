package app.common.util.io.file.format

/** A file size for display: its number ([app.cache.CacheSettings.formatValue]) and unit. */
typealias SizeFormatter = app.cache.CacheSettings
