package app.base.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.ItemClickAdapter
import com.drakeet.multitype.MultiTypeAdapter

abstract class BaseListAdapter<T> : ItemClickAdapter<T, RecyclerView.ViewHolder>() {

    /** The adapter's items, by the name the mine menu's holders use. */
    fun MultiTypeAdapter.getList(): List<Any> = items

    /** The adapter's items, by the name the gallery's holders use. */
    val MultiTypeAdapter.mItems: List<Any> get() = items

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        if (holder is BaseListAdapter<*>.BindingViewHolder<*, *>) return holder.bindItem(data)
        val holder = holder as BaseListAdapter<*>.BaseViewHolder2
        holder.bindData(data as Any)
        holder.binding.executePendingBindings()
    }

    abstract inner class BaseViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
        // DataBinding绑定的对象就是ItemView (bound here when the item view was inflated without its binding)
        val binding: ViewDataBinding = DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind(view)!!

        abstract fun bindData(data: Any)
    }

    /** A holder that names its binding as [mBinding]. */
    abstract inner class BaseViewHolder(view: View) : BaseViewHolder2(view) {
        val mBinding: ViewDataBinding get() = binding
    }

    /** A holder with a typed item and binding. */
    abstract inner class BindingViewHolder<D, B : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
        @Suppress("UNCHECKED_CAST")
        val mBinding: B = (DataBindingUtil.getBinding<ViewDataBinding>(view) ?: DataBindingUtil.bind<ViewDataBinding>(view)!!) as B

        /** The same binding, by the name the mine menu's holders use. */
        val binding: B get() = mBinding

        abstract fun bindData(data: D)

        @Suppress("UNCHECKED_CAST")
        fun bindItem(data: Any?) {
            bindData(data as D)
            mBinding.executePendingBindings()
        }
    }
}
