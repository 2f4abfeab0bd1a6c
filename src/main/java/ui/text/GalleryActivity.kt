package ui.text

/** The gallery page, by the package its remove and open listeners import. */
typealias GalleryActivity = screens.gallery.main.GalleryActivity
