/*
 * Observes battery-state updates and, for a positive status, shows it as a percentage label and
 * moves a Lottie animation to the matching frame.
 */
package app.charge.screen.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.lock.charge.screen.core.databinding.FragmentChargeBinding
import app.battery.Battery
import kotlin.math.max

class ProgressObserver<T>(val owner: ChargeFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val percent = (t as Battery.BatteryState).status
        // A status of zero or below leaves both views in whatever state they already have.
        if (percent > 0) {
            (owner.binding as FragmentChargeBinding).apply {
                this.percent.text = "$percent%"
                this.percent.visibility = View.VISIBLE

                // Maps 1–100 onto frames 1–58 with integer math: 50 gives 29, 100 gives 58, and 1
                // gives 0, which is raised to 1.
                this.lottie.setFrame(max(1, percent * 58 / 100))
                this.lottie.visibility = View.VISIBLE
            }
        }
    }
}
