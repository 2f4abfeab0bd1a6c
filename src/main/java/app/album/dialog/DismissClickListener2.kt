/*
 * Close-button handler that reports an event through EventReporter, then dismisses the album
 * dialog it was built with.
 */
package app.album.dialog

import android.view.View
import app.storage3.EventReporter
import text.decode.StringDecoder as StringCodec

class DismissClickListener2(val dialog: AlbumCleanupDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        EventReporter.report(StringCodec.decode(byteArrayOf(), 239))
        dialog.dismiss()
    }
}
