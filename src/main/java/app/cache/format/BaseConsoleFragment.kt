/*
 * Shows a dialog with one row per console item, each printed as its title and loaded value. Once
 * the view exists, a coroutine tied to the view lifecycle builds the items through createItems and
 * shows their titles. It then hands each item the context and calls load in list order before
 * showing the values. Dismissing the dialog sends the row count to the stream that showAndObserve
 * returned and completes it.
 */
package app.cache.format

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

// A console page: a list of rows, each a title and the value its item loads.
abstract class BaseConsoleFragment : DialogFragment() {

    /**
     * A row: text is its title, and value starts null and receives what load returns. The default
     * load returns null, so the row shows only its title and a colon.
     */
    open class ConsoleItem(var text: CharSequence) {
        var value: CharSequence? = null
        /** The page's context, handed to the item before it loads. */
        lateinit var context: Context
        open suspend fun load(): CharSequence? = null
        open fun onClick(context: Context?, position: Int) {}
    }

    open class Item(text: CharSequence) : ConsoleItem(text)

    /** A row, as the pages that build their rows with [buildItems] name it. */
    typealias Entry = ConsoleItem

    abstract class TextConsoleItem(text: CharSequence) : Item(text) {
        val defaultValue: CharSequence? = ""
        abstract suspend fun nextPart(): CharSequence?
        override suspend fun load(): CharSequence? = nextPart()
    }

    abstract class TextItem(text: CharSequence) : Item(text) {
        abstract suspend fun loadText(): CharSequence
        override suspend fun load(): CharSequence? = loadText()
    }

    val items = ArrayList<ConsoleItem>()
    private val results = PublishSubject.create<Int>()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open val recyclerView: RecyclerView get() = recyclerView()
    open fun recyclerView(): RecyclerView = recyclerView

    /**
     * createItems calls buildConsoleItems, which calls buildItems, so a page may override at any
     * of the three levels; left alone, the page is empty.
     */
    open suspend fun buildItems(): ArrayList<Entry> = ArrayList()
    open suspend fun buildConsoleItems(): ArrayList<ConsoleItem> = buildItems()
    open suspend fun createItems(): List<ConsoleItem> = buildConsoleItems()

    protected fun <T> addItem(list: ArrayList<in T>, item: T) {
        list.add(item)
    }

    /**
     * Both helpers compile to a JVM method taking the list and the item, so this one is renamed to
     * keep their signatures apart.
     */
    @JvmName("addItemTo")
    protected fun <T> ArrayList<in T>.addItem(item: T) {
        add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = recyclerView
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = ItemAdapter()
        viewLifecycleOwner.lifecycleScope.launch {
            items.addAll(createItems())
            // The first refresh shows the titles with empty values, since null values print as
            // nothing.
            list.adapter?.notifyDataSetChanged()
            // An item that fails shows its error in place of its value.
            for (item in items) item.context = view.context
            // Cancellation is rethrown so that closing the view stops the loop instead of writing
            // the exception text into a row.
            for (item in items) item.value = try { item.load() } catch (e: CancellationException) { throw e } catch (e: Exception) { e.toString() }
            list.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The subject does not replay, so a subscriber added after dismissal gets nothing.
     */
    fun showAndObserve(manager: FragmentManager, tag: String): Observable<Int> {
        show(manager, tag)
        return results
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        results.onNext(items.size)
        results.onComplete()
    }

    inner class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = "${item.text}: ${item.value ?: ""}"
            // The click passes the position the row had when it was bound.
            holder.itemView.setOnClickListener { item.onClick(it.context, position) }
        }
    }
}
