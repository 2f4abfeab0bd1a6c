package ui.dialog.binding

import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

/**
 *
 * 一个特殊的 [BindingDialogFragment] 弹出窗口
 *
 */
abstract class ButtonDialogFragment : BindingDialogFragment<Int>() {

    val btnObserver by lazy { BtnInterfaceObserver(this) }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return btnObserver
    }

    // Hands the clicked button (a DialogInterface.BUTTON_* value) to the observer
    fun dispatchButtonClick(which: Int) = submitValue(which)

}
