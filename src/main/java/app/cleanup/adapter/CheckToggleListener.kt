/*
 * Handles a click on a category row's checkbox. It flips the bound group's active flag, then
 * passes the new flag, the group at the row's current layout position and that position to the
 * outer adapter's onMenuAction.
 */
package app.cleanup.adapter

import android.view.View
import app.clean.model.ItemGroup

/**
 * 复选框勾选监听器
 * 切换 active 状态并通知外部菜单动作
 */
class CheckToggleListener(
    @JvmField val adapterHolder: MediaCategoryAdapter.CategoryViewHolder,
    @JvmField val data: ItemGroup
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The flag is flipped before the callback, so onMenuAction always receives the new value.
        data.active = !data.active
        adapterHolder.outer.onMenuAction(
            data.active,
            adapterHolder.outer.adapterItems[adapterHolder.layoutPosition] as ItemGroup,
            adapterHolder.layoutPosition
        )
    }
}
