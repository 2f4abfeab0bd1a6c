/*
 * Inflates news image rows and fills them from PanelState data. Each holder builds one
 * ViewSnapshot of its root view and its text and image views, tagged with sourceId. On bind it
 * sets both texts and passes the first tag to TransitionDelegate with the image view. When the
 * state carries a cache consumer, it also hands that snapshot over.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.view.card.PanelState
import app.view.card.ViewSnapshot
import app.image.transition.TransitionDelegate
import app.ui.base.binding.BindingAdapter
import app.news.R
import app.news.databinding.NewsItemNewsImageBinding
import app.progress.scope.ScopeUtil as LazyFactory

class NewsImageItemAdapter(@JvmField val sourceId: String) : BindingAdapter<PanelState>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder = NewsImageViewHolder(
        layoutInflater.inflate(R.layout.news_item_news_image, parent, false)
    )

    /**
     * Declared inner so the snapshot can read the adapter's sourceId.
     */
    inner class NewsImageViewHolder constructor(itemView: View) :
        BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(itemView) {
        @JvmField
        val lazyViews: Lazy<ViewSnapshot> = LazyFactory.create {
            ViewSnapshot(
                sourceId,
                itemView.rootView,
                arrayListOf<View>(
                    (binding as NewsItemNewsImageBinding).primaryText,
                    (binding as NewsItemNewsImageBinding).secondaryText,
                    (binding as NewsItemNewsImageBinding).newsImage
                ),
                ArrayList()
            )
        }

        // Any data that is not a PanelState throws ClassCastException here.
        override fun bindData(data: Any) {
            (data as PanelState).run {
                (binding as NewsItemNewsImageBinding).primaryText.text = iconUrl
                (binding as NewsItemNewsImageBinding).secondaryText.text = badge
                TransitionDelegate.instance().onFailureWithDefaults(
                    (binding as NewsItemNewsImageBinding).newsImage, tags?.firstOrNull().orEmpty()
                )
                // When cache is null, the lazy snapshot is never created.
                cache?.accept(lazyViews.value)
            }
        }
    }
}
