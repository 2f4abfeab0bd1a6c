/*
 * Turns a colour resource id into its colour int for the given context, through ContextCompat.
 */
package lib.ui.widget.citypicker.res.util

import android.content.Context
import androidx.core.content.ContextCompat

object ColorUtil {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
