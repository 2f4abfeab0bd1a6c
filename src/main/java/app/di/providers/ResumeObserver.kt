/*
 * Refreshes the fragment's view model when a non-negative Int arrives while the fragment is
 * resumed.
 */
package app.di.providers

import androidx.lifecycle.Observer

class ResumeObserver<T : Any>(private val fragment: NewsFeedListFragment) : Observer<T?> {
    override fun onChanged(o: T?) {
        val level = o as Int?
        if (fragment.isResumed && (level != null && level >= 0)) {
            fragment.viewModel.refresh()
        }
    }
}
