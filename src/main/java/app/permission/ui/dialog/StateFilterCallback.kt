package app.permission.ui.dialog

import O0O00O0.oO0oo000.oOO0o00O
import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer
import app.net.sync.PermissionRequester

class StateFilterCallback<T>(val delegate: ValueConsumer) : ValueConsumer {
    override fun accept(value: Any?) {
        val record = value as AdStatusRecord
        PermissionRequester.instance.permissionStore.debug(oOO0o00O.ooOO0OO0(byteArrayOf(), 197) + record)
        when (record.status.ordinal) {
            6, 7 -> delegate.accept(true)
        }
    }
}
