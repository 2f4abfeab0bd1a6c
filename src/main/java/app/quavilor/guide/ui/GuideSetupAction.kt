/*
 * Builds and shows a two-step guide anchored on the parent holder's view, replacing any guide the
 * owner already holds. Each invocation creates its own animator reference. The step listener gets
 * two consumers that share it: one fills it and the other stops whatever it holds. Clicks go
 * through a toggle dispatcher that holds the timestamp listener and a fallback.
 */
package app.quavilor.guide.ui

import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import app.base.BaseComponent as ComponentHolder
import app.quavilor.R
import app.hotsearch.ui.GuideItemDelegate
import app.hotsearch.ui.ImageItemDelegate
import text.decode.StringDecoder as CipherCalls
import guide.ui.callback.GuideStepListener
import guide.ui.callback.ToggleClickDispatcher
import kotlin.jvm.internal.Ref

class GuideSetupAction(
    val parentHolder: GuideShowLambda
) : () -> Unit {
    override fun invoke() {
        // The reference starts empty, so a stop that runs before any animator is created does
        // nothing.
        val animatorHolder = Ref.ObjectRef<BaseAnimator<*>?>()
        animatorHolder.element = null
        // The previous guide is dismissed before the field is replaced, so the old one is not left
        // showing under the new one.
        parentHolder.owner.guide?.dismiss()
        parentHolder.owner.guide = Guide.Builder().apply {
            setTargetView(parentHolder.view)
            setTheme(178)
            // Density times 8 plus 0.5, truncated, turns 8 dp into whole pixels with rounding; for
            // example, density 2.75 gives 22.5, which becomes 22. The same value is used for both
            // offsets.
            setOffsetX(
                (CipherCalls.getDisplayMetrics(
                    byteArrayOf(), 211, ComponentHolder.baseAppComponent.context().resources
                ).density * 8 + 0.5f).toInt()
            )
            setOffsetY(
                (CipherCalls.getDisplayMetrics(
                    byteArrayOf(), 211, ComponentHolder.baseAppComponent.context().resources
                ).density * 8 + 0.5f).toInt()
            )
            // Outside touches are turned off, and touch interception is also disabled.
            config.outsideTouchable = false
            setInterceptTouchEvent(false)
            setGuideStepListener(
                GuideStepListener(
                    GuideLifecycleConsumer(this@GuideSetupAction, animatorHolder),
                    AnimatorStopConsumer(animatorHolder)
                )
            )
            setOnClickInterceptListener(
                ToggleClickDispatcher(
                    GuideTimestampClickListener(this@GuideSetupAction),
                    GuideClickFallback
                )
            )
            // The first step is a plain image; the second carries a listener bound to this action.
            addStep(
                ImageItemDelegate(
                    R.drawable.quavilor_img_guide_click_1
                )
            )
            addStep(
                GuideItemDelegate(
                    GuideNextClickListener(this@GuideSetupAction)
                )
            )
        }.build(
            parentHolder.activity
        ).apply {
            // show runs inside apply, before the built guide is assigned to the owner's field.
            show(parentHolder.activity)
        }
    }
}
