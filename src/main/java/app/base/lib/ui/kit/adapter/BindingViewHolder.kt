package app.base.lib.ui.kit.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A view holder over a data binding; [utState] binds an item at a position. */
abstract class BindingViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    open fun utState(item: T, i: Int) {}
}
