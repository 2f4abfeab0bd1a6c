package app.di.providers

import io.reactivex.rxjava3.functions.Function

/**
 * Unwraps the cached article list of a response and calls parseTagsAndDate() on
 * every item; yields an empty list when nothing is held.
 */
object ItemsExtractor : Function<Any, List<ArticleInfo>> {

    @Throws(
        Exception::class
    )
    override fun apply(o: Any): List<ArticleInfo> {
        val t = (o as ResponseWrapper<*>).unwrap() as CacheHolder<List<ArticleInfo>>?
        val items: List<ArticleInfo> = t?.data ?: emptyList()
        for (item in items) {
            item.parseTagsAndDate()
        }
        return items
    }
}
