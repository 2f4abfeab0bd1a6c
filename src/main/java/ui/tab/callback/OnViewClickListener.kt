/*
 * Click callback that receives the clicked view and returns a Boolean.
 */
package ui.tab.callback

import android.view.View

interface OnViewClickListener {
    fun onClick(view: View): Boolean
}
