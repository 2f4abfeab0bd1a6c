/*
 * Shows the withdrawal dialog on the binding dialog base: it inflates its layout binding, gives
 * the window a transparent background, and after activity creation hands the confirm and close
 * buttons listeners that each hold this dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.module.ui.databinding.LibcommonDialogWithdrawCashBinding
import app.gift.dialog.BaseBindingDialog
import cash.reward.dialog.listeners.WithdrawCashCloseListener
import cash.reward.dialog.listeners.WithdrawCashConfirmListener

/** The withdrawal dialog: its confirm and close buttons report their event and close it. */
class WithdrawCashDialog : BaseBindingDialog<LibcommonDialogWithdrawCashBinding>() {

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogWithdrawCashBinding =
        LibcommonDialogWithdrawCashBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // binding2 is read only after super returns, when the view and its binding exist; each
        // listener is handed this dialog.
        binding2.confirmButton.setOnClickListener(WithdrawCashConfirmListener(this))
        binding2.closeButton.setOnClickListener(WithdrawCashCloseListener(this))
    }
}
