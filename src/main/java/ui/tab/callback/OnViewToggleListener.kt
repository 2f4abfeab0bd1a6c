/*
 * Toggle callback that receives the view and its new checked state.
 */
package ui.tab.callback

import android.view.View

interface OnViewToggleListener {
    fun onToggle(view: View, checked: Boolean): Boolean
}
