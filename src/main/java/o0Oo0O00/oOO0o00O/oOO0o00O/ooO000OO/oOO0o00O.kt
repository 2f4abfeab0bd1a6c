package o0Oo0O00.oOO0o00O.oOO0o00O.ooO000OO

import android.content.Context
import android.widget.TextView
import ui.tab.util.DensityUtils

// View helpers the dialogs and gold views call: dp to px, a text colour.
object oOO0o00O {
    fun ooOoo0o0(context: Context, dp: Int): Int = DensityUtils.dp2px(context, dp)

    fun ooooOOo(view: TextView, color: Int) = view.setTextColor(color)
}
