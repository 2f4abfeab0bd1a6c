/*
 * Each createView call builds a new anonymous AdViewRenderer whose content factory and view
 * getters forward to this template, so the card is built and filled by AdViewRenderer from the
 * template's views.
 */
package ads.banner.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.display.AdCardInfo

/**
 * [AdViewRenderer] for the ad templates that name their views as properties (app.ui.holder): the card is built and filled
 * by [AdViewRenderer], which asks for the views through these properties.
 */
abstract class TemplateViewRenderer : ViewRenderer {

    /**
     * Every view property defaults to null; a subclass overrides only the views its content
     * provides.
     */
    open val mediaContainer: ViewGroup? get() = null

    open val titleView: TextView? get() = null

    open val ctaView: TextView? get() = null

    open val iconView: ImageView? get() = null

    open val imageView: ImageView? get() = null

    open val bodyView: TextView? get() = null

    abstract fun createContent(context: Context, parent: ViewGroup, info: AdCardInfo): View

    override fun createView(ctx: Context, host: ViewGroup, info: AdCardInfo): View {
        // The outer object is held as template so the anonymous renderer's getters reach these
        // properties rather than its own members with matching names.
        val template = this
        // The renderer is discarded after createView returns the built card.
        return object : AdViewRenderer() {
            override fun createContent(ctx: Context, parent: ViewGroup, info: AdCardInfo): View =
                template.createContent(ctx, parent, info)

            override fun getMediaContainer(): ViewGroup? = template.mediaContainer

            override fun getTitleView(): TextView? = template.titleView

            override fun getCtaView(): TextView? = template.ctaView

            override fun getIconView(): ImageView? = template.iconView

            override fun getImageView(): ImageView? = template.imageView

            override fun getBodyView(): TextView? = template.bodyView
        }.createView(ctx, host, info)
    }
}
