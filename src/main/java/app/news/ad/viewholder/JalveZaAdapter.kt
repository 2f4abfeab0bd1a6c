/*
 * Binds PanelState items into ad rows of a RecyclerView, each row wrapped in an AdViewHolder. On
 * each bind the holder either hides every view when the panel's enabled flag is set, or shows them
 * all and fills text and images from the panel. As the last bind step, the holder's snapshot of
 * its views, built with the adapter's adUnitId, is handed to the panel's cache if there is one.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.image.transition.TransitionDelegate
import app.news.R
import app.news.databinding.AdItemBinding
import text.decode.StringDecoder as ByteStringDecoder
import app.ui.base.binding.BindingAdapter
import app.view.card.PanelState
import app.view.card.ViewSnapshot
import text.decode.StringDecoder
import app.progress.scope.ScopeUtil.create as createLazy

class JalveZaAdapter(
    val adUnitId: String
) : BindingAdapter<PanelState>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The inflated view is not attached to parent here (false), because the RecyclerView
        // attaches it itself.
        val items = inflater.inflate(R.layout.news_item_news_ad, parent, false)
        return AdViewHolder(items)
    }

    inner class AdViewHolder(itemView: View) :
        BindingViewHolder<PanelState, AdItemBinding>(itemView) {

        /**
         * Built through the createLazy delegate. It groups the source, icon, headline, title image
         * and action button views in one list and the footer view in a second, together with
         * adUnitId and the root view.
         */
        val model by createLazy {
            ViewSnapshot(
                adUnitId,
                itemView.rootView,
                arrayListOf(
                    binding.sourceView,
                    binding.iconView,
                    binding.headlineView,
                    binding.titleImage,
                    binding.actionButton
                ),
                arrayListOf(binding.footerView)
            )
        }

        /**
         * The click listener is set once per holder, not once per bind, and it receives both this
         * holder and the owning adapter.
         */
        init {
            binding.clickTarget.setOnClickListener(
                ItemCheckClickListener(
                    this,
                    this@JalveZaAdapter
                )
            )
        }

        override fun bindData(data: PanelState) {
            val panel = data
            // When enabled is true, all eight views are hidden and nothing else is bound, so the
            // hidden views keep the previous item's content.
            if (panel.enabled) {
                return updateSkeletonPlaceholder()
            }
            // This must run before the source check. It makes every view visible, which restores a
            // recycled holder that the skeleton path hid, and sourceView can then be hidden again
            // when iconUrl is null or empty.
            updateAdResult()
            val source = panel.iconUrl
            if (source.isNullOrEmpty()) {
                binding.sourceView.isGone = true
            } else {
                binding.sourceView.isVisible = true
                binding.sourceView.text = source
            }
            // Only the first tag is used. For example, tags ["a","b"] gives "a", and a null or
            // empty list gives "".
            val tag = panel.tags?.takeIf { it.isNotEmpty() }
                ?.let { it[0] } ?: ""
            TransitionDelegate.getInstance()
                .onFailure(binding.iconView, tag)
            binding.headlineView.text =
                panel.headline ?: StringDecoder.decode(byteArrayOf(), 73)
            // The button text is one of two decoded strings, chosen by panel.visible.
            binding.actionButton.text = if (panel.visible) {
                ByteStringDecoder.decode(byteArrayOf(), 103)
            } else {
                ByteStringDecoder.decode(byteArrayOf(), 7)
            }
            TransitionDelegate.getInstance()
                .onFailure(binding.titleImage, panel.title ?: "")
            // This runs after all texts are set. When cache is null, the snapshot is not passed
            // anywhere.
            panel.cache?.accept(model)
        }

        /**
         * Hides all eight bound views, including clickTarget, so clickTarget takes no clicks in
         * this state.
         */
        private fun updateSkeletonPlaceholder() {
            binding.sourceView.isGone = true
            binding.iconView.isGone = true
            binding.extraView.isGone = true
            binding.headlineView.isGone = true
            binding.footerView.isGone = true
            binding.titleImage.isGone = true
            binding.actionButton.isGone = true
            binding.clickTarget.isGone = true
        }

        /**
         * Reverses updateSkeletonPlaceholder for the same eight views.
         */
        private fun updateAdResult() {
            binding.sourceView.isVisible = true
            binding.iconView.isVisible = true
            binding.extraView.isVisible = true
            binding.headlineView.isVisible = true
            binding.footerView.isVisible = true
            binding.titleImage.isVisible = true
            binding.actionButton.isVisible = true
            binding.clickTarget.isVisible = true
        }
    }

}
