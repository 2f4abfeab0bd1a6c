/*
 * On click, submits result -2 and then dismisses the gift dialog, allowing state loss.
 */
package app.gift.dialog

import android.view.View

/**
 * 关闭按钮点击监听器
 */
class DismissClickListener(
    @JvmField val dialog: GiftBigDialog,
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.emitResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
