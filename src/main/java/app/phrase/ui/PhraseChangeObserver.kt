/*
 * Observer that reads a SearchOptions from each emitted value and refreshes the adapter row whose
 * position is its count.
 */
package app.phrase.ui

import app.options.SearchOptions
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import androidx.lifecycle.Observer

class PhraseChangeObserver<T>(
    private val fragment: PhraseFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        // Unchecked cast: a value that is not a SearchOptions throws ClassCastException.
        val options = (t as SearchOptions)
        if (options.count != null) {
            // When the fragment has no adapter yet, nothing is refreshed.
            fragment.adapter?.notifyItemChanged(options.count!!.toInt())
        }
    }
}
