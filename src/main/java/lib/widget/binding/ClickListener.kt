package lib.widget.binding

import ads.banner.render.AdViewRenderer
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.display.AdCardInfo

/**
 * The banner look: the ad's own view as the SDK made it, placed by [gravity] in a plain frame. A click on the frame goes to
 * the ad's click listener, or to [clickListener] where one is given.
 */
class ClickListener(private val clickListener: View.OnClickListener?, private val gravity: Int) : AdViewRenderer() {

    private lateinit var frame: FrameLayout

    override fun createView(ctx: Context, parent: ViewGroup, info: AdCardInfo): View {
        val root = super.createView(ctx, parent, info)
        (info.anchorView.layoutParams as? FrameLayout.LayoutParams)?.gravity = gravity
        clickListener?.let { frame.setOnClickListener(it) }
        return root
    }

    override fun createContent(ctx: Context, parent: ViewGroup, info: AdCardInfo): View =
        FrameLayout(ctx).also { frame = it }

    override fun getMediaContainer(): ViewGroup = frame

    override fun getClickableView(): View = frame
}
