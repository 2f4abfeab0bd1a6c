package ui.dialog.binding

import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

/**
 *
 * 一个特殊的 [BindingDialogFragment] 弹出窗口
 *
 */
abstract class ButtonDialogFragment : BindingDialogFragment<Int>() {

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    // Hands the clicked button (a DialogInterface.BUTTON_* value) to the observer
    fun dispatchButtonClick(which: Int) = submitValue(which)

    /** The same as [dispatchButtonClick], under the name the permission-list dialog calls. */
    fun onButtonClick(which: Int) = dispatchButtonClick(which)

    fun showWithTag(fragmentManager: androidx.fragment.app.FragmentManager, tag: String?) = show(fragmentManager, tag)

}
