package app.cache.format

import ads.config.codes2.NewsConfig
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.device.AccountInfo
import kotlinx.coroutines.launch

/**
 * A console page whose rows are feed items, each a name and the value it evaluates (the session console,
 * ConsoleFragment2, is one), laid out as [BaseConsoleFragment] lays out its rows.
 */
abstract class JsonResponseConsumer : DialogFragment() {

    open class FeedItem(val name: CharSequence) {
        var value: CharSequence? = null
        open suspend fun load(): CharSequence? = null
    }

    abstract class FeedItemHolder(name: CharSequence) : FeedItem(name) {
        abstract suspend fun evaluate(): CharSequence
        override suspend fun load(): CharSequence? = evaluate()
    }

    val feedItems = ArrayList<FeedItem>()

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun getRecyclerView(): RecyclerView

    abstract suspend fun buildItems(): ArrayList<FeedItem>

    fun <T> ArrayList<in T>.addItem(item: T) {
        add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = getRecyclerView()
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = FeedAdapter()
        viewLifecycleOwner.lifecycleScope.launch {
            feedItems.addAll(buildItems())
            list.adapter?.notifyDataSetChanged()
            // An item that fails shows its error in place of its value.
            for (item in feedItems) item.value = try { item.load() } catch (e: Exception) { e.toString() }
            list.adapter?.notifyDataSetChanged()
        }
    }

    inner class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = feedItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = feedItems[position]
            (holder.itemView as TextView).text = "${item.name}: ${item.value ?: ""}"
        }
    }
}

/** The session's news config, which the session console's rows read. */
fun AccountInfo.getSessionInfo(): NewsConfig? = hostInfo

/** The config in full, as the session console's detail row shows it. */
val NewsConfig.detail: NewsConfig get() = this
