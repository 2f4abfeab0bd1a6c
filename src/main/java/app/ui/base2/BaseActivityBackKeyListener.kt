/*
 * Dialog key listener that consumes back-key events whose repeat count is zero, so a dialog using
 * it is not closed by the back key; other keys are left to the dialog.
 */
package app.ui.base2

import android.content.DialogInterface
import android.view.KeyEvent

object BaseActivityBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.repeatCount == 0) {
                return true
            }

        }
        return false
    }
}
