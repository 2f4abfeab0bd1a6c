/*
 * On any value, creates a jitter animator for the setup action's target view, bound to the
 * activity lifecycle, and stores it in the shared reference so the paired stop consumer can later
 * reach it; then posts an event through the broadcaster.
 */
package app.quavilor.guide.ui

import com.vellafen.baselib.view.anim.BaseAnimator
import app.download.model2.ValueConsumer
import app.ui.anim.AnimatorFactory
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as StringCipher
import kotlin.jvm.internal.Ref

class GuideLifecycleConsumer<T>(
    private val owner: GuideSetupAction,
    private val ref: Ref.ObjectRef<BaseAnimator<*>?>
) : ValueConsumer<T?> {
    override fun accept(value: T?) {
        ref.element = AnimatorFactory.createJitterAnimator(
            owner.parentHolder.view,
            owner.parentHolder.activity.lifecycle
        )
        EventBroadcaster.instance.post(StringCipher.decode(byteArrayOf(), 27))
    }
}
