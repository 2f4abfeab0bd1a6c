/*
 * Ignores each value after casting it; a non-null value that is not an AdStatusRecord throws.
 */
package app.di.providers

import app.download.model2.ValueConsumer
import app.ad.display.AdStatusRecord

object NoOpConsumer : ValueConsumer<Any?> {
    override fun accept(t: Any?) {
        val record = t as AdStatusRecord<*>?
    }
}
