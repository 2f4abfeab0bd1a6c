/*
 * Lists SceneLandingGuide items on the clean page, each row inflated from
 * CleanupRecommendItemBinding. A row shows its guide's sceneInfo title and summary. A tap passes
 * the row view, its position and its item to onItemClickListener when one is set.
 */
package app.cleanup.ui.binder.recommend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import app.module.clean.binding.CleanupRecommendItemBinding
import app.scenes.guide.landing.SceneLandingGuide

/** A recommended scene on the clean page: its title and summary; a click goes to the listener. */
class RecommendItemBinder : BaseListAdapter<SceneLandingGuide>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ItemHolder(CleanupRecommendItemBinding.inflate(inflater, parent, false).root)

    inner class ItemHolder(view: View) : BaseViewHolder2(view) {
        init {
            view.setOnClickListener {
                // layoutPosition is read at click time, so the item matches the row's current
                // place rather than the place it had when bound.
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as SceneLandingGuide)
            }
        }

        override fun bindData(data: Any) {
            val scene = (data as SceneLandingGuide).sceneInfo
            (binding as CleanupRecommendItemBinding).title.text = scene.title
            (binding as CleanupRecommendItemBinding).summary.text = scene.summary
        }
    }
}
