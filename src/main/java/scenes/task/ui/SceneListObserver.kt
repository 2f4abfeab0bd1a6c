/*
 * Swaps each new list into the fragment's adapter and redraws every row, attaching the shared
 * adapter to the recycler view on the first update.
 */
package scenes.task.ui

import androidx.lifecycle.Observer
import app.popup.scenes.databinding.SceneTaskBinding

class SceneListObserver constructor(private val fragment: SceneTaskFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val data = (value as List<Any>)

        (fragment.binding() as SceneTaskBinding).recyclerView.run {
            // The adapter is attached only when none is set yet, so later lists reuse the same
            // adapter.
            if (null == adapter) {
                adapter = fragment.adapter
            }
        }
        fragment.adapter.run {
            items = data
            notifyDataSetChanged()
        }
    }
}
