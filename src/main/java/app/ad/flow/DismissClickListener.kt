/*
 * Forwards a view click to the fragment's dismissOrFinish call.
 */
package app.ad.flow

import android.view.View

class DismissClickListener(private val fragment: UnlockVideoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismissOrFinish()
    }
}
