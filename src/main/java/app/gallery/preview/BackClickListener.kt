/*
 * Closes the preview screen when a bound view is clicked by finishing the given activity.
 */
package app.gallery.preview

import android.view.View
import gallery.preview.GalleryPreviewActivity

class BackClickListener(
    private val activity: GalleryPreviewActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
