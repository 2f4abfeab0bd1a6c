/*
 * Shows or hides parts of the host fragment's included layout as observed Boolean values arrive.
 */
package app.report.summary

import android.view.View
import androidx.lifecycle.Observer

class VisibilityObserver<T>(val host: JunkScenesFragment) : Observer<T> {
    override fun onChanged(flag: T) {
        if (flag as Boolean) {
            JunkScenesFragment.requireBinding(host).includedLayout.statusText.visibility = View.VISIBLE
        } else if (JunkScenesFragment.requireBinding(host).includedLayout.statusText.getVisibility() == View.VISIBLE) {
            JunkScenesFragment.requireBinding(host).includedLayout.getRoot().setVisibility(View.INVISIBLE)
        }
    }
}
