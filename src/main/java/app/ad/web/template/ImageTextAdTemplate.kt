/*
 * Renders an image-and-text ad card by inflating a data-bound layout and giving the renderer its
 * media container, title, body, image and call-to-action views. createContent must run before any
 * getter, since every getter reads the lateinit binding and would throw if it were unset.
 */
package app.ad.web.template

import app.ad.display.AdCardInfo
import app.di.providers.ResourceIds
import core.ui.app.feed.module.databinding.NfAdTmplImageTextBinding as ImageTextAdBinding
import ads.banner.render.AdViewRenderer
import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class ImageTextAdTemplate : AdViewRenderer() {

    /**
     * Set by createContent, and each call replaces it, so the getters return views from the latest
     * inflation.
     */
    lateinit var binding: ImageTextAdBinding

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getBodyView(): TextView {
        return binding.bodyView
    }

    override fun getImageView(): ImageView {
        return binding.imageView
    }

    override fun getCtaView(): TextView {
        return binding.ctaView
    }

    override fun createContent(
        context: Context,
        parent: ViewGroup,
        adCardInfo: AdCardInfo
    ): View {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so parent supplies only layout parameters; the caller must add
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, ResourceIds.nf__ad_tmpl_image_text, parent, false, null)
        return binding.root
    }
}
