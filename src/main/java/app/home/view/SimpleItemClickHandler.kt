package app.home.view

import android.view.View
import app.media.adapter.CyleLorAdapter
import app.network.config.Update
import app.ui.base2.ItemClickAdapter

class SimpleItemClickHandler(
    val outer: ScenesHost2,
    val callback: CyleLorAdapter
) : ItemClickAdapter.OnItemClickListener<Any> {

    /**
     * 列表项点击事件处理
     *
     * @param view 点击的视图
     * @param position 点击的位置
     * @param item 点击的列表项数据
     */
    override fun onItemClick(view: View, position: Int, item: Any) {
        val event = item as Update
        val baseModel = outer.fragment.mModel
        baseModel.dispatchEvent(outer.fragment.requireActivity(), event)
        (outer.fragment.homeViewModelLazy.value as ScenesPresenter).refreshItem(
            callback,
            position,
            event
        )
    }
}
