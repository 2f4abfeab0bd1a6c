/*
 * Base MultiType item binder that holds optional click and long-click listeners for subclasses to
 * call; both stay null until a caller sets them.
 */
package app.ui.base2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class ItemClickAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {
    @JvmField
    var onItemClickListener: OnItemClickListener<T>? = null
    @JvmField
    var onItemLongClickListener: OnItemLongClickListener<T>? = null

    /**
     * T is declared contravariant, so a listener written for a supertype of the items can be
     * assigned.
     */
    interface OnItemClickListener<in T> {
        fun onItemClick(v: View, position: Int, item: T)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(v: View?, position: Int, item: T?): Boolean
    }
}
