package app.base.databinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.base2.LoadingFragment
import text.decode.StringDecoder as StringDecryptor
import text.decode.StringDecoder

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : LoadingFragment() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 135)
    }


    //ViewModel
    abstract val viewModel: VM
    val mModel: VM by lazy {
        viewModel
    }

    lateinit var mBinding: T

    override val layoutRes = 0

    //创建Fragment的布局
    abstract val layoutId: Int

    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        mBinding = DataBindingUtil.inflate<T>(inflater, layoutId, parent, false)

        return mBinding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mBinding.lifecycleOwner = viewLifecycleOwner
        initObserver()
        return view
    }

    open fun initObserver() {
        mModel.run {
            finishEvent.observe(viewLifecycleOwner, Observer {
                if (StringDecryptor.evaluate(byteArrayOf(), 189, it)) {
                    // 关闭当前Activity
                    activity?.finish()
                }
            })
            loadingEvent.observe(viewLifecycleOwner, Observer {
                hideLoading()
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.lifecycleOwner = null
        }
    }

}
