package app.cleanup.appmanager.size

import android.widget.PopupWindow
import app.cleanup.R
import app.support.strings.codec.bytes.ByteStringDecoder
import cleanup.appmanager.AppManagerActivity
import common.text.StringDecoder

class DismissListener(private val view: AppManagerActivity,
                      private val action: String) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        when (action) {
            ByteStringDecoder.decrypt(byteArrayOf(), 46) -> view
                .updateTabView(R.id.app_manager_pop_up, 0)

            StringDecoder.decrypt(byteArrayOf(), 247) -> view
                .updateTabView(R.id.app_manager_pop_up, 1)
        }
    }
}
