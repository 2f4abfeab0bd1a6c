/*
 * Does nothing on click, and AlertDialog still dismisses itself after a button press.
 */
package app.popup.dialog

import android.content.DialogInterface

object EmptyDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {}
}
