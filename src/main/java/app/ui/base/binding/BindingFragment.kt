package app.ui.base.binding

import text.decode.StringDecoder as oOO0o00O
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base3.ApiViewModel
import app.ui.base3.BaseFragment

/**
 * Fragment 基类: 界面和事件相关的处理
 */
abstract class BindingFragment<T : ViewDataBinding, VM : ApiViewModel> : BaseFragment() {

    companion object {
        init {
            // Decodes a string once when the class is loaded; the result is unused
            oOO0o00O.decode(byteArrayOf(), 68)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }

    lateinit var binding: T

    @get:LayoutRes
    abstract val layoutId: Int

    private val viewModelLazy by lazy {
        createViewModel()
    }

    val viewModel: VM
        get() = viewModelLazy

    abstract fun createViewModel(): VM
}
