/*
 * Click listener that forwards a back click to the toolbar's listener and does nothing when no
 * listener is set.
 */
package app.home.header.listeners

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

/**
 * 标题栏返回点击监听器
 */
class ToolbarBackClickListener(
    private val toolbar: CommonHeaderToolbar
) : View.OnClickListener {

    override fun onClick(v: View?) {
        toolbar.toolbarListener?.onBackClick()
    }
}
