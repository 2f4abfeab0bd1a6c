/*
 * Template renderer: a subclass builds its layout in createContent and exposes optional slots
 * through the getters, which createView then fills from the AdCardInfo. Each non-null slot is
 * filled and collected in the order media, title, CTA, body, icon, image. The collected list goes
 * to info.viewsProvider once the parent is attached to a window. The clickable view, if any,
 * forwards clicks through AdClickForwarder.
 */
package ads.banner.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.display.AdCardInfo
import app.image.transition.TransitionDelegate

abstract class AdViewRenderer : ViewRenderer {

    override fun createView(
        ctx: Context,
        parent: ViewGroup,
        info: AdCardInfo
    ): View {

        // This runs before any getter is called, so the getters must return views built here.
        val root = createContent(ctx, parent, info)

        val views = ArrayList<View>()

        getMediaContainer()?.let {

            views.add(it)

            it.removeAllViews()
            // The anchor view may still sit in a previous container
            (info.anchorView.parent as? ViewGroup)?.removeAllViews()

            // Without detaching first, addView throws IllegalStateException; the old container
            // loses all its children, not just the anchor.
            it.addView(info.anchorView)
        }

        getTitleView()?.let {
            views.add(it)
            it.text = info.adId
        }

        getCtaView()?.let {
            views.add(it)
            it.text = info.actionText
        }

        getBodyView()?.let {
            views.add(it)
            it.text = info.adTitle
        }

        getIconView()?.let { iconView ->

            views.add(iconView)

            TransitionDelegate.bitmap()
                .onSuccess(
                    iconView,
                    info.targetUrl,
                    0,
                    0,
                    0,
                    0
                )
        }
        getImageView()?.let { iView ->

            views.add(iView)
            val bitmap = info.thumbnail
            // A null or recycled thumbnail leaves the view's visibility and image untouched.
            if (bitmap != null && !bitmap.isRecycled) {
                iView.visibility = View.VISIBLE
                iView.setImageBitmap(bitmap)
            }
        }

        getClickableView()?.setOnClickListener(
            AdClickForwarder(info)
        )

        // The collected views are handed over only once the parent is attached
        if (parent.isAttachedToWindow) {

            info.viewsProvider?.accept(parent, views)

        } else {

            parent.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {

                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself first, so the views are handed over on the
                        // first attach only.
                        parent.removeOnAttachStateChangeListener(this)
                        info.viewsProvider?.accept(parent, views)
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })

        }

        return root
    }

    abstract fun createContent(
        ctx: Context,
        parent: ViewGroup,
        info: AdCardInfo
    ): View

    /**
     * Each getter defaults to null, which skips that slot.
     */
    open fun getMediaContainer(): ViewGroup? = null

    open fun getTitleView(): TextView? = null

    open fun getCtaView(): TextView? = null

    open fun getIconView(): ImageView? = null

    open fun getImageView(): ImageView? = null

    open fun getBodyView(): TextView? = null

    open fun getClickableView(): View? = null
}
