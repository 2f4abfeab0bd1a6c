/*
 * Broadcasts one event and then closes the money-task dialog with plain dismiss(). Unlike the ad
 * path, it sets no result code.
 */
package cash.reward.dialog.listeners

import android.view.View
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

/**
 * 点击后上报事件并关闭弹窗
 */
class MoneyTaskCloseListener(dialog: MoneyTaskDialog) : View.OnClickListener {
    val dialog: MoneyTaskDialog


    init {
        this.dialog = dialog
    }


    override fun onClick(v: View) {
        EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 173))
        dialog.dismiss()
    }
}
