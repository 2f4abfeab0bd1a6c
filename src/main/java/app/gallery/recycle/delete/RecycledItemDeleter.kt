/*
 * Hands a recycled MediaItem's file to the gallery image saver or the video saver, chosen by its
 * MIME type, then drops its database record.
 */
package app.gallery.recycle.delete

import app.base.BaseComponent.appContext
import app.media.model.MediaItem
import app.gallery.media.query.MediaImageStore
import app.gallery.media.query.MediaStoreHelper
import app.task.Job
import app.gallery.repository.RecycledRepository
import text.decode.StringDecoder as ByteStringDecoder
import com.vellafen.gallery.datebase.GalleryDataBase

class RecycledItemDeleter(val task: Job.Wrapper) : Job {
    override fun run(): Boolean {
        val value = task.value
        // Runs synchronously on the caller's thread, and path!! throws if the item has no path.
        if (value is MediaItem) {
            if (value.matchesMimeType()) {
                MediaImageStore().addImageToGallery(appContext, value.path!!)
                RecycledRepository(GalleryDataBase.databaseProvider.value.dao()).delete(value)
            } else {
                // Items that fail matchesMimeType and lack this decoded prefix, or have a null
                // mimeType, are left untouched, yet run still returns true.
                if (value.mimeType?.startsWith(ByteStringDecoder.decode(byteArrayOf(), 5)) == true) {
                    MediaStoreHelper().saveVideoFile(appContext, value.path!!)
                    RecycledRepository(GalleryDataBase.databaseProvider.value.dao()).delete(value)
                }
            }
        }
        return true
    }
}
