/*
 * Waits for the first layout of a view, then moves the fragment's guide animation onto the report
 * header: it detaches the previous headerView and stores the view that attachAnimation returns.
 */
package app.scenes.landing.report.fragment

import android.view.View
import text.decode.StringDecoder as StringHelper
import app.base.BaseComponent as AppComponentHolder

class LayoutChangeListener(val fragment: LandingHeaderReportFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Unregistering first makes this run for one layout pass only.
        v.removeOnLayoutChangeListener(this)
        fragment.guideAnimator.removeFromParent(fragment.headerView)
        val animator = fragment.guideAnimator
        val headerContainer = fragment.binding.headerContainer
        val contentLayout = fragment.binding.contentLayout
        // The density sets the offset: at 2.0 it is -60 + 0.5 = -59.5, which toInt truncates to
        // -59.
        val resources = AppComponentHolder.baseAppComponent.context().resources
        fragment.headerView =
            animator.attachAnimation(
                headerContainer,
                contentLayout,
                20,
                (StringHelper.displayMetricsOf(byteArrayOf(), 211, resources).density * -30.0F + 0.5F).toInt(),
                100.0F,
            )
    }
}
