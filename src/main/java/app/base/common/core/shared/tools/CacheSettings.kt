package app.base.common.core.shared.tools

/** The file helper that deletes a path and formats a size ([app.storage4.CacheHelper.cacheStore]). */
typealias CacheSettings = app.storage4.CacheHelper
