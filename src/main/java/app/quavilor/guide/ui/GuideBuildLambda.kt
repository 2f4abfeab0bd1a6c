/*
 * Builds a new Guide around the holder's target view each time it is invoked, and replaces the
 * guide stored on the view model. Two Ref cells are created per call and shared by the show
 * consumer and the dismiss consumer, so the animator and job that GuideLifecycleConsumer2 creates
 * can be reached by AnimatorDismissConsumer. Taps on the target go through ToggleNextDispatcher to
 * GuideTargetClickListener. The old stored guide is handled first, and the new guide is stored
 * only after it has been attached to the activity.
 */
package app.quavilor.guide.ui

import android.animation.ValueAnimator
import app.base.BaseComponent
import text.decode.StringDecoder as BuilderDecoder
import app.quavilor.guide.R
import com.mc.cpyr.guide.Guide
import app.hotsearch.ui.ImageItemDelegate
import guide.ui.callback.GuideStepCallbackPair
import guide.ui.callback.ToggleNextDispatcher
import kotlin.jvm.internal.Ref
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlinx.coroutines.Job

class GuideBuildLambda(internal val guideHolder: ShowGuideAction) : Function0<Unit> {

    override fun invoke() {
        //局部状态变量 animatorRef 和 jobRef
        var animatorRef = Ref.ObjectRef<BaseAnimator<*>?>()
        // Both refs start empty, with null elements, and stay empty until
        // GuideLifecycleConsumer2.accept runs.
        var jobRef= Ref.ObjectRef<Job?>()

        //移除指导视图
        guideHolder.viewModel.guide?.oOoOoO0o()
        //初始化指导
        val guide = guideHolder.run {
            Guide.oOO0o00O().apply {
                //设置目标视图
                val highlightView = targetView
                oO0000oO(highlightView)
                oo0oo0oO(0)
                /**
                 * 8dp 换算为像素，加上 0.5 后取整，四舍五入
                 */
                val r = (BuilderDecoder.displayMetrics(
                    byteArrayOf(),
                    211,
                    BaseComponent.baseAppComponent.context().resources
                ).density * 8.0f + 0.5f).toInt()
                // The same formula is computed again for the next call, so both calls receive the
                // same pixel value. Example: density 2.75 gives 8 × 2.75 + 0.5 = 22.5, which
                // truncates to 22.
                OooOo00(r)
                oOoOoO0o(
                    (BuilderDecoder.displayMetrics(
                        byteArrayOf(),
                        211,
                        BaseComponent.baseAppComponent.context().resources
                    ).density * 8.0f + 0.5f).toInt()
                )

                oooo0O.oo0oo0oO = false
                oooo0O(true)


                // The same animatorRef and jobRef objects are passed to both consumers. A new pair
                // of refs would cut the link between them.
                ooO000OO(
                    GuideStepCallbackPair(
                        GuideLifecycleConsumer2(
                            this@GuideBuildLambda,
                            animatorRef,
                            jobRef
                        ),
                        AnimatorDismissConsumer(animatorRef, jobRef)
                    )
                )
                o0oo00OO(ToggleNextDispatcher(GuideTargetClickListener(this@GuideBuildLambda)))


                // 设置步骤图片
                oOO0o00O(
                    ImageItemDelegate(
                   R.drawable.quavilor_img_guide_click_2
                    )
                )
            }
        }.oOoOOooo(
            guideHolder.activity
        )

        guide.o0oo00OO(guideHolder.activity)
        // The guide is stored last, so the next invoke's first call reaches this guide.
        guideHolder.viewModel.guide = guide
    }

}
