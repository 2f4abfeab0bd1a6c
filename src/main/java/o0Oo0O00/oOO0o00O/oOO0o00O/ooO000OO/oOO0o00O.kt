package o0Oo0O00.oOO0o00O.oOO0o00O.ooO000OO

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import ui.tab.util.DensityUtils

// View helpers the dialogs and gold views call: dp to px, a text colour, a text colour from a colour resource.
object oOO0o00O {
    fun ooOoo0o0(context: Context, dp: Int): Int = DensityUtils.dp2px(context, dp)

    fun ooooOOo(view: TextView, color: Int) = view.setTextColor(color)

    fun ooOOOOoo(view: TextView, colorRes: Int) = view.setTextColor(ContextCompat.getColor(view.context, colorRes))
}
