/*
 * Turns a NavRequest into navigation as a (NavRequest) -> Unit function object bound to one
 * TxCleanFragment. Each call stores the request's extras in the shared preference store, which is
 * created lazily. It then opens an ARouter route carrying the request type and the fragment's
 * cleanType, and reports a page event for request types 2, 3 and 4 only.
 */
package app.clean.nav

import app.clean.model.NavRequest
import app.tracking.EventReporter
import app.storage4.Preferences as PreferenceStore
import com.alibaba.android.arouter.launcher.ARouter
import text.decode.StringDecoder as ByteStringDecoder
import com.vellafen.module.tx.TxCleanFragment
import text.decode.StringDecoder

internal class CleanNavHandler(private val fragment: TxCleanFragment) :
    (NavRequest) -> Unit {
    override fun invoke(request: NavRequest) {
        // the shared store is created on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
        }
        // request.extras must be non-null. The !! throws NullPointerException before any
        // navigation or reporting happens.
        PreferenceStore.instance!!
            .put(StringDecoder.decode(byteArrayOf(), 43), request.extras!!)

        ARouter.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(), 187)).withInt(ByteStringDecoder.decode(byteArrayOf(), 44), request.type)
            .withInt(ByteStringDecoder.decode(byteArrayOf(), 1), fragment.cleanType)
            .navigation()
        // Branches 2, 3 and 4 differ only in the event key. In each branch, cleanType 2, cleanType
        // 4 and any other value select one of the same three decoded report types; for example,
        // type 3 with cleanType 4 reports key 115 with value 112.
        when(request.type) {
            2 -> {
                val reportType = when (fragment.cleanType) {
                    2 -> ByteStringDecoder.decode(byteArrayOf(), 133)
                    4 -> StringDecoder.decode(byteArrayOf(), 112)
                    else -> StringDecoder.decode(byteArrayOf(), 191)
                }
                EventReporter.reportPageEvent(StringDecoder.decode(byteArrayOf(), 94), reportType)
            }
            3 -> {
                val reportType = when (fragment.cleanType) {
                    2 -> ByteStringDecoder.decode(byteArrayOf(), 133)
                    4 -> StringDecoder.decode(byteArrayOf(), 112)
                    else -> StringDecoder.decode(byteArrayOf(), 191)
                }

                EventReporter.reportPageEvent(StringDecoder.decode(byteArrayOf(), 115), reportType)
            }
            4 -> {
                val reportType = when (fragment.cleanType) {
                    2 -> ByteStringDecoder.decode(byteArrayOf(), 133)
                    4 -> StringDecoder.decode(byteArrayOf(), 112)
                    else -> StringDecoder.decode(byteArrayOf(), 191)
                }

                EventReporter.reportPageEvent(ByteStringDecoder.decode(byteArrayOf(), 53), reportType)
            }
            else -> {
            }
        }
    }
}
