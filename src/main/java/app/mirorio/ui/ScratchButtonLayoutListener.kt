/*
 * Shows a Lottie overlay beside the scratch button once a layout pass has measured the button. The
 * overlay is read from the page's scratch state, and the listener detaches itself so this runs a
 * single time.
 */
package app.mirorio.ui

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

import app.mirorio.module.ui.databinding.FragmentMirorioBinding
import app.ui.anim.coin.LottieOverlay
import ui.tab.util.DensityUtils as DensityUtil

class ScratchButtonLayoutListener(val fragment: MirorioFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        // Position the overlay relative to the scratch button once its width is known
        val halfButtonWidth: Int = (fragment.binding as FragmentMirorioBinding).content.scratchButton.width / 2
        val activity: FragmentActivity = fragment.requireActivity()
        // For a 300px-wide button at density 2, offsetX is 150 - 80 = 70px; a button narrower than
        // 80dp gives a negative offset.
        val offsetX: Int = halfButtonWidth - DensityUtil.dp2px(activity, 40)
        val activityForY: FragmentActivity = fragment.requireActivity()
        val offsetY: Int = DensityUtil.dp2px(activityForY, 10)
        // The cast throws if the scratch state holds anything other than a LottieOverlay.
        val value: LottieOverlay = fragment.scratchState.value as LottieOverlay
        value.showOverlay(
            (fragment.binding as FragmentMirorioBinding).content.scratchContainer,
            (fragment.binding as FragmentMirorioBinding).content.scratchButton,
            offsetX,
            offsetY
        )
    }
}
