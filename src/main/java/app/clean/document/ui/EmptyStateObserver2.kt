/*
 * Observer that enables the clean and toggle-all buttons when the received list has items, and
 * disables them otherwise, dimming them to half opacity while they can't be clicked.
 */
package app.clean.document.ui

import androidx.lifecycle.Observer
import app.clean.document.ui.ImgCleanFragment as CleanupStatusFragment

internal class EmptyStateObserver2<T>(private val owner: CleanupStatusFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // Only emptiness matters here, and t must be a List or the cast throws.
        if ((t as List<*>).isEmpty()) {
            owner.binding.tvClean.isClickable = false
            owner.binding.tvClean.alpha = 0.5f
            owner.binding.tvToggleAll.isClickable = false
            owner.binding.tvToggleAll.alpha = 0.5f
        } else {
            owner.binding.tvClean.isClickable = true
            owner.binding.tvClean.alpha = 1f
            owner.binding.tvToggleAll.isClickable = true
            owner.binding.tvToggleAll.alpha = 1f
        }
    }
}
