package app.album.dialog

import app.ad.display.AdStatusRecord
import ad.mediation.AdRequest
import app.download.model2.ValueConsumer

/**
 * Ignores every ad status record it receives.
 */
object NoOpConsumer : ValueConsumer<AdStatusRecord<AdRequest>> {
    override fun accept(record: AdStatusRecord<AdRequest>) {
    }
}
