/*
 * Runs one wheel spin when invoked. With the network up and spins left, it picks a weighted-random
 * prize type and animates the wheel from its stored angle to an end angle fixed for that type. It
 * then stores where that end angle falls within one turn as the start of the next spin. With no
 * spins left it shows a warning toast, and with no network an error toast.
 */
package app.lottery.ui

import text.decode.StringDecoder
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.BaseComponent as App
import com.mc.cpyr.lib_common.network.NetworkMonitor as NetworkUpdateScheduler
import com.mc.cpyr.module_lottery.R
import es.dmoral.toasty.Toasty

class LotteryRedPacketAction(private val lotteryView: LotteryView) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        // Network is checked before the spin count, so without a network the count is never looked
        // at.
        if (NetworkUpdateScheduler.networkAvailable) {
            if (lotteryView.lotteryNum > 0) {
                // The root's visibility is only changed when it is not already visible.
                if (lotteryView.binding.root.visibility != View.VISIBLE) {
                    lotteryView.binding.root.visibility = View.GONE
                }
                // The picked entry is reduced to its weight, and that weight is then used to
                // identify the prize type.
                val rand = lotteryView.weightedRandom.pick().weight
                // The first type whose weight matches is taken, so types sharing a weight resolve
                // to the one declared first. An unmatched weight falls back to GOLD.
                val lotteryType = LotteryType.values().find { it.weight == rand } ?: LotteryType.GOLD
                // Spin from the current angle to the target (several full turns plus the sector's angle)
                when (lotteryType) {
                    LotteryType.MONEY -> {
                        // 1710 = 4 × 360 + 270, so the wheel turns four full times and stops at
                        // 270°.
                        lotteryView.startAnimation(lotteryType, lotteryView.currentAngle, 1710f)
                        // Set right after the animation starts, not when it ends; 270 is 1710 mod
                        // 360, so the next spin begins where this one stops.
                        lotteryView.currentAngle = 270f
                    }
                    LotteryType.DIAMOND -> {
                        // 1755 = 4 × 360 + 315, and 315 is kept as the next start.
                        lotteryView.startAnimation(lotteryType, lotteryView.currentAngle, 1755f)
                        lotteryView.currentAngle = 315f
                    }
                    LotteryType.GOLD -> {
                        // 1620 = 4 × 360 + 180, and 180 is kept as the next start.
                        lotteryView.startAnimation(lotteryType, lotteryView.currentAngle, 1620f)
                        lotteryView.currentAngle = 180f
                    }
                    else -> {
                    }
                }
            } else {
                // The no-spins-left message is decoded at runtime and shown with the application
                // context, so the toast does not depend on an attached activity.
                val message = StringDecoder.decode(byteArrayOf(), 44)
                val application = App.baseAppComponent.application()
                Toasty.custom(
                    application,
                    message,
                    AppCompatResources.getDrawable(application, R.drawable.ic_error_outline_white_24dp),
                    ContextCompat.getColor(application, R.color.warningColor),
                    ContextCompat.getColor(application, R.color.defaultTextColor),
                    Toast.LENGTH_SHORT,
                    true,
                    true
                ).show()
            }
        } else {
            // Without a network, no spin starts and only the network-error toast appears.
            val context = App.baseAppComponent.application()
            Toasty.custom(
                context,
                context.getString(R.string.network_cnn_err),
                AppCompatResources.getDrawable(context, R.drawable.ic_clear_white_24dp),
                ContextCompat.getColor(context, R.color.errorColor),
                ContextCompat.getColor(context, R.color.defaultTextColor),
                Toast.LENGTH_SHORT,
                true,
                true
            ).show()
        }
    }
}
