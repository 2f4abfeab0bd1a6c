/*
 * Handles taps on recommended items by calling showGuide on the clicked SceneLandingGuide, passing
 * the RecommendViewContainer's context rather than the clicked view's; view and position play no
 * part.
 */
package app.clean.junk.header

import android.view.View
import app.scenes.guide.landing.SceneLandingGuide
import app.ui.base2.ItemClickAdapter
import com.vellafen.module.viewContainer.RecommendViewContainer

class RecommendItemClickListener(private val container: RecommendViewContainer) : ItemClickAdapter.OnItemClickListener<SceneLandingGuide> {
    override fun onItemClick(
        view: View,
        position: Int,
        data: SceneLandingGuide
    ) {
        data.showGuide(container.context)
    }
}
