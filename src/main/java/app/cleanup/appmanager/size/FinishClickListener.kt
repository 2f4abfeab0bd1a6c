/*
 * Closes the given AppManagerActivity whenever the view this listener is attached to is clicked.
 */
package app.cleanup.appmanager.size

import android.view.View
import cleanup.appmanager.AppManagerActivity

class FinishClickListener(private val activity: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }

}
