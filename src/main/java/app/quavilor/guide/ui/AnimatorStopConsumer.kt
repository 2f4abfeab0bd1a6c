/*
 * On any value, stops whatever animator the shared reference holds; a null reference is skipped.
 */
package app.quavilor.guide.ui

import com.vellafen.baselib.view.anim.BaseAnimator
import app.download.model2.ValueConsumer
import kotlin.jvm.internal.Ref

class AnimatorStopConsumer<T>(
    private val ref: Ref.ObjectRef<BaseAnimator<*>?>
) : ValueConsumer<T?> {
    override fun accept(value: T?) {
        ref.element?.stop()
    }
}
