/*
 * Activity base that inflates its data-binding layout from layoutId and creates its view model
 * once. Because initBinding runs first in BaseActivity.onCreate, binding is set before initData,
 * initView and initObserver use it.
 */
package app.ui.base.binding

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base3.ApiViewModel
import app.ui.base3.BaseActivity

abstract class BindingActivity<VM : ApiViewModel, T : ViewDataBinding> : BaseActivity() {

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
    }

    lateinit var binding: T

    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * The view model is created on first read of viewModel, and later reads return that same
     * instance.
     */
    private val viewModelLazy by lazy {
        createViewModel()
    }

    val viewModel: VM
        get() = viewModelLazy

    abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()

        // This needs binding to have been set in initBinding, or the lateinit access throws.
        binding.unbind()
        binding.lifecycleOwner = null
    }
}
