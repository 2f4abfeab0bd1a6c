package app.gallery.recycle.delete

import app.common.core.storage.cache.config.CacheSettings
import app.media.model.MediaItem
import app.task.Job
import app.gallery.repository.RecycledRepository
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RecycledDeleteAction(val task: Job.Wrapper) : Job {
    override fun run(): Boolean {
        val value = task.value
        if (value is MediaItem) {
            GlobalScope.launch(Dispatchers.IO) {
                val streamQuality = CacheSettings.downloaderLazy.delete(value.path)
                if (streamQuality) {
                    RecycledRepository(GalleryDataBase.databaseProvider.value.dao()).delete(value)
                }
            }
        }
        return true
    }

}
