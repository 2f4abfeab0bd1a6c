/*
 * Bundles a TrackInfo owner, kept as Any, with a Context and an optional callback that receives a
 * RemoveStatus.
 */
package app.gallery.recycle.delete

import android.content.Context
import app.model.TrackInfo
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

internal class JobParams(owner: TrackInfo, var context: Context, var callback: ((RemoveStatus) -> Unit)?) {
    var owner: Any = owner
}
