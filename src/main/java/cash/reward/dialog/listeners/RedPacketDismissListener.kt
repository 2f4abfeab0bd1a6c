/*
 * Works the same way as the red-packet close listener: it sets result code -2 first, then calls
 * dismissAllowingStateLoss on the red-packet dialog.
 */
package cash.reward.dialog.listeners

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/**
 * 点击后设置结果码并关闭红包弹窗
 */
class RedPacketDismissListener(dialog: RedPacketDialog) : View.OnClickListener {

    val dialog: RedPacketDialog

    init {
        this.dialog = dialog
    }

    override fun onClick(v: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
