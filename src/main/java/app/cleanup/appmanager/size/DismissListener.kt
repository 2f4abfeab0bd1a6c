/*
 * Resets a tab icon on the app manager screen when a popup closes, with the tab chosen by the
 * action string given at construction.
 */
package app.cleanup.appmanager.size

import android.widget.PopupWindow
import app.cleanup.R
import text.decode.StringDecoder as ByteStringDecoder
import cleanup.appmanager.AppManagerActivity
import text.decode.StringDecoder

class DismissListener(private val view: AppManagerActivity,
                      private val action: String) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // An action matching neither decoded constant leaves the icons unchanged, and if both
        // match, the first branch wins.
        when (action) {
            ByteStringDecoder.decode(byteArrayOf(), 46) -> view
                .updateTabIcon(R.drawable.app_manager_pop_up, 0)

            StringDecoder.decode(byteArrayOf(), 247) -> view
                .updateTabIcon(R.drawable.app_manager_pop_up, 1)
        }
    }
}
