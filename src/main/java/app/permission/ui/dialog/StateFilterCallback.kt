/*
 * Logs each AdStatusRecord it receives and calls the delegate with true only for status ordinals 6
 * or 7.
 */
package app.permission.ui.dialog

import text.decode.StringDecoder as oOO0o00O
import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer
import app.net.sync.PermissionRequester

class StateFilterCallback<T>(val delegate: ValueConsumer<Boolean>) : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        val record = value as AdStatusRecord<*>
        PermissionRequester.instance.permissionStore.debug(oOO0o00O.decode(byteArrayOf(), 197) + record)
        // Other ordinals forward nothing, never false; reordering the status enum changes which
        // statuses match.
        when (record.status.ordinal) {
            6, 7 -> delegate.accept(true)
        }
    }
}
