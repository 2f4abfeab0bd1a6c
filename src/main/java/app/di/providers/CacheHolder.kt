package app.di.providers

/** A cached reply of the feed's server ([ApiResponse]: its data). */
typealias CacheHolder<T> = ApiResponse<T>
