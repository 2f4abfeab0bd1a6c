/*
 * Removes one track from the gallery on the main thread. It removes the item from the activity's
 * list, signals the change, and pushes the list into the pager and list adapters. It then records
 * the track in allItems and rewrites the empty-state text as a colored summary built from the
 * summed timestamps. Finally it refreshes the activity. Because all of this runs inside
 * withContext(Dispatchers.Main), run may be called from any coroutine.
 */
package app.gallery.preview

import text.decode.StringDecoder as oOO0o00O
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.image.log.Logger as Log
import text.decode.StringDecoder as Helpers
import text.decode.StringDecoder as ByteStringDecoder
import app.model.TrackInfo
import app.lib.tools.shared.misc.format.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import screens.gallery.main.GalleryActivity

class GalleryRemoveLambda(private val activity: GalleryActivity, private val item: TrackInfo) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            // remove drops only the first equal entry, and an absent item leaves the list
            // unchanged while the later steps still run.
            activity.items.remove(item)
            GalleryActivity.onListChanged(activity)
            GalleryActivity.getPagerAdapter(activity).setItems(activity.items)
            GalleryActivity.getListAdapter(activity).setItems(activity.items)
            GalleryActivity.getListAdapter(activity).notifyDataSetChanged()
            GalleryActivity.getPagerAdapter(activity).notifyDataSetChanged()
            Log.info(oOO0o00O.decode(byteArrayOf(), 182))
            activity.allItems.add(item)
            if (activity.allItems.isEmpty()) {
                activity.getBinding().emptyText.text = ByteStringDecoder.decode(byteArrayOf(), 46)
            } else {
                // Show the summed value of all removed items, highlighted in color
                var total = 0L
                for (itm in activity.allItems) total += itm.timestamp
                val fs = AppSettings.formatSize(total)
                val dr = AppSettings.formatTime(total)
                val builder = SpannableStringBuilder().append(oOO0o00O.decode(byteArrayOf(), 211))
                val text = Helpers.concat(fs, dr)
                val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 212))
                builder.append(text.let { txt ->
                    SpannableStringBuilder().apply {
                        append(txt)
                        // The span runs from 0 to the length of this inner builder, so only the
                        // appended summary is colored, not the label before it.
                        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                })
                activity.getBinding().emptyText.text = builder
            }
            activity.refreshState()
        }
    }
}
