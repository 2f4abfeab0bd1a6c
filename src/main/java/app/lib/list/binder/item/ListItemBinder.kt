package app.lib.list.binder.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lib.list.model.ListItem
import com.drakeet.multitype.ItemViewBinder

/** Shows a [ListItem] as a line of text in [activity]'s theme; a click hands the item to [onClick]. */
class ListItemBinder(private val activity: Activity, private val onClick: (ListItem) -> Unit) :
    ItemViewBinder<ListItem, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(activity)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        (holder.itemView as TextView).text = item.title
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
