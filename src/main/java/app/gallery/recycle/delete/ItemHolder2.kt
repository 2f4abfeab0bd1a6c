/*
 * Wraps a MediaItem in a mutable field typed Any that accepts any replacement.
 */
package app.gallery.recycle.delete

import app.media.model.MediaItem

class ItemHolder2(target: MediaItem) {
    var target: Any = target
}
