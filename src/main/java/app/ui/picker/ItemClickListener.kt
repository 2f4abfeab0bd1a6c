/*
 * Binds one WifiApInfo to a row click and forwards it to the supplied action; the clicked View is
 * ignored.
 */
package app.ui.picker

import android.view.View
import app.network.receiver.WifiApInfo

/**
 * 列表项点击监听器
 * 将点击事件转发给外部 action 处理
 */
class ItemClickListener(
    @JvmField val action: (WifiApInfo) -> Unit,
    @JvmField val item: WifiApInfo
) : View.OnClickListener {

    override fun onClick(v: View) {
        action(item)
    }
}
