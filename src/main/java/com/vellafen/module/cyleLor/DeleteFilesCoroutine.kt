/*
 * For each DownloadTask, passes its mimeType and the app context to
 * MediaImageStore().addImageToGallery, then waits two seconds.
 */
package com.vellafen.module.cyleLor

import app.base.BaseComponent.appContext as getAppContext
import app.download.model2.DownloadTask
import app.gallery.media.query.MediaImageStore
import kotlinx.coroutines.delay

class DeleteFilesCoroutine(private val items: ArrayList<DownloadTask>) {

    suspend fun run() {
        for (item in items) {
            // A null mimeType throws here through the !! operator.
            MediaImageStore().addImageToGallery(getAppContext(), item.mimeType!!)
        }
        delay(2000L)
    }
}
