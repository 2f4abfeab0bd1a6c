/*
 * Inflates news rows for a BindingAdapter of PanelState items and copies each item's icon URL,
 * source URL and badge text into the row. Each view holder also prepares, through LazyFactory, a
 * ViewSnapshot of those three views and the row's root view, labelled with the adapter's category.
 * The holder passes that snapshot to the item's cache consumer on every bind where the item has
 * one.
 */
package app.news.ad.viewholder

import app.view.card.PanelState
import app.view.card.ViewSnapshot
import app.ui.base.binding.BindingAdapter
import app.news.client.main.R
import app.news.client.main.databinding.NewsItemNewsBinding
import app.progress.scope.ScopeUtil as LazyFactory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class NewsAdapter(
    val category: String
) : BindingAdapter<PanelState>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the root's layout params resolve against it.
        val view = inflater.inflate(
            R.layout.news_item_news,
            parent,
            false
        )
        return NewsViewHolder(view)
    }

    inner class NewsViewHolder(
        itemView: View
    ) : BindingAdapter.BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(itemView) {
        val lazyViews = LazyFactory.create {
            val views = arrayListOf<View>(
                (binding as NewsItemNewsBinding).iconUrl,
                (binding as NewsItemNewsBinding).sourceUrl,
                (binding as NewsItemNewsBinding).badge
            )
            ViewSnapshot(
                category,
                itemView.rootView,
                views,
                arrayListOf()
            )
        }

        override fun bindData(
            data: Any
        ) {
            data as PanelState
            (binding as NewsItemNewsBinding).iconUrl.text = data.iconUrl
            (binding as NewsItemNewsBinding).sourceUrl.text = data.sourceUrl
            (binding as NewsItemNewsBinding).badge.text = data.badge
            data.cache?.accept(lazyViews.value)
        }
    }
}
