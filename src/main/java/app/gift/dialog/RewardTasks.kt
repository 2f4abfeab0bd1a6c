package app.gift.dialog

import android.app.Activity

// The reward ad verified the award: the dialog reports it
class RewardResultTask(private val dialog: RewardSuccessDialog) : Runnable {
    override fun run() {
        dialog.setDialogResult(Activity.RESULT_OK)
    }
}

// The reward ad is done: the dialog closes
class RewardFinishTask(private val dialog: RewardSuccessDialog) : Runnable {
    override fun run() {
        dialog.dismissAllowingStateLoss()
    }
}
