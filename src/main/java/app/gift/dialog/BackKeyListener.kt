/*
 * Consumes the back key so pressing it never closes the dialog it is attached to, while every
 * other key goes on to normal handling.
 */
package app.gift.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 阻止物理返回键的监听器
 */
class BackKeyListener : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
