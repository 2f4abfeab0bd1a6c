/*
 * Broadcasts one event, then closes the withdraw-cash dialog with dismiss(). Unlike the red-packet
 * listeners, it stores no result code.
 */
package cash.reward.dialog.listeners

import android.view.View
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

/**
 * 点击后上报事件并关闭提现弹窗
 */
class WithdrawCashCloseListener(withdrawCashDialog: WithdrawCashDialog) : View.OnClickListener {

    /**
     * Withdraw-cash dialog that this listener closes; it is assigned once in init.
     */
    val dialog: WithdrawCashDialog

    init {
        this.dialog = withdrawCashDialog
    }

    override fun onClick(v: View) {
        EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 77))
        dialog.dismiss()
    }
}
