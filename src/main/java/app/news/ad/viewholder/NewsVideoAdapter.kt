/*
 * Inflates the news video card and binds one PanelState per holder: the title shows the panel's
 * iconUrl, the badge shows its badge, and the first tag, if any, goes with the cover view to
 * TransitionDelegate. After binding, the panel's cache, if set, receives a lazily built
 * ViewSnapshot of title, cover and badge, keyed by the adapter's key.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.news.ad.viewholder.NewsVideoBinding
import app.image.transition.TransitionDelegate
import app.news.R
import app.ui.base.binding.BindingAdapter
import app.view.card.PanelState
import app.view.card.ViewSnapshot

class NewsVideoAdapter(@JvmField val key: String) :
        BindingAdapter<PanelState>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflate = layoutInflater.inflate(R.layout.news_item_news_video, parent, false)
        return NewsVideoViewHolder(inflate)
    }

    inner class NewsVideoViewHolder(layout: View) : BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(layout) {

        // Snapshot of the card's views, built once on first use
        private val views by lazy {
            ViewSnapshot(
                    key,
                    layout.rootView,
                    arrayListOf(
                            (binding as NewsVideoBinding).title,
                            (binding as NewsVideoBinding).cover,
                            (binding as NewsVideoBinding).badge

                    ),
                    groups = mutableListOf()
            )
        }

        override fun bindData(item: Any) {
            val panel = item as PanelState
            (binding as NewsVideoBinding).title.text = panel.iconUrl
            (binding as NewsVideoBinding).badge.text = panel.badge
            // Stays empty when tags is null or has no entries; only the first entry is ever used.
            var tag = ""
            panel.tags?.let {
                if (it.isNotEmpty())
                    tag = it[0]
            }
            // Runs on every bind, so the cover receives an empty string when there is no tag.
            TransitionDelegate.getInstance()
                    .onFailure((binding as NewsVideoBinding).cover, tag)


            // A null cache skips this step; the snapshot is built on the first call.
            panel.cache?.accept(views)
        }
    }

}
