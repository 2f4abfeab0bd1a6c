/*
 * Gives AdViewRenderer a media-only native ad layout from a ScenesState binding, overriding just
 * the image view and media container getters. Both getters read the binding that createContent
 * assigns, so it must run before either is called.
 */
package app.ads.render

import ads.banner.render.AdViewRenderer
import app.ad.display.AdCardInfo
import app.ads.nativead.R
import app.ads.nativead.databinding.ScenesState
import lib.binding.BindingComponent
import lib.binding.BindingDefaults
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding

class SingleMediaNativeRender : AdViewRenderer() {

    lateinit var binding: ScenesState

    override fun getImageView(): ImageView = binding.imageView

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun createContent(
        context: Context,
        parent: ViewGroup,
        adInfo: AdCardInfo
    ): View {
        val inflater = LayoutInflater.from(context)
        // Read ahead of inflation but not used.
        val staticMarker = ScenesState.STATIC_MARKER
        val defaultComponent: BindingComponent? = BindingDefaults.defaultComponent
        // Each call inflates a fresh layout and replaces the stored binding, so views from earlier
        // calls are no longer returned.
        binding = ScenesState.inflate(inflater, parent, false)
        return binding.root
    }
}
