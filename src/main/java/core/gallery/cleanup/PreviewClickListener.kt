package core.gallery.cleanup

import android.view.View
import gallery.preview.GalleryPreviewActivity

// The preview's close button: leaves the page.
class PreviewClickListener(private val activity: GalleryPreviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
