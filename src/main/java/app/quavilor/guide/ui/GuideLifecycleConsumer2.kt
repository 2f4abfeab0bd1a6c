/*
 * When accept is called, the Boolean is ignored. It starts a jitter animator on the target view,
 * bound to the activity lifecycle, and launches a dismiss coroutine. Both results are written into
 * the shared Ref cells, so another holder of those refs can stop them.
 */
package app.quavilor.guide.ui

import android.animation.ValueAnimator
import app.download.model2.ValueConsumer
import app.ui.anim.AnimatorFactory
import kotlin.jvm.internal.Ref
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlinx.coroutines.Job
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GuideLifecycleConsumer2(
    val showGuideAction: GuideBuildLambda,
    val lifecycleRef: Ref.ObjectRef<BaseAnimator<*>?>,
    val guideRef: Ref.ObjectRef<Job?>
) : ValueConsumer<Boolean> {

    override fun accept(value: Boolean) {
        showGuideAction.guideHolder.run {
            lifecycleRef.element = AnimatorFactory.createJitterAnimator(targetView, activity.lifecycle)
            @Suppress("UNCHECKED_CAST")
            guideRef.element = viewModel.viewModelScope.launch(
                block = { GuideDismissCoroutine(this@GuideLifecycleConsumer2).dismiss() }
            )

        }
    }

}
