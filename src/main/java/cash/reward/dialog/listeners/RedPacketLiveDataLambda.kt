/*
 * Called with a LiveData of AnimationState and observes it through a RedPacketObserver tied to the
 * dialog's view lifecycle, so updates stop once that view is destroyed. The cast is unchecked.
 */
package cash.reward.dialog.listeners

import androidx.lifecycle.LiveData
import app.animation.AnimationState
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/**
 * 以弹窗的视图生命周期订阅红包状态LiveData
 */
class RedPacketLiveDataLambda(dialog: RedPacketDialog) : (Any?) -> Unit {

    val dialog: RedPacketDialog = dialog


    override fun invoke(p1: Any?) {
        (p1 as LiveData<AnimationState>).observe(dialog.viewLifecycleOwner, RedPacketObserver(this))
    }
}
