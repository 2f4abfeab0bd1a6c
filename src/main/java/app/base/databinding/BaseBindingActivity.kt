/*
 * Base activity that inflates its layout through data binding and ties the binding to the
 * activity's lifecycle. It finishes the activity when its ViewModel's finishEvent fires, through
 * ActivityFinishObserver, and unbinds in onDestroy.
 */
package app.base.databinding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base2.BaseActivity
import text.decode.StringDecoder as EncodedTextDecoder

abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    companion object {
        init {
            EncodedTextDecoder.decode(byteArrayOf(), 117)
        }
    }

    //ViewModel
    abstract fun createViewModel(): VM

    /**
     * Built once, on the first read of viewModel, so createViewModel runs after subclass setup
     * rather than during construction.
     */
    private val viewModelLazy = lazy {
        createViewModel()
    }

    val viewModel: VM
        get() = viewModelLazy.value

    //DataBinding
    lateinit var binding: T

    override fun setLayout() {
        binding =
            DataBindingUtil.setContentView<T>(this, getLayoutId()).apply {
                lifecycleOwner = this@BaseBindingActivity
            }
        viewModel.run {
            finishEvent.observe(this@BaseBindingActivity, ActivityFinishObserver<Any>(this@BaseBindingActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

}
