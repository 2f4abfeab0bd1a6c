/*
 * Click listener that forwards a menu click to the toolbar listener's onWalletClick and does
 * nothing when no listener is set.
 */
package app.home.header.listeners

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

/**
 * 标题栏菜单点击监听器
 */
class ToolbarMenuClickListener(
    private val toolbar: CommonHeaderToolbar
) : View.OnClickListener {

    override fun onClick(v: View?) {
        toolbar.toolbarListener?.onWalletClick()
    }
}
