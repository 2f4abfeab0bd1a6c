package base.common.ui.widget.ext.view

import android.view.View

/** View helpers of the loading-state layout. */
object LifecycleBinder {
    /** Takes the view out of sight and out of the layout. */
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
