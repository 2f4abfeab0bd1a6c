/*
 * When the popup closes, resets the tab's expand icon to the down-arrow drawable, and skips this
 * if the icon is null.
 */
package app.ui.popup

import android.widget.PopupWindow
import app.cleaner.cleanup.R
import com.vellafen.module.widget.TxTab

class TabDismissListener(val tab: TxTab) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        tab.expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
    }
}
