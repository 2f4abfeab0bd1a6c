/*
 * Hosts banner ads inside list rows, one plain container per row. On bind, each JalveZaItem either
 * starts a prefetch through BannerAdLoader or hands its existing host to the current row. The host
 * is stored on the item, not on the row, so a loader follows the item when rows are recycled. Load
 * status records go to the shared newsState consumer.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.download.model2.ValueConsumer
import ads.banner.BannerAdLoader
import app.ad.display.AdStatusRecord
import ad.mediation.AdRequest
import ads.banner.hostimpl.ViewGroupHost
import ads.banner.hostimpl.ViewGroupHostFactory
import com.drakeet.multitype.ItemViewBinder
import app.news.R
import app.news.model.JalveZaItem
import base.screen.ScreenInfo

class NewsContainerAdapter(
    @JvmField val screenInfo: ScreenInfo,
    @JvmField val newsState: ValueConsumer<AdStatusRecord<AdRequest>>
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, payload: Any) {
        // Both casts are unchecked; a payload that is not a JalveZaItem, or a foreign holder type,
        // throws ClassCastException.
        val item = payload as JalveZaItem
        (holder as ContainerViewHolder).apply {
            val host = item.host
            // First bind starts loading; later binds reuse the item's existing loader
            if (host == null) {
                // The request is built from the item key, screen info and subtitle, and the title
                // is attached as data afterwards.
                val request = AdRequest(item.key, screenInfo, item.subtitle).also {
                    it.data = item.title
                }
                item.host = BannerAdLoader.getInstance()
                    .prefetchAd(request, newsBinder, newsState)
            } else {
                // The current holder's binder is passed because a recycled row may not be the row
                // that was bound first.
                host.shouldReplace(newsBinder, item.subtitle, item.title)
            }
        }
    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The container is built in code rather than inflated: full width, wrapping height.
        return ContainerViewHolder(FrameLayout(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            id = R.id.news_container_layout
        })
    }

    class ContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val container: FrameLayout = itemView as FrameLayout
        @JvmField
        val newsBinder: ViewGroupHost = ViewGroupHostFactory.create(container)
    }
}
