package app.album.dialog

import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer

/**
 * Ignores every ad status record it receives.
 */
object NoOpConsumer : ValueConsumer<AdStatusRecord> {
    override fun accept(record: AdStatusRecord) {
    }
}
