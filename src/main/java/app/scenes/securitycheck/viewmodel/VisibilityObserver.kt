/*
 * Shows or hides a fragment's status text from a LiveData value.
 */
package app.scenes.securitycheck.viewmodel

import android.view.View
import androidx.lifecycle.Observer

class VisibilityObserver<T>(private val bindingHolder: SecurityCheckFragment) : Observer<T> {
    override fun onChanged(visibility: T) {
        // Throws if the value is not a non-null Boolean.
        if (visibility as Boolean) {
            bindingHolder.binding.statusLayout.statusText
                .visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the view's space; only a VISIBLE view is changed, so a GONE view
            // stays GONE.
            if (bindingHolder.binding.statusLayout.statusText
                    .visibility == View.VISIBLE
            ) {
                bindingHolder.binding.statusLayout.statusText
                    .visibility = View.INVISIBLE
            }
        }
    }
}
