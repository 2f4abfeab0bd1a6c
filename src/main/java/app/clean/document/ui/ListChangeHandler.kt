package app.clean.document.ui

import app.clean.model.ItemGroup
import kotlin.jvm.internal.Lambda

/**
 * 展开/收起分组时更新列表内容
 */
class ListChangeHandler(val adapter : JunkDetailHolder) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    /**
     * Arguments arrive untyped and are cast, so a wrong type throws ClassCastException.
     */
    override fun invoke(isExpand: Any?, item: Any?, position: Any?): Any? {
        val isExpand : Boolean = isExpand as Boolean
        val item : ItemGroup = item as ItemGroup
        val position : Int = (position as Number).toInt()
        val fragment : CyleLorFragment = adapter.fragment
        if (isExpand) {
            // Expanding inserts the group's children right after its row: a group at position 3
            // puts its children at 4 onward.
            fragment.displayItems.addAll(position + 1, item.items)
        } else {
            // Collapsing removes the children by equality wherever they sit, not by position.
            fragment.displayItems.removeAll(item.items)
        }
        // The adapter is given the same list and then does a full refresh, not a ranged change
        // notification.
        fragment.adapter.setItems(fragment.displayItems)
        fragment.adapter.notifyDataSetChanged()
        return Unit
    }
}
