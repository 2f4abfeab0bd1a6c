package app.belrerix.ui

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressAnimationListener(val layout: CashProgressLayout) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        layout.mProgress.set(value)

        val withVal = IntArray(2).also {
            layout.binding.progressBar.getLocationInWindow(it)
        }
        // Values up to 30 are spread over the progress bar, the rest over the goal bar after it
        val boundWith: Int = if (value <= 30) {
            ((layout.binding.progressBar.width.toFloat() / layout.binding.progressBar.max) * value).toInt()
        } else {
            layout.binding.progressBar.width + ((layout.binding.goalBar.width.toFloat() / layout.binding.goalBar.max) * (value - 30)).toInt()
        }
        val fraction = withVal[0] + boundWith
        // Center the money text on the current progress position
        val margins: Int = fraction - (layout.binding.moneyText.width / 2)

        val params = layout.binding.moneyText.layoutParams
        if (params is ConstraintLayout.LayoutParams) {
            params.marginStart = margins
            layout.binding.moneyText.layoutParams = params
        }
    }
}
