package app.base.databinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.ui.base2.LoadingFragment
import text.decode.StringDecoder as StringDecryptor
import text.decode.StringDecoder

/** The binding fragment for callers that name no type arguments (they cast [mBinding] and [mModel]). */
typealias SimpleBindingFragment = BaseBindingFragment<ViewDataBinding, ViewModel>

/**
 * Fragment with a data binding and a ViewModel.
 * Order: onCreateView (binding from [getLayoutId], lifecycle owner) -> [initObserver] (when [observeWithView]) ->
 * first visible: [initData] -> [initView] (-> [initObserver] when not [observeWithView]).
 */
abstract class BaseBindingFragment<T : ViewDataBinding, VM : ViewModel> : LoadingFragment() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 135)
    }


    //ViewModel: made on first use by getViewModel(), which by default asks createViewModel()
    open fun getViewModel(): VM = createViewModel()

    open fun createViewModel(): VM = throw UnsupportedOperationException(javaClass.name)

    val mModel: VM by lazy {
        getViewModel()
    }

    fun getModel(): VM = mModel

    /** [mModel] cast to the type the caller names. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getMModel(): M = mModel as M

    lateinit var mBinding: T

    /** [mBinding] cast to the type the caller names. */
    @Suppress("UNCHECKED_CAST")
    fun <B> getMBinding(): B = mBinding as B

    override val layoutRes = 0

    //创建Fragment的布局
    abstract fun getLayoutId(): Int

    /** true: [initObserver] runs as the view is made; false: after [initView]. */
    open val observeWithView: Boolean
        get() = true

    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        mBinding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), parent, false)

        return mBinding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mBinding.lifecycleOwner = viewLifecycleOwner
        if (observeWithView) initObserver()
        return view
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        if (!observeWithView) initObserver()
    }

    open fun initObserver() {
        (mModel as? BaseViewModel)?.run {
            finishEvent.observe(viewLifecycleOwner, Observer {
                if (StringDecryptor.evaluate(byteArrayOf(), 189, it)) {
                    // 关闭当前Activity
                    activity?.finish()
                }
            })
            loadingEvent.observe(viewLifecycleOwner, Observer {
                showLoading()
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
