/*
 * Wraps MediaDao: it exposes all items and two path-filtered item lists as dao-backed LiveData,
 * and adds insert and delete-by-id operations.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import app.cache.dao.MediaDao
import app.media.model.MediaItem
import text.decode.StringDecoder

class RecycledRepository(val dao: MediaDao) {
    val allItems: LiveData<List<MediaItem>> = dao.observeAll()

    fun insert(item: MediaItem): Boolean {
        // Success means the dao returned a positive value; zero or negative yields false.
        return dao.insert(item) > 0
    }

    fun delete(item: MediaItem) {
        // Only the id is used, so other fields of item are ignored.
        dao.deleteById(item.id)
    }

    val activeItems: LiveData<List<MediaItem>> = dao.observeByPath(StringDecoder.decode(byteArrayOf(), 68))

    val trashedItems: LiveData<List<MediaItem>> = dao.observeByPath(StringDecoder.decode(byteArrayOf(), 96))
}
