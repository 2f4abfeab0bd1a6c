package app.common.lib.base.util.color

import androidx.core.content.ContextCompat
import app.base.BaseComponent

object ColorUtils {
    // The colour value of a colour resource
    fun colorRes2Color(resId: Int): Int = ContextCompat.getColor(BaseComponent.context(), resId)
}
