/*
 * Observes battery state and, when the status is positive, shows it as a percentage and moves the
 * Lottie animation to a matching frame.
 */
package app.popup.dialog

import androidx.lifecycle.Observer
import android.view.View
import app.battery.Battery as BatteryPresenter

class ProgressObserver<T>(private val fragment: LoadingFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        val state = t as BatteryPresenter.BatteryState
        val progress = state.status
        if (progress > 0) {
            val percentText = fragment.binding.percentText
            percentText.text = "$progress%"
            percentText.visibility = View.VISIBLE
            val lottieView = fragment.binding.lottieView
            // Maps 0–100 onto frames with integer division, floored at 1. For example, 50 gives
            // 2900/100 = 29, and 1 gives 0, which is raised to 1.
            lottieView.frame = Math.max(progress * 58 / 100, 1)
            lottieView.visibility = View.VISIBLE
        }
    }

}
