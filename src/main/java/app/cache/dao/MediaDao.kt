/*
 * Declares storage for media items: insert, delete by id, and read all or by path as lists or
 * LiveData.
 */
package app.cache.dao

import androidx.lifecycle.LiveData
import app.media.model.MediaItem

interface MediaDao {
    fun insert(item: MediaItem): Long

    fun observeAll(): LiveData<List<MediaItem>>

    fun loadAll(): List<MediaItem>

    fun deleteById(id: Long)

    fun observeByPath(path: String): LiveData<List<MediaItem>>
}
