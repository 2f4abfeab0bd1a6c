package app.di.providers

import io.reactivex.rxjava3.functions.Function

/** The channel list of a reply, or an empty list when it holds none. */
object ListOrEmpty : Function<Any, List<NameStatusRecord>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(body: Any): List<NameStatusRecord> =
        (body as ApiResult<List<NameStatusRecord>>).data ?: emptyList()
}
