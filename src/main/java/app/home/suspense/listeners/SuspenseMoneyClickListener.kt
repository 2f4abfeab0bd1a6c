/*
 * Click listener that reports a click on the floating money view to its listener, if one is set.
 * It passes the view, its positionTag, its money and the value true.
 */
package app.home.suspense.listeners

import android.view.View
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseMoneyView

/**
 * 悬浮金额点击监听器
 * 显式命名类，处理点击事件并回调监听器
 */
class SuspenseMoneyClickListener(
    private val suspenseView: SuspenseMoneyView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (suspenseView.listener != null) {
            suspenseView.listener?.onMoneyClick(
                suspenseView,
                suspenseView.positionTag,
                suspenseView.money,
                true
            )
        }
    }
}
