/*
 * Copies the shared selection into a RecycledFragment each time it changes. It counts the selected
 * items that match the fragment's category, shows that count in the count view, syncs the
 * select-all checkbox and allSelected flag, then redraws the grid.
 */
package app.gallery.preview

import androidx.lifecycle.Observer
import app.base.BaseComponent.getAppResources
import app.media.model.MediaItem
import net.qandroidgu.uuctsbanana.R
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder

class ItemsObserver(private val fragment: RecycledFragment) : Observer<Any> {
    override fun onChanged(any: Any) {
        val selected = any as List<MediaItem>
        fragment.selectedItems.clear()
        fragment.selectedItems.addAll(selected)

        // Counts only items both listed and selected with mimeType equal to category; e.g. 5
        // items, 3 selected, 2 matching gives 2.
        var selectedSize = 0
        fragment.items.forEach { item ->
            if (selected.contains(item) && item.mimeType == fragment.category && item.mimeType == fragment.category) selectedSize++
        }
        fragment.binding.countView.apply {
            text = BuilderDecoder.newBuilder(byteArrayOf(), 139, this)
                .append(ByteStringDecoder.decode(byteArrayOf(), 19)).append(selectedSize).append('张').toString()
        }
        // An empty list never turns select-all on.
        if (selectedSize == fragment.items.size && !fragment.allSelected && fragment.items.isNotEmpty()) {
            fragment.binding.checkBox.background =
                getAppResources().getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            fragment.allSelected = true
        } else if (selectedSize != fragment.items.size) {
            if (fragment.allSelected) {
                fragment.binding.checkBox.background =
                    getAppResources().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
                fragment.allSelected = false
            }
        }

        fragment.adapter.notifyDataSetChanged()
    }
}
