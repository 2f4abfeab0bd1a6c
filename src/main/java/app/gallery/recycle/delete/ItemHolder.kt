/*
 * Holds a MediaItem in a mutable slot typed Any.
 */
package app.gallery.recycle.delete

import app.media.model.MediaItem

internal class ItemHolder(item: MediaItem) {
    var item: Any = item
}
