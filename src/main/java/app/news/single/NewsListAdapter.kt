package app.news.single

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ad.mediation.AdRequest
import app.ad.display.AdStatusRecord
import app.ads.cpu.callback.CpuActionDispatcher
import app.download.model2.ValueConsumer
import app.home.model.Triplet
import app.news.ad.viewholder.JalveZaAdapter
import app.news.ad.viewholder.NewsAdapter
import app.news.ad.viewholder.NewsContainerAdapter
import app.news.ad.viewholder.NewsImageAdapter
import app.news.ad.viewholder.NewsImageItemAdapter
import app.news.ad.viewholder.NewsVideoAdapter
import app.view.card.PanelController
import app.view.card.PanelState
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/**
 * A news tab's list, each item by the item adapter of its type (the types the feeds give a [PanelState]): text (0),
 * one image (1), video (3), three images (4), a content-feed ad (5); an ad slot ([Triplet]) by [NewsContainerAdapter],
 * whose banner states go to the page's panel through [CpuActionDispatcher].
 */
class NewsListAdapter(key: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items = ArrayList<Any>()

    /** The page's panel controller, which the ad slot's banner states reach. */
    @JvmField
    var panelController: PanelController? = null

    private val key = key

    // The item adapters, joined by type; they read their list (a content-feed ad marks its item on a tap) through it.
    private lateinit var host: MultiTypeAdapter

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (::host.isInitialized) return
        host = MultiTypeAdapter(items).apply {
            register(PanelState::class.java).to(
                NewsAdapter(key), NewsImageItemAdapter(key), NewsVideoAdapter(key), NewsImageAdapter(key), JalveZaAdapter(key)
            ).withLinker { _, item ->
                when (item.type) {
                    1 -> 1
                    3 -> 2
                    4 -> 3
                    5 -> 4
                    else -> 0
                }
            }
            @Suppress("UNCHECKED_CAST")
            register(Triplet::class.java, NewsContainerAdapter(
                object : support.observe.ScreenInfo {},
                CpuActionDispatcher(panelController, recyclerView.context as? FragmentActivity)
                    as ValueConsumer<AdStatusRecord<AdRequest>>
            ) as ItemViewBinder<Triplet, *>)
        }
        // An item adapter's change (a content-feed ad marked on a tap) redraws that row of this list.
        host.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                notifyItemRangeChanged(positionStart, itemCount, payload)
            }
        })
    }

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

    override fun getItemViewType(position: Int): Int = host.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        host.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        host.onBindViewHolder(holder, position)
    }
}
