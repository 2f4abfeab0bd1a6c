/*
 * Forwards a toggle to the click listener only when prepared is true. A false toggle or a null
 * listener does nothing. True is returned every time.
 */
package guide.ui.callback

import android.view.View
import ui.tab.callback.OnViewToggleListener

class ToggleNextDispatcher(
    private val clickListener: View.OnClickListener?
) : OnViewToggleListener {

    override fun onToggle(view: View, prepared: Boolean): Boolean {
        if (prepared) {
            clickListener?.onClick(view)
        }
        return true
    }

}
