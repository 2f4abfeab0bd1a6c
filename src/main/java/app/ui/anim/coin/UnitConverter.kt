package app.ui.anim.coin

import android.util.TypedValue
import app.base.BaseComponent

object UnitConverter {
    // Converts density-independent pixels into pixels based on the app's current density metrics.
    @JvmStatic
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            BaseComponent.baseAppComponent.application().getResources().getDisplayMetrics()
        )
    }
}
