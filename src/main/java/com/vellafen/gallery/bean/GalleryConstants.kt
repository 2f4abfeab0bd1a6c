package com.vellafen.gallery.bean

object GalleryConstants {
    // How moving a photo to the recycle bin ended; the ordinals are what the gallery's handlers switch on.
    enum class RemoveStatus { REMOVED, REJECT_BY_PERMISSION, REFUSE }
}
