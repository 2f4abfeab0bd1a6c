package app.base.fragment

import androidx.databinding.ViewDataBinding

/** A binding page whose view model is typed: subclasses provide it and reach the binding through [requireBinding]. */
abstract class BaseVmBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<T>() {

    abstract fun provideViewModel(): VM

    override fun getViewModel(): BaseViewModel = provideViewModel()

    fun requireBinding(): T = binding
}
