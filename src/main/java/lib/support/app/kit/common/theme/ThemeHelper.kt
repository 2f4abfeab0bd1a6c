package lib.support.app.kit.common.theme

import android.content.Context
import android.util.TypedValue
import net.qandroidgu.uuctsbanana.R

object ThemeHelper {
    /** The colour resource of the theme's primary colour, or the picker's own. */
    @JvmStatic
    fun getThemeColor(context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true) && value.resourceId != 0) value.resourceId
        else R.color.city_picker_theme
    }
}
