/*
 * Routes list item clicks on the home fragment. Tool items go to the tools view model's action
 * handler together with the host activity. Every other item is dispatched as an event through the
 * host's model, and then the presenter refreshes that adapter position.
 */
package app.home.view

import android.view.View
import app.cleanup.tools.model.CleanupToolItem
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.vest.blue61Wifi.ui.HomeFragment as ScenesHost
import app.network.config.Event
import app.scenes.tools.ToolsViewModel
import app.ui.base2.ItemClickAdapter

class HomeItemClickHandler(
    val outer: ScenesHost,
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
        // The cast runs before the branch, so any item, tool items included, must be an Event or
        // this throws.
        val event = item as Event

        when (item) {
            is CleanupToolItem -> {
                // 处理工具项点击
                val toolsViewModel = outer.pageViewModelLazy.value as ToolsViewModel
                val activity = outer.requireActivity()
                toolsViewModel.handleToolAction(activity, item)
            }

            else -> {
                val baseModel = outer.mModel
                baseModel.dispatchEvent(outer.requireActivity(), event)
                (outer.homeViewModelLazy.value as ScenesPresenter).refreshItem(
                    callback,
                    position,
                    event
                )
            }
        }
    }
}
