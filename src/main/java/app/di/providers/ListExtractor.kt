package app.di.providers

import io.reactivex.rxjava3.functions.Function

/** Extracts the feed list from an API result, preparing each item; an absent list yields an empty one. */
object ListExtractor : Function<Any, List<Feed>> {
    override fun apply(body: Any): List<Feed> = (body as ApiResult<FeedPayload<List<Feed>>>).data?.items?.also { list ->
        list.forEach { it.prepare() }
    } ?: emptyList()
}
