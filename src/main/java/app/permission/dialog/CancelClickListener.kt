/*
 * Reports the dialog's source to EventTracker when cancel is tapped, then dismisses the dialog;
 * source must be non-null.
 */
package app.permission.dialog

import text.decode.StringDecoder
import android.view.View
import app.storage5.EventTracker

class CancelClickListener(val fragment: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.reportEventWithValue(fragment.source!!, StringDecoder.decode(byteArrayOf(), 49))
        fragment.dismiss()
    }
}
