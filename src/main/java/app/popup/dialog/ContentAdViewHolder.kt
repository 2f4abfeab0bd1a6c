/*
 * Gives an ad renderer the views of one ad card. createContent inflates the AdBinding layout, and
 * every getter reads a view from that binding, so createContent must run first or the lateinit
 * binding throws.
 */
package app.popup.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.display.AdCardInfo
import ads.banner.render.AdViewRenderer
import app.content.databinding.AdBinding

class ContentAdViewHolder: AdViewRenderer() {
    lateinit var binding: AdBinding

    override fun getIconView() = binding.iconView

    override fun getMediaContainer() = binding.mediaContainer

    override fun getTitleView() = binding.titleView

    override fun getBodyView() = binding.bodyView

    override fun getImageView() = binding.imageView

    override fun createContent(context: Context, parent: ViewGroup, data: AdCardInfo): View {
        val layoutInflater = LayoutInflater.from(context)
        // Passing false lets parent supply layout params without attaching the view, so the caller
        // adds the returned root.
        binding = AdBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override fun getCtaView(): TextView {
        return binding.ctaView
    }
}
