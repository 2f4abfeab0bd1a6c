/*
 * Renders a smaller tip-style native ad card. createContent inflates its binding and returns the
 * root, and the getters expose title, icon, image and clickable views from it. No media-container
 * or call-to-action getter is overridden here.
 */
package app.ads.render

import ads.banner.render.AdViewRenderer
import app.ad.display.AdCardInfo
import app.main.ads.databinding.AdRenderTipNativeBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class TipAdHolder : AdViewRenderer() {
    private lateinit var binding: AdRenderTipNativeBinding

    override fun createContent(context: Context, parent: ViewGroup, info: AdCardInfo): View {
        binding = AdRenderTipNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    /**
     * Calling any getter before createContent throws UninitializedPropertyAccessException, because
     * binding is still unset.
     */
    override fun getTitleView(): TextView = binding.title
    override fun getIconView(): ImageView? = binding.icon
    override fun getImageView(): ImageView? = binding.image
    override fun getClickableView(): View = binding.clickable
}
