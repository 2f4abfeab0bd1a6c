/*
 * Toggles one item in the shared selection held by RecycledItemStore. Each call adds the item if
 * it is absent or removes it if present, then stores a new list.
 */
package app.gallery.preview

import android.view.View
import app.gallery.preview.adapter.SelectItemAdapter
import app.media.model.MediaItem
import app.task.RecycledItemStore
import java.util.ArrayList

class ItemSelectListener : SelectItemAdapter.OnItemSelectListener<MediaItem> {
    override fun onItemSelect(view: View, position: Int, item: MediaItem) {
        val itemStore = RecycledItemStore.getInstance()
        // Builds a fresh list so setValue receives a new object rather than the stored one changed
        // in place. A null current value starts from empty.
        val selectedItems = ArrayList<MediaItem>()
        val currentItems = itemStore.items.getValue()
        if (currentItems != null) {
            selectedItems.addAll(currentItems)
        }
        // contains and remove rely on the item's equals, and remove drops only the first match.
        if (!selectedItems.contains(item)) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        itemStore.items.setValue(selectedItems)
    }
}
