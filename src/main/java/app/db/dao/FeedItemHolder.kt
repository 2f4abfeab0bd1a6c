/*
 * Holds a name, a ready flag and a callback, with one shared instance obtained through
 * LazyFactory.create.
 */
package app.db.dao

import common.live.LiveValue
import text.decode.StringDecoder
import app.progress.scope.ScopeUtil as LazyFactory

data class FeedItemHolder(
	val name: String = "",
	var ready: Boolean = false,
	var callback: () -> Unit = {}
) {
    // Starts false, independent of the ready field.
    val readyState = LiveValue(false)

    companion object {
        val instance by LazyFactory.create { FeedItemHolder() }

        init {
            // The decoded value is not used
            StringDecoder.decode(byteArrayOf(), 196)
        }
    }
}
