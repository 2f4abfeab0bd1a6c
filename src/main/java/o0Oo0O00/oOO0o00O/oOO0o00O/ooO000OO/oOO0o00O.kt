package o0Oo0O00.oOO0o00O.oOO0o00O.ooO000OO

import android.widget.TextView
import androidx.core.content.ContextCompat

/** Text-view helpers, by the obfuscated name the floating countdown calls. */
object oOO0o00O {
    /** Sets the text colour from a colour resource. */
    fun ooOOOOoo(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }
}
