/*
 * Base RecyclerView holder whose subclasses fill their views from a single item of type T in
 * bindData.
 */
package app.ui.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 绑定ViewHolder抽象类
 *
 */
abstract class DataViewHolder<T>(view: View) :
        RecyclerView.ViewHolder(view) {
    abstract fun bindData(data: T)
}
