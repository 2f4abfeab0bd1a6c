/*
 * Inflates the three-image news card and binds one PanelState per holder: the title shows the
 * panel's iconUrl, the badge shows its badge, and the tag list decides whether the tags layout is
 * shown and which strings go to the three image views through TransitionDelegate. After binding,
 * the panel's cache, if set, receives a ViewSnapshot of the title, badge and tags layout, keyed by
 * the adapter's key.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.news.ad.viewholder.NewsImageBinding
import app.image.transition.TransitionDelegate
import app.news.R
import app.ui.base.binding.BindingAdapter
import app.view.card.PanelState
import app.view.card.ViewSnapshot

class NewsImageAdapter(@JvmField val key: String) :
        BindingAdapter<PanelState>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup):
            RecyclerView.ViewHolder {
        val inflate = layoutInflater.inflate(R.layout.news_item_news_image3, parent, false)
        return NewsImageViewHolder(inflate)
    }

    inner class NewsImageViewHolder(layout: View) : BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(layout) {

        // Snapshot of the card's views, built once on first use
        private val views by lazy {
            ViewSnapshot(
                    key,
                    layout.rootView,
                    arrayListOf(
                            (binding as NewsImageBinding).title,
                            (binding as NewsImageBinding).badge,
                            (binding as NewsImageBinding).tagsLayout

                    ),
                    bottomViews = mutableListOf()
            )
        }

        override fun bindData(item: Any) {
            // Items must be PanelState; any other type throws ClassCastException here.
            val panel = item as PanelState
            (binding as NewsImageBinding).title.text = panel.iconUrl
            (binding as NewsImageBinding).badge.text = panel.badge
            panel.tags.let {
                // A null or empty list hides the tags layout and leaves the three image views
                // untouched by this bind.
                if (it.isNullOrEmpty()) {
                    (binding as NewsImageBinding).tagsLayout.visibility = View.GONE
                } else {
                    (binding as NewsImageBinding).tagsLayout.visibility = View.VISIBLE
                    TransitionDelegate.getInstance()
                            .onFailure((binding as NewsImageBinding).image1, it[0])
                    TransitionDelegate.getInstance()
                            .onFailure((binding as NewsImageBinding).image2, it.getOrElse(1) { "" })
                    TransitionDelegate.getInstance()
                            .onFailure((binding as NewsImageBinding).image3, it.getOrElse(2) { "" })

                }
            }

            // With no cache nothing is handed on; the first accept builds the snapshot, later
            // binds reuse it.
            panel.cache?.accept(views)
        }
    }

}
