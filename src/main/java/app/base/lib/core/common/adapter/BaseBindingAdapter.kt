package app.base.lib.core.common.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [list] whose holders carry a data binding; [inflater] inflates their layouts. */
abstract class BaseBindingAdapter<VH : RecyclerView.ViewHolder, T>(
    context: Context,
    list: MutableList<T>?,
) : RecyclerView.Adapter<VH>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    private val items: MutableList<T> = list ?: mutableListOf()

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}
