/*
 * Observer that refreshes the fragment's list for a received Int id only when selectedIds contains
 * that id.
 */
package app.clean.document.ui

import androidx.lifecycle.Observer

internal class SelectedIdObserver<T>(private val owner: CyleLorFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Int).let {
            if (owner.selectedIds.contains(it)) owner.refreshList(it)
        }
    }
}
