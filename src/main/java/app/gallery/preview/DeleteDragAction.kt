package app.gallery.preview

import gallery.recycled.RecycledActivity

internal class DeleteDragAction(private val gallery: RecycledActivity): () -> Unit {
    override fun invoke() {
        val drag = RecycledActivity.GalleryDrag.DELETE
        if (gallery.drag != drag) {
            gallery.drag = drag
        }
    }
}
