/*
 * Closes the gallery activity whenever a view using this listener is clicked.
 */
package app.gallery.preview

import android.view.View
import screens.gallery.main.GalleryActivity

class FinishClickListener(private val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
