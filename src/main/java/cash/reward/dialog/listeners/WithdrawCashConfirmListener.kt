/*
 * Runs on confirm in the withdraw-cash dialog. It reads the confirm button's text, broadcasts one
 * event and closes the dialog with dismiss(). The dialog closes whatever text the button shows.
 */
package cash.reward.dialog.listeners

import text.decode.StringDecoder as oOO0o00O
import android.view.View
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

/**
 * 点击后上报事件并关闭提现弹窗
 */
class WithdrawCashConfirmListener(withdrawCashDialog: WithdrawCashDialog) : View.OnClickListener {

    val dialog: WithdrawCashDialog

    init {
        this.dialog = withdrawCashDialog
    }

    override fun onClick(v: View) {
        val text = oOO0o00O.decode(byteArrayOf(), 150)
        val confirmButton = dialog.binding().confirmButton
        // 比较结果未被使用
        text == confirmButton.text

        // The event is broadcast before dismiss, so it is sent while the dialog is still showing.
        EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 31))
        dialog.dismiss()
    }
}
