/*
 * Supplies a list adapter whose rows show a media item's image, plus an extra clickable layout for
 * one MIME type only. onCreateViewHolder inflates the preview cell and wraps its root view in the
 * inner holder. bindData then casts each bound value to MediaItem and fills the cell through the
 * holder's binding, cast to the preview cell type.
 */
package app.cleanup.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.base.databinding.BaseListAdapter
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.media.model.MediaItem
import app.gallery.preview.databinding.ItemGalleryPreviewBinding as PreviewCellHolder
import text.decode.StringDecoder as ByteStringDecoder

class MediaPreviewAdapter :
    BaseListAdapter<MediaItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Passing false keeps the inflated root unattached to parent, leaving the RecyclerView to
        // add it.
        val view = PreviewCellHolder.inflate(inflater, parent, false).root
        return MediaViewHolder(view)
    }

    inner class MediaViewHolder(view: View) : BaseViewHolder2(view) {

        /**
         * Gives code holding only the holder access to the enclosing adapter instance.
         */
        val outer: MediaPreviewAdapter get() = this@MediaPreviewAdapter

        override fun bindData(data: Any) {
            // Throws ClassCastException if the list holds anything other than a MediaItem.
            val item = data as MediaItem

            // Glide first shows a version loaded at a third of the target size while the full
            // image loads, and fitCenter scales it to fit inside the view.
            Glide.with((binding as PreviewCellHolder).adImage)
                .load(item.path)
                .thumbnail(0.33f)
                .fitCenter()
                .into((binding as PreviewCellHolder).adImage)

            // The extra view is shown and clickable only for one MIME type
            if (item.mimeType == ByteStringDecoder.decode(byteArrayOf(), 134)) {
                (binding as PreviewCellHolder).adLayout.visibility = View.VISIBLE
                (binding as PreviewCellHolder).adLayout.setOnClickListener(ItemClickListener(this))
            } else {
                (binding as PreviewCellHolder).adLayout.visibility = View.GONE
            }
        }
    }
}
