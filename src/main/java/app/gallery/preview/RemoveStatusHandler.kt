/*
 * Handles a RemoveStatus by ordinal. Ordinal 0 launches a RemoveItemTask if the item is still
 * selected, and ordinal 1 stores a DeferredRemoveCallback wrapping this handler on the activity.
 */
package app.gallery.preview

import app.gallery.common.task.TaskLauncher
import app.model.TrackInfo
import com.vellafen.gallery.bean.GalleryConstants
import ui.text.GalleryActivity

class RemoveStatusHandler(
    val activity: GalleryActivity,
    val item: TrackInfo
) : (Any?) -> Unit {
    override fun invoke(statusObj: Any?) {
        // A non-RemoveStatus argument throws ClassCastException, and any other ordinal does
        // nothing.
        val status = statusObj as GalleryConstants.RemoveStatus
        when (status.ordinal) {
            0 -> {
                if (activity.selectedItems.contains(item)) {
                    TaskLauncher.launch(RemoveItemTask(activity, item, null))
                }
            }

            1 -> {
                activity.removeCallback = DeferredRemoveCallback(this)
            }
        }
    }
}
