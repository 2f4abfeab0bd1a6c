/*
 * Base fragment that shows and hides a lazily built loading dialog and runs one-time setup when it
 * first becomes visible, calling initData before initView. The show and dismiss calls are guarded
 * by isShowing, so repeated calls do not stack dialogs or fail on a closed one. Each change of
 * hidden state runs onFirstVisibleRunner from the parent class.
 */
package app.ui.base2

import android.content.DialogInterface
import android.view.KeyEvent
import com.vellafen.baselib.view.loading.LoadingDialog
import app.core.base.RouteService

abstract class LoadingFragment : RouteService() {
    override fun initLayout() {}

    /**
     * loading--start
     */
    /*-----------------------------以下加载的实现-----------------------------*/
    private val mLoadingDialog by lazy {  LoadingDialog(requireContext())  }

    /**
     * The message is set before the isShowing check, so calling this while the dialog is already
     * up just replaces its text.
     */
    fun showLoading(content: String = "") {
        mLoadingDialog.setMessage(content)
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

    fun hideLoading() {
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }

    override fun onFirstVisible() {
        initData()
        initView()

    }

    open fun initData() {}


    abstract fun initView()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onFirstVisibleRunner.run()
    }

    /**
     * Also installs the back-key listener, so after this call the back key no longer closes the
     * loading dialog.
     */
    fun setCanceledOnTouchOutside(cancel: Boolean) {
        mLoadingDialog.setOnKeyListener(LoadingFragmentBackKeyListener)
        mLoadingDialog.setCanceledOnTouchOutside(cancel)
    }

    object LoadingFragmentBackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event!!.repeatCount == 0) {
                    return true
                }

            }
            return false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
