package app.cache.support

import io.reactivex.rxjava3.functions.Action

/** The timed log store's closing step: a query's end is marked on [TAG.tag]. */
object AdPresenter {
    @JvmField
    val fragment: Action = Action { TAG.tag.mark("query end") }
}
