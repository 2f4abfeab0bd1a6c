/*
 * Backs an ad renderer with the media-and-picture layout, where createContent must run first: it
 * inflates the layout and stores its binding, which every getter then reads, yielding null
 * beforehand.
 */
package app.jalveza.holder

import ads.banner.render.AdViewRenderer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.display.AdCardInfo
import fragment.provider.databinding.NewsAdTmplMediaPicBinding

class JalveZaMediaPicHolder : AdViewRenderer() {
    
    /**
     * Holds the newest inflation, because each createContent call overwrites it.
     */
    private var binding: NewsAdTmplMediaPicBinding? = null
    
    override fun getMediaContainer(): ViewGroup? {
        return binding?.mediaContainer
    }
    
    override fun getTitleView(): TextView? {
        return binding?.titleView
    }
    
    override fun getBodyView(): TextView? {
        return binding?.bodyView
    }
    
    override fun getImageView(): ImageView? {
        return binding?.imageView
    }
    
    override fun getClickableView(): View? {
        return binding?.clickableView
    }
    
    override fun createContent(context: Context, parent: ViewGroup, card: AdCardInfo): View {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching to parent, so the returned root can be added by the caller.
        val binding = NewsAdTmplMediaPicBinding.inflate(inflater, parent, false)
        this.binding = binding
        return binding.root
    }
}
