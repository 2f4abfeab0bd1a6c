/*
 * Replaces the recycled activity's allItems with each observed list, cast unchecked to media
 * items, then has the activity refresh its list.
 */
package app.gallery.preview

import androidx.lifecycle.Observer
import app.media.model.MediaItem
import gallery.recycled.RecycledActivity

@Suppress("UNCHECKED_CAST")
class ListChangeObserver<T>(private val activity: RecycledActivity) : Observer<T> {

    override fun onChanged(value: T) {
        activity.allItems.clear()
        activity.allItems.addAll(value as List<MediaItem>)
        RecycledActivity.refreshList(activity)
    }
}
