/*
 * Renders a full-size native ad card. createContent inflates the layout binding and starts a
 * looping Lottie animation. The getter overrides then give the base renderer the title, icon,
 * media, image, clickable and call-to-action views from that binding. The getters read the
 * lateinit binding, so they may run only after createContent.
 */
package app.ads.render

import ads.banner.render.AdViewRenderer
import app.ad.display.AdCardInfo
import app.main.ads.databinding.AdRenderFullNativeBinding
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieDrawable

class FullAdHolder : AdViewRenderer() {
    private lateinit var binding: AdRenderFullNativeBinding

    override fun createContent(context: Context, parent: ViewGroup, info: AdCardInfo): View {
        // attachToParent is false, so the caller decides where the returned root view is added.
        binding = AdRenderFullNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        // Looping Lottie animation shown on the full ad card.
        binding.animation.apply {
            imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 91)
            setAnimation(EncodedTextDecoder.decode(byteArrayOf(), 14))
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }

    override fun getTitleView(): TextView = binding.title
    override fun getIconView(): ImageView? = binding.icon
    override fun getMediaContainer(): ViewGroup? = binding.mediaContainer
    override fun getImageView(): ImageView? = binding.image
    override fun getClickableView(): View = binding.clickable
    override fun getCtaView(): TextView? = binding.cta
}
