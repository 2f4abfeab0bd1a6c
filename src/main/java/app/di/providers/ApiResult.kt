package app.di.providers

/** A reply of the feed's server ([ApiResponse]: its error number and data). */
typealias ApiResult<T> = ApiResponse<T>
