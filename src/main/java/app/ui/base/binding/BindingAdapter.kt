/*
 * MultiType item binder for data-binding rows. onBindViewHolder hands each item to the holder's
 * bindData, then runs pending bindings so the views update immediately.
 */
package app.ui.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, item: T) {
        // This unchecked cast requires every holder created for this binder to be a
        // BindingViewHolder.
        with (holder as BindingViewHolder<T, ViewDataBinding>) {
            bindData(item)
            binding.executePendingBindings()
        }
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The item layout must be a data-binding layout, because a null bind result throws here.
         */
        val binding: DB = DataBindingUtil.bind(itemView)!!

        abstract fun bindData(item: T)
    }
}
