/*
 * Adapts an Int callback so every code reports true onward.
 */
package app.net.sync

import app.download.model2.ValueConsumer

class ResultCallback(
    private val callback: ValueConsumer<Boolean>
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        callback.accept(true)
    }
}
