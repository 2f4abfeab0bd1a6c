/*
 * Holds the bin's items and its current selection as LiveData lists, shared through one lazily
 * created instance. Each change copies the current list, treating an unset value as empty, edits
 * the copy and assigns it back, so observers always get a new list. Assigning value must happen on
 * the main thread.
 */
package app.task

import androidx.lifecycle.MutableLiveData
import app.media.model.MediaItem

class RecycledItemStore {
    val items = MutableLiveData<List<MediaItem>>()
    val selectedItems = MutableLiveData<List<MediaItem>>()

    // Picks (or drops) one item of the bin's selection.
    fun setItem(item: MediaItem, selected: Boolean) = setSelectedItems(listOf(item), selected)

    // Adds the items to the selection when selected, else takes them out of it.
    fun setSelectedItems(list: List<MediaItem>, selected: Boolean) {
        val origin = ArrayList(selectedItems.value ?: emptyList())
        // Adding skips items already present by equals, so selecting an item twice creates no
        // duplicate.
        if (selected) list.forEach { if (!origin.contains(it)) origin.add(it) } else origin.removeAll(list)
        selectedItems.value = origin
    }

    fun remove(target: MediaItem) {
        val origin = ArrayList<MediaItem>()
        items.value?.also {
            origin.addAll(it)
        }
        // Only the first equal occurrence is removed. A missing target still causes the unchanged
        // list to be reassigned.
        if (origin.contains(target)) {
            origin.remove(target)
        }
        items.value=origin
    }

    fun applyItems(list: List<MediaItem>,remove: Boolean){
        val origin = ArrayList<MediaItem>()
        items.value?.also {
            origin.addAll(it)
        }
        if (remove){
            origin.removeAll(list)
        }else{
            list.forEach {
                if (!origin.contains(it)){
                    origin.add(it)
                }
            }
        }
        items.value=origin
    }


    companion object {
        /**
         * NONE mode does no locking, so a single instance is certain only when first access comes
         * from one thread.
         */
        val instance: Lazy<RecycledItemStore> = lazy(mode = LazyThreadSafetyMode.NONE) {
            RecycledItemStore()
        }

        fun getInstance(): RecycledItemStore {
            return instance.value
        }
    }
}
