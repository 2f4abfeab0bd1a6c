package app.base.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.ItemClickAdapter

abstract class BaseListAdapter<T> : ItemClickAdapter<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        val holder = holder as BaseViewHolder2<T, *>
        holder.bindData(data)
        holder.mBinding.executePendingBindings()
    }

    abstract class BaseViewHolder2<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
        val mBinding: DB

        init {
            // DataBinding绑定的对象就是ItemView
            @Suppress("UNCHECKED_CAST")
            mBinding = DataBindingUtil.bind(view)!!
        }

        abstract fun bindData(data: T)
    }
}
