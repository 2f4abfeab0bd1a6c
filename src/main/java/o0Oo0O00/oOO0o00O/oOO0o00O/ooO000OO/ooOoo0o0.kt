package o0Oo0O00.oOO0o00O.oOO0o00O.ooO000OO

import android.content.Context
import ui.tab.util.DensityUtils

// dp to px on a context, as the loading page calls it.
fun Context.ooOoo0o0(dp: Int): Int = DensityUtils.dp2px(this, dp)
