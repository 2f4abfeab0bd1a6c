/*
 * Base activity that splits creation into two steps: setupView sets the content view from
 * getLayoutId and then runs initViews, and setupData passes the saved state on to onCreateReady.
 */
package app.ui.base2

import android.os.Bundle
import com.vellafen.baselib.view.loading.LoadingDialog
import app.core.base.ActivityBase

abstract class BaseActivity : ActivityBase(){

    override fun setupView() {
        setLayout()
        initViews()
    }

    open fun setLayout() {
        setContentView(getLayoutId())
    }

    override fun setupData(savedInstanceState: Bundle?) {
        onCreateReady(savedInstanceState)
    }

    abstract fun getLayoutId() :Int

    open fun initViews() {}
    abstract fun onCreateReady(bundle: Bundle?)

    /**
     * The dialog is built on the first getLoadingDialog call, so an activity that never shows
     * loading never creates one.
     */
    @JvmField
    val loadingDialogLazy = lazy {
         LoadingDialog(this);
    }
    fun getLoadingDialog():LoadingDialog{
        return loadingDialogLazy.value
    }

}
