/*
 * Passes clicks on a MediaViewHolder to holder.outer's onItemClickListener with the current
 * position and its MediaItem; with no listener set, nothing happens.
 */
package app.cleanup.holders

import android.view.View
import app.media.model.MediaItem

class ItemClickListener(val holder: MediaPreviewAdapter.MediaViewHolder) : View.OnClickListener {
        override fun onClick(v: View) {
            holder.outer.onItemClickListener?.let {
                it.onItemClick(v, holder.layoutPosition, holder.outer.adapter.items[holder.layoutPosition] as MediaItem)
            }
        }
}
