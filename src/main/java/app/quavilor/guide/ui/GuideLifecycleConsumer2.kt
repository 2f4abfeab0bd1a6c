package app.quavilor.guide.ui

import android.animation.ValueAnimator
import app.download.model2.ValueConsumer
import app.ui.anim.AnimatorFactory
import kotlin.jvm.internal.Ref

class GuideLifecycleConsumer2(
    val showGuideAction: GuideBuildLambda,
    val lifecycleRef: Ref.ObjectRef<ValueAnimator?>,
    val guideRef: Ref.ObjectRef<Any?>
) : ValueConsumer<Boolean> {

    override fun accept(value: Boolean) {
        showGuideAction.guideHolder.run {
            lifecycleRef.element = AnimatorFactory.createJitterAnimator(targetView, activity.lifecycle)
            guideRef.element = o0Oo0O00.oOO0o00O.oOO0o00O.ooO000OO.oOO0o00O.oOOooOOo(
                oooOoOOO.oOO0o00O.oOO0o00O.oOoOOooo.oo0oo0oO.oOOooOOo(viewModel),
                null,
                null,
                GuideDismissCoroutine(this@GuideLifecycleConsumer2, null),
                3,
                null
            )

        }
    }

}
