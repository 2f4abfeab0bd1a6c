/*
 * Finishes the screen on click when the supplied context is an Activity; with any other context
 * the click does nothing.
 */
package app.clean.junk.header

import android.app.Activity
import android.content.Context
import android.view.View

class FinishActivityClickListener(junkHeaderContainer: JunkHeaderContainer, val context: Context) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (context is Activity) {
            context.finish()
        }
    }
}
