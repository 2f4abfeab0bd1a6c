/*
 * Base fragment for LoadingViewModel pages. Its initObserver does not call the parent's; it shows
 * a lazily made load dialog on loadingEvent2 and finishes the host activity when
 * StringDecryptor.evaluate returns true for a finishEvent2 value.
 */
package app.base.databinding

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.core.base.view.dialog.LoadDialog
import text.decode.StringDecoder as StringDecryptor
import com.vellafen.baselib.view.dialog.DefaultLoadDialog

abstract class LoadingBindingFragment<T : ViewDataBinding, VM : LoadingViewModel> : BaseBindingFragment<T, VM>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * Made on the first show, so requireActivity needs the fragment to be attached at that moment.
     */
    val loadDialog: LoadDialog by lazy {
        DefaultLoadDialog(requireActivity())
    }

    override fun initObserver() {
        mModel.run {
            loadingEvent2.observe(this@LoadingBindingFragment, Observer {
                loadDialog.show()
            })
            finishEvent2.observe(this@LoadingBindingFragment, Observer {
                if (StringDecryptor.evaluate(byteArrayOf(), 231, it)) {
                    // 关闭当前Activity
                    requireActivity().finish()
                }
            })
        }
    }

}
