package app.clean.document.ui

import app.tracking.EventReporter
import kotlin.jvm.internal.Lambda

class ClickListener(val fragment: DocumentCleanFragment) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        EventReporter.reportShow(
            OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 123),
            when (DocumentCleanFragment.modelOf(fragment).revision) {
                2 -> OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 133)
                4 -> O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 112)
                else -> O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 191)
            }
        )
        DocumentCleanFragment.modelOf(fragment).intValues.send(64)
        return Unit
    }
}
