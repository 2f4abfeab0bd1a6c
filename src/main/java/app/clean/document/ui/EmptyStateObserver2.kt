package app.clean.document.ui

import androidx.lifecycle.Observer as oo00OoOo_2

internal class EmptyStateObserver2<T>(private val owner: CleanupStatusFragment) : oo00OoOo_2<T> {
    override fun onChanged(t: T) {
        if ((t as List<*>).isEmpty()) {
            owner.getBinding().primaryActionView.isClickable = false
            owner.getBinding().primaryActionView.alpha = 0.5f
            owner.getBinding().secondaryActionView.isClickable = false
            owner.getBinding().secondaryActionView.alpha = 0.5f
        } else {
            owner.getBinding().primaryActionView.isClickable = true
            owner.getBinding().primaryActionView.alpha = 1f
            owner.getBinding().secondaryActionView.isClickable = true
            owner.getBinding().secondaryActionView.alpha = 1f
        }
    }
}
