/*
 * Syncs a fragment with each observed list. Every emission replaces the fragment's items and
 * switches the binding's empty, loading, content and footer views between an empty layout and a
 * filled layout. The same list then goes to the adapter, which is redrawn in full.
 */
package app.gallery.preview

import android.view.View
import androidx.lifecycle.Observer
import text.decode.StringDecoder as Helpers
import app.media.model.MediaItem

@Suppress("UNCHECKED_CAST")
class GalleryListObserver<T>(private val fragment: RecycledFragment) : Observer<T> {

    override fun onChanged(value: T) {
        fragment.items.clear()
        // The cast is unchecked: a value that is not a List fails here with ClassCastException,
        // and elements are only checked later, when they are read.
        fragment.items.addAll(value as List<MediaItem>)
        if (fragment.items.isEmpty()) {
            RecycledFragment.bindingOf(fragment).emptyView.visibility = View.VISIBLE
            RecycledFragment.bindingOf(fragment).loadingView.visibility = View.GONE
            RecycledFragment.bindingOf(fragment).contentView.visibility = View.GONE
            RecycledFragment.bindingOf(fragment).footerView.visibility = View.GONE
        } else {
            Helpers.setVisibility(byteArrayOf(), 200, RecycledFragment.bindingOf(fragment).emptyView, View.GONE)
            RecycledFragment.bindingOf(fragment).loadingView.visibility = View.VISIBLE
            RecycledFragment.bindingOf(fragment).contentView.visibility = View.VISIBLE
            RecycledFragment.bindingOf(fragment).footerView.visibility = View.VISIBLE
        }
        fragment.adapter.setItems(fragment.items)
        fragment.adapter.notifyDataSetChanged()
    }
}
