package app.ui.base.binding

import text.decode.StringDecoder as oOO0o00O
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.databinding.BaseBindingFragment

/** The binding fragment for callers that name no type arguments. */
typealias PlainBindingFragment = BindingFragment<ViewDataBinding, ViewModel>

/**
 * Fragment 基类: 界面和事件相关的处理
 * [BaseBindingFragment] under the names these pages use (binding, viewModel, createViewModel); observers after initView.
 */
abstract class BindingFragment<T : ViewDataBinding, VM : ViewModel> : BaseBindingFragment<T, VM>() {

    companion object {
        init {
            // Decodes a string once when the class is loaded; the result is unused
            oOO0o00O.decode(byteArrayOf(), 68)
        }
    }

    override val observeWithView: Boolean
        get() = false

    val binding: T
        get() = mBinding

    fun binding(): T = mBinding

    val mDataBinding: T
        get() = mBinding

    val viewModel: VM
        @JvmName("currentViewModel") get() = mModel
}
