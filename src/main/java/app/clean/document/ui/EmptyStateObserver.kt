package app.clean.document.ui

import androidx.lifecycle.Observer

/**
 * 列表为空时禁用底部按钮
 */
class EmptyStateObserver<T>(val owner: DocumentCleanFragment) : Observer<T> {
    override fun onChanged(t: T) {
        t as List<*>
        if (t.isEmpty()) {
            DocumentCleanFragment.bindingOf(owner).cleanButton.setClickable(false)
            DocumentCleanFragment.bindingOf(owner).cleanButton.setAlpha(0.5f)
            DocumentCleanFragment.bindingOf(owner).selectAllButton.setClickable(false)
            DocumentCleanFragment.bindingOf(owner).selectAllButton.setAlpha(0.5f)
        } else {
            DocumentCleanFragment.bindingOf(owner).cleanButton.setClickable(true)
            DocumentCleanFragment.bindingOf(owner).cleanButton.setAlpha(1f)
            DocumentCleanFragment.bindingOf(owner).selectAllButton.setClickable(true)
            DocumentCleanFragment.bindingOf(owner).selectAllButton.setAlpha(1f)
        }
    }

}
