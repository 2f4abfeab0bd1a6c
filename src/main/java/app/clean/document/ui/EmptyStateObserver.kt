package app.clean.document.ui

import androidx.lifecycle.Observer

/**
 * 列表为空时禁用底部按钮
 */
class EmptyStateObserver<T>(val owner: DocumentCleanFragment) : Observer<T> {
    /**
     * Delete and share are always switched together, so after any update both buttons have the
     * same state.
     */
    override fun onChanged(t: T) {
        // Only a List is accepted and anything else throws ClassCastException; the element type is
        // not checked.
        t as List<*>
        if (t.isEmpty()) {
            // Disabled buttons stop taking clicks and are dimmed to half opacity.
            DocumentCleanFragment.bindingOf(owner).cleanupDocumentDelete.setClickable(false)
            DocumentCleanFragment.bindingOf(owner).cleanupDocumentDelete.setAlpha(0.5f)
            DocumentCleanFragment.bindingOf(owner).cleanupDocumentShare.setClickable(false)
            DocumentCleanFragment.bindingOf(owner).cleanupDocumentShare.setAlpha(0.5f)
        } else {
            // A non-empty list brings back click handling and full opacity on both buttons.
            DocumentCleanFragment.bindingOf(owner).cleanupDocumentDelete.setClickable(true)
            DocumentCleanFragment.bindingOf(owner).cleanupDocumentDelete.setAlpha(1f)
            DocumentCleanFragment.bindingOf(owner).cleanupDocumentShare.setClickable(true)
            DocumentCleanFragment.bindingOf(owner).cleanupDocumentShare.setAlpha(1f)
        }
    }

}
