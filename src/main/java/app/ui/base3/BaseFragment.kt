/*
 * Fragment base that defers setup until resume. onViewCreated marks setup as pending, and the next
 * onResume runs initData, initView and initObserver once. After a view is destroyed and recreated,
 * the flag is set again and setup runs again.
 */
package app.ui.base3

import android.os.Bundle
import android.view.View
import com.vellafen.baselib.view.loading.LoadingDialog
import androidx.fragment.app.Fragment

/**
 * Fragment 基类: 界面和事件相关的处理
 */
abstract class BaseFragment : Fragment() {

    /**
     * The dialog is built on first use with requireContext, so the fragment must be attached when
     * it is first touched.
     */
    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    private var pendingInit: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pendingInit = true
    }

    override fun onResume() {
        super.onResume()

        if (pendingInit) {
            pendingInit = false
            initData()
            initView()
            initObserver()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // If the dialog was never used, reading isShowing creates it here.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    abstract fun initData()
    abstract fun initView()
    abstract fun initObserver()
}
