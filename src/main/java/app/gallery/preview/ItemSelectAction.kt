/*
 * Selects the gallery item at the given index, which must lie within gallery.items.
 */
package app.gallery.preview

import screens.gallery.main.GalleryActivity as RecycledActivity

internal class ItemSelectAction(private val gallery: RecycledActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        val item = gallery.items[p1]
        gallery.selectItem(item)
    }
}
