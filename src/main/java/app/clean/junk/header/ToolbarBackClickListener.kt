/*
 * Click handler that finishes the Activity behind the toolbar's context; with a non-Activity
 * context the click does nothing.
 */
package app.clean.junk.header

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar

class ToolbarBackClickListener(private val toolbar: Toolbar) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (toolbar.context is Activity) {
            (toolbar.context as Activity).finish()
        }
    }
}
