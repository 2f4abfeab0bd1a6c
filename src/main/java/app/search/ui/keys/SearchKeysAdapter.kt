/*
 * Binds SearchKey items into list rows through a multitype item binder and reports row taps to the
 * supplied consumer. onCreateViewHolder inflates a ScenesState binding for each row. bind stores
 * the key in that binding, sets the holder as the root's click listener and flushes pending
 * bindings. onClick reads the key back from the binding, so a tap reports whichever key was bound
 * to that row last.
 */
package app.search.ui.keys

import app.base.lib.ui.kit.adapter.BindingViewHolder
import app.core.feature.main.databinding.ScenesState
import app.download.model2.ValueConsumer
import com.drakeet.multitype.ItemViewBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 搜索关键词适配器
 */
class SearchKeysAdapter(
    val clickHandler: ValueConsumer<SearchKey?> //条目点击回调
) : ItemViewBinder<SearchKey, SearchKeysAdapter.SearchKeyViewHolder>() {
    public override fun onBindViewHolder(
        viewHolder: SearchKeyViewHolder, item: SearchKey
    ) {
        getPosition(viewHolder)
        viewHolder.bind(item)
    }

    public override fun onCreateViewHolder(
        inflater: LayoutInflater, group: ViewGroup
    ): SearchKeyViewHolder {
        val binding: ScenesState = ScenesState.inflate(
            inflater, group,
            false
        )
        return SearchKeyViewHolder(binding)
    }

    inner class SearchKeyViewHolder(binding: ScenesState) :
        BindingViewHolder<SearchKey>(binding), View.OnClickListener {
        public override fun utState(item: SearchKey, i: Int) {
            bind(item)
        }

        fun bind(item: SearchKey) {
            (this.binding as ScenesState).key = item
            (this.binding as ScenesState).getRoot().setOnClickListener(this)
            (this.binding as ScenesState).executePendingBindings()
        }

        public override fun onClick(view: View?) {
            val key: SearchKey? = (this.binding as ScenesState).key
            // A row with no bound key ignores the tap, so the handler is never passed null.
            if (key == null) {
                return
            }
            clickHandler.accept(key)
        }
    }
}
