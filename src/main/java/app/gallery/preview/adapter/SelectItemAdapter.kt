package app.gallery.preview.adapter

import android.view.View

/** A list whose cells can be picked: a pick hands the cell's item to its listener. */
interface SelectItemAdapter {
    interface OnItemSelectListener<T> {
        fun onItemSelect(view: View, position: Int, item: T)
    }
}
