/*
 * Handles the exit dialog's click by calling recordUnlockTime(false), binding the fragment in
 * LifecycleBinder, then finishing the host activity with no transition animation.
 */
package app.popup.dialog

import android.content.DialogInterface
import app.battery.watch.LockScreenManager as AppSettings
import app.core.base.ActivityBase as BaseActivity
import app.lib.ktx.lifecycle.ext.binder.LifecycleBinder
import text.decode.StringDecoder

class ExitDialogClickListener(private val fragment: LoadingFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        AppSettings.recordUnlockTime(false)
        LifecycleBinder.bind(fragment, StringDecoder.decode(byteArrayOf(), 120))
        (fragment.activity as? BaseActivity)?.run {
            // Reached only when the fragment has an activity that is a BaseActivity; otherwise
            // nothing closes.
            finish()
            overridePendingTransition(0, 0)
        }
    }
}
