/*
 * Deletes a recycled media file in the background, then removes its database record.
 */
package app.gallery.recycle.delete

import app.storage4.FileUtils2
import app.media.model.MediaItem
import app.task.Job
import app.gallery.repository.RecycledRepository
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RecycledDeleteAction(val task: Job.Wrapper) : Job {
    /**
     * Returns true at once, before the coroutine has run. Values that are not a MediaItem are
     * ignored but still report true.
     */
    override fun run(): Boolean {
        val value = task.value
        if (value is MediaItem) {
            GlobalScope.launch(Dispatchers.IO) {
                val streamQuality = FileUtils2.delete(value.path)
                // The record is removed only when FileUtils2.delete reports success, so a failed
                // delete leaves it listed.
                if (streamQuality) {
                    RecycledRepository(GalleryDataBase.databaseProvider.value.dao()).delete(value)
                }
            }
        }
        return true
    }

}
