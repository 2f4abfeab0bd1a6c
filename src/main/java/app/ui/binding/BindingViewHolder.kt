/*
 * ViewHolder that attaches data binding to its item view once, in the constructor; for each item,
 * subclasses fill the binding in bindingData and the bindings are then applied.
 */
package app.ui.binding

import androidx.databinding.DataBindingUtil
import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * DataBinding ViewHolder.
 *
 */
abstract class BindingViewHolder<T, DB : ViewDataBinding>(view:
                                                          View) : DataViewHolder<T>(view) {
    val mBinding: DB

    init {
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
        @Suppress("UNCHECKED_CAST")
        mBinding = binding!! as DB
    }

    override fun bindData(data: T) {
        bindingData(data)
        // Applies the bindings at once instead of waiting for their scheduled update, so the row
        // shows the new item immediately.
        mBinding.executePendingBindings()
    }

    /**
     * 绑定view
     *
     * @param data
     */
    abstract fun bindingData(data: T)
}
