package support.collection.maps.builder

/** The lazy-value and collection helpers (one object under the name these callers import). */
typealias LazyFactory = app.progress.scope.ScopeUtil
