/*
 * Reacts to each ad status record pushed into the dialog. It logs the record, passes it to the
 * dialog's onResult callback, then changes the dialog according to the status. A pending ad hides
 * the view, marks the params as fetching and makes the close button a dismiss listener. Clicking
 * disables the host activity when it is a Monitor. Failed or wrong ads clear the callback and
 * dismiss the dialog.
 */
package app.ad.dialog

import android.view.View
import app.base.monitor.Monitor
import app.util2.DebugLog
import app.ad.display.AdStatusRecord
import ad.mediation.AdRequest
import app.download.model2.ValueConsumer
import text.decode.StringDecoder

class DialogStateHandler<T>(
    private val fragment: AdDialog,
) : ValueConsumer<T> {
    override fun accept(e: T) {
        @Suppress("UNCHECKED_CAST")
        val ad = e as AdStatusRecord<AdRequest>
        val tag = StringDecoder.decode(byteArrayOf(), 47)
        // XOR-decode the inline encoded bytes
        val bytes = byteArrayOf()
        // Walking from the last index down combines each byte with its predecessor before that
        // predecessor is itself changed.
        var i = bytes.size - 1
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        // The guard keeps an empty array from failing on index 0.
        if (bytes.isNotEmpty()) bytes[0] = (125 xor bytes[0].toInt()).toByte()
        DebugLog.d(tag, String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 96) + ad)
        fragment.run {
            // If the host activity is finishing or destroyed, the dialog is dismissed without
            // saving state and the callback never sees the record.
            if (activity?.isFinishing == true || activity?.isDestroyed == true) {
                dismissAllowingStateLoss()
                return
            }
            onResult?.accept(ad)
            when (ad.status) {
                AdStatusRecord.Status.PENDING -> {
                    binding.view.visibility = View.GONE
                    requireParams.fetching = true
                    binding.closeButton.setOnClickListener(DismissClickListener(fragment))
                }

                AdStatusRecord.Status.CLICKING -> (activity as? Monitor)?.enabled = false
                AdStatusRecord.Status.FAILED,
                AdStatusRecord.Status.WRONG,
                    -> {
                    // Clearing onResult before dismissing means any later update reaches no
                    // callback.
                    onResult = null
                    dismissAllowingStateLoss()
                }

                else -> {}
            }
        }
    }

}
