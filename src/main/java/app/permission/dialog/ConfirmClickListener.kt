/*
 * On a confirm tap, calls LocationUtil.openAppSettings, reports the dialog's non-null source to
 * EventTracker, then dismisses the dialog.
 */
package app.permission.dialog

import text.decode.StringDecoder as ByteStringDecoder
import android.view.View
import app.progress.scope.LocationUtil
import app.storage5.EventTracker

class ConfirmClickListener(val fragment: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        LocationUtil.openAppSettings()
        EventTracker.reportEventWithValue(fragment.source!!, ByteStringDecoder.decode(byteArrayOf(), 44))
        fragment.dismiss()

    }
}
