package app.lazy.listener

import app.lazy.AwardDialog
import com.mc.cpyr.lib_common.dialog.GameAwardType

// The award dialog's listener as the quiz hears it: the award given, then the dialog's end with its amount.
interface AwardListener : AwardDialog.AwardListener {
    fun onAward(amount: Float, timer: Int, type: GameAwardType)

    fun finish(timer: Float)

    override fun onAward(number: Float) = finish(number)
}
