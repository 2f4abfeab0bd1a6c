package app.common.ui.kit.style.bar

import android.content.Context
import android.util.TypedValue

/** The app's bar style: the background of a page's title bar. */
object App {

    /** The theme's primary colour where it names one, else white. */
    fun getBackgroundRes(context: Context): Int {
        val value = TypedValue()
        val found = context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return if (found && value.resourceId != 0) value.resourceId else android.R.color.white
    }
}
