/*
 * Refreshes a single row of the fragment's adapter when an observed position arrives, skipping
 * positions outside the list.
 */
package scenes.task.ui

import androidx.lifecycle.Observer

class PositionChangedObserver constructor(private val fragment: SceneTaskFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A null value becomes -1, which the range check below rejects.
        val index = (value as Int?) ?: -1
        if (index in 0 until fragment.adapter.items.size) {
            fragment.adapter.notifyItemChanged(index)
        }
    }

}
