/*
 * Routes each toggle to one of two optional listeners. When prepared is true it goes to
 * clickListener, and when false it goes to nextListener. A null listener skips its branch.
 */
package guide.ui.callback

import android.view.View
import ui.tab.callback.OnViewToggleListener

class ToggleClickDispatcher(
    private val clickListener: View.OnClickListener?,
    private val nextListener: View.OnClickListener?
) : OnViewToggleListener {

    override fun onToggle(view: View, prepared: Boolean): Boolean {
        if (prepared) {
            clickListener?.onClick(view)
        } else {
            nextListener?.onClick(view)
        }
        // Returns true in every case, even when no listener ran.
        return true
    }

}
