/*
 * Replaces each request's fallback with a new FullAdHolder. It then checks that the dialog's
 * params are present, where requireNonNull throws NullPointerException if they are null.
 */
package app.ad.dialog

import app.ads.render.FullAdHolder
import ad.mediation.AdRequest
import app.download.model2.ValueConsumer
import java.util.Objects

class ResetConsumer<T>(
    private val fragment: AdDialog,
) : ValueConsumer<T> {
    override fun accept(e: T) {
        (e as AdRequest).fallback = FullAdHolder()
        Objects.requireNonNull(fragment.requireParams)
        Objects.requireNonNull(fragment.requireParams)
    }
}
