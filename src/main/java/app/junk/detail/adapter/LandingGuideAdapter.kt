/*
 * Shows landing-guide scenes as rows with an icon, a title on the action button, a subtitle and a
 * description. Clicks on the whole row and on the action button both go to the same item-click
 * listener, with the clicked view passed along so a caller can tell the two apart.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import app.net.sync.throttleClickWith
import net.qandroidgu.uuctsbanana.R.layout as LayoutRes
import app.core.junk.databinding.SceneItemBinding
import app.scenes.guide.landing.SceneLandingGuide

class LandingGuideAdapter : BaseListAdapter<SceneLandingGuide>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes.scenes_item_landing_guide, parent, false)
        return LandingGuideViewHolder(view)
    }

    inner class LandingGuideViewHolder(itemView: View) : BaseListAdapter<SceneLandingGuide>.BaseViewHolder2(itemView) {
        /**
         * The cast on this line lets the later lines read SceneLandingGuide members directly, and
         * it throws ClassCastException for any other item type.
         */
        override fun bindData(item: Any) { item as SceneLandingGuide
            (binding as SceneItemBinding).ivIcon.setImageResource(item.getWarningIconRes())
            (binding as SceneItemBinding).btnAction.text = item.sceneInfo.title
            (binding as SceneItemBinding).tvSubtitle.text = item.sceneInfo.subtitle
            (binding as SceneItemBinding).tvDescription.text = item.sceneInfo.description
        }

        /**
         * Click handlers are attached once per holder rather than on each bind, so they look up
         * the item from the current position when a click happens instead of capturing it.
         */
        init {
            itemView.throttleClickWith { androidView ->
                onItemClickListener?.run {
                    // layoutPosition is read at click time, so a holder that has moved still
                    // reports the row it currently shows.
                    val pos = layoutPosition
                    val item = adapter.data[pos] as SceneLandingGuide
                    onItemClick(androidView, pos, item)
                }
            }
            (binding as SceneItemBinding).btnAction.throttleClickWith { androidView ->
                onItemClickListener?.run {
                    val pos = layoutPosition
                    val item = adapter.data[pos] as SceneLandingGuide
                    onItemClick(androidView, pos, item)
                }
            }
        }
    }
}
