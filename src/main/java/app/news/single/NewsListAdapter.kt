package app.news.single

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.news.ad.viewholder.NewsAdapter
import app.view.card.PanelState

/** A news tab's list: news items (text and image: NewsImageAdapter is left out) by NewsAdapter; other items (ad slots) stay empty. */
class NewsListAdapter(key: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items = ArrayList<Any>()
    private val textAdapter = NewsAdapter(key)

    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun appendItems(list: List<Any>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = (items[position] as? PanelState)?.type ?: -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0, 1 -> textAdapter.onCreateViewHolder(inflater, parent)
            else -> object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as? PanelState ?: return
        textAdapter.onBindViewHolder(holder, item)
    }
}
