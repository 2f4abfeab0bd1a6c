/*
 * Accepts each PageRecord and discards it, for subscribers that need no result handling.
 */
package app.cache.callback

import app.core.page.PageRecord
import io.reactivex.rxjava3.functions.Consumer

object NoopConsumer : Consumer<PageRecord> {
    override fun accept(t: PageRecord) {
    }
}
