/*
 * Handles home list clicks by treating every item as an event. The event is dispatched through the
 * host's model with the host activity, and then the presenter refreshes the clicked adapter
 * position.
 */
package app.home.view

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.vest.blue61Wifi.ui.HomeFragment as ScenesHost2
import app.network.config.Event as Update
import app.ui.base2.ItemClickAdapter

class SimpleItemClickHandler(
    val outer: ScenesHost2,
    val callback: MultiTypeAdapter
) : ItemClickAdapter.OnItemClickListener<Any> {

    /**
     * 列表项点击事件处理
     *
     * @param view 点击的视图
     * @param position 点击的位置
     * @param item 点击的列表项数据
     */
    override fun onItemClick(view: View, position: Int, item: Any) {
        // Non-Event items throw ClassCastException here, before any dispatch.
        val event = item as Update
        val baseModel = outer.mModel
        baseModel.dispatchEvent(outer.requireActivity(), event)
        (outer.homeViewModelLazy.value as ScenesPresenter).refreshItem(
            callback,
            position,
            event
        )
    }
}
