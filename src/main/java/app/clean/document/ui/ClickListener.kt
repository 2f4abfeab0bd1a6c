package app.clean.document.ui

import text.decode.StringDecoder
import app.tracking.EventReporter
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback tied to one fragment; each call reports an event, then writes to that
 * fragment's model.
 */
class ClickListener(val fragment: DocumentCleanFragment) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        EventReporter.reportShow(
            StringDecoder.decode(byteArrayOf(), 123),
            when (DocumentCleanFragment.modelOf(fragment).revision) {
                2 -> StringDecoder.decode(byteArrayOf(), 133)
                4 -> StringDecoder.decode(byteArrayOf(), 112)
                else -> StringDecoder.decode(byteArrayOf(), 191)
            }
        )
        // Runs only after the report and sets the model's intValues to 64.
        DocumentCleanFragment.modelOf(fragment).intValues.setValue(64)
        return Unit
    }
}
