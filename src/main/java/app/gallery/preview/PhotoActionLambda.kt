/*
 * When invoked, runs GalleryActivity.remove with the handler's activity and item.
 */
package app.gallery.preview

import screens.gallery.main.GalleryActivity

class PhotoActionLambda(private val handler: RemoveStatusHandler) : () -> Unit {
    override fun invoke() {
        GalleryActivity.remove(handler.activity, handler.item)
    }
}
