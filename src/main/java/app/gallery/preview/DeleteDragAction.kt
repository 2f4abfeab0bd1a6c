/*
 * Switches the gallery's drag mode to DELETE, and writes the field only when the mode is
 * different.
 */
package app.gallery.preview

import screens.gallery.main.GalleryActivity as RecycledActivity

internal class DeleteDragAction(private val gallery: RecycledActivity): () -> Unit {
    override fun invoke() {
        val drag = RecycledActivity.GalleryDrag.DELETE
        if (gallery.drag != drag) {
            gallery.drag = drag
        }
    }
}
