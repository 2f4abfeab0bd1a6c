/*
 * Handles a dialog button click by recording an unlock time with a false flag and logging an event
 * for the charge fragment, then closes the host activity with no exit animation.
 */
package app.charge.screen.fragment

import android.content.DialogInterface
import app.core.base.ActivityBase as BaseActivity
import app.battery.watch.LockScreenManager
import app.lib.ktx.lifecycle.ext.binder.LifecycleBinder
import text.decode.StringDecoder as ByteStringDecoder

class DialogCloseListener(val fragment: ChargeFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        LockScreenManager.recordUnlockTime(false)
        LifecycleBinder.logEvent(fragment, ByteStringDecoder.decode(byteArrayOf(), 49))

        (fragment.activity as? BaseActivity)?.apply {
            finish()
            // Runs only when the activity is a BaseActivity, and it must come right after finish()
            // to cancel the exit transition.
            overridePendingTransition(0, 0)
        }
    }
}
