/*
 * Casts each observed value to Int and refreshes the holder only for flags found in filterFlags.
 */
package app.clean.document.ui

import androidx.lifecycle.Observer

class SelectionObserver<T>(
    private val holder: DocumentSortCleanFragment,
) : Observer<T> {
    override fun onChanged(value: T) {
        val flag = value as Int
        if (holder.filterFlags.contains(flag)) {
            holder.refresh(flag)
        }
    }
}
