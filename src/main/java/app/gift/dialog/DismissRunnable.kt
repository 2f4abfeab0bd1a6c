/*
 * A Runnable that sets the reward dialog's result to -2 and then dismisses it.
 */
package app.gift.dialog

class DismissRunnable(private val dialog: RewardSuccessDialog) : Runnable {
    override fun run() {
        dialog.setDialogResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
