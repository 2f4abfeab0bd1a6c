/*
 * Forwards an ad-load result to a suspended coroutine, or holds it while the presenter is paused.
 * The incoming Boolean is logged and passed through BuilderDecoder.checkedBoolean. The
 * continuation is resumed with that value only when pauseState is not true. Otherwise the value is
 * stored on holder.outer along with a pending flag, so that code can resume later.
 */
package app.scenes.container.adloading

import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import text.decode.StringDecoder as oOO0o00O
import text.decode.StringDecoder as BuilderDecoder
import app.download.model2.ValueConsumer
import app.net.diag.TrafficLog
import kotlin.coroutines.Continuation

class AdLoadCallback<T>(
        val holder: AdLoadingHolder,
        val continuation: Continuation<Boolean>
) : ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        val success = value as Boolean
        TrafficLog.logInfo(oOO0o00O.decode(byteArrayOf(), 139), oOO0o00O.decode(byteArrayOf(), 41) + success)
        val step = holder.outer
        val cont = continuation
        val result = BuilderDecoder.checkedBoolean(byteArrayOf(), 160, success)
        // A null pauseState counts as not paused, so the continuation is resumed at once.
        val paused = (step.viewModel as ScenesViewModel).pauseState.value
        if (paused != null && paused) {
            // 暂停中先记下结果，稍后再继续
            step.pendingResume = true
            step.pendingResult = result
        } else {
            cont.resumeWith(Result.success(result))
        }
    }
}
