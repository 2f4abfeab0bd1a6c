/*
 * Marks the activity's drag as PREVIEW when the user starts dragging, then turns horizontal
 * scrolling into scaled scrolls of activity.binding.recyclerView. Distance accumulates in the
 * shared IntRef until it passes pageThreshold. The fractional part of each scaled step is kept in
 * pageRemainder for the next one.
 */
package app.gallery.preview

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import screens.gallery.main.GalleryActivity

class PreviewScrollListener(
    private val activity: GalleryActivity,
    private val scrolledDistance: Ref.IntRef,
    private val pageThreshold: Ref.FloatRef,
    private val pageRemainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.drag = GalleryActivity.GalleryDrag.PREVIEW
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only scrolls during a PREVIEW drag count; otherwise the accumulated distance stays
        // untouched.
        if (activity.drag != GalleryActivity.GalleryDrag.PREVIEW) return
        scrolledDistance.element += dx
        if (abs(scrolledDistance.element) > pageThreshold.element) {
            // Carry the fractional part over to the next scroll step
            val ratio = scrolledDistance.element / pageThreshold.element + pageRemainder.element
            val scrollDistance = ratio.toInt()
            pageRemainder.element = ratio - scrollDistance
            activity.binding.recyclerView.scrollBy(scrollDistance, 0)
            // The accumulator resets only after a step, so small moves keep adding up.
            scrolledDistance.element = 0
        }
    }
}
