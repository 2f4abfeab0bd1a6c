package app.charge.screen.fragment

import android.content.DialogInterface

/** Dialog button listener that does nothing. */
internal object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
