package app.base.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.ItemClickAdapter

abstract class BaseListAdapter<T> : ItemClickAdapter<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        val holder = holder as BaseListAdapter<*>.BaseViewHolder2
        holder.bindData(data as Any)
        holder.binding.executePendingBindings()
    }

    abstract inner class BaseViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
        // DataBinding绑定的对象就是ItemView (bound here when the item view was inflated without its binding)
        val binding: ViewDataBinding = DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind(view)!!

        abstract fun bindData(data: Any)
    }
}
