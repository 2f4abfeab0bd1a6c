/*
 * Renders a two-button ad card: the base renderer gets the media, image, title, body and
 * call-to-action views, and an extra clickable view sends its clicks to an optional external
 * listener. createContent inflates the binding that every view getter reads, so it must run first.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ads.banner.render.TemplateViewRenderer as AdViewRenderer
import app.ad.display.AdCardInfo
import com.example.app.R
import com.example.app.databinding.TwoBtnImageBinding

class TwoBtnImageHolder : AdViewRenderer() {

    private lateinit var binding: TwoBtnImageBinding

    /**
     * Read at click time rather than captured at inflation, so it can be set or replaced before or
     * after createContent; while it is null, clicks on the extra view do nothing.
     */
    var clickListener: View.OnClickListener? = null

    override val mediaContainer: ViewGroup?
        get() = binding.mediaContainer

    override val titleView: TextView?
        get() = binding.titleView

    override val bodyView: TextView?
        get() = binding.bodyView

    override val imageView: ImageView?
        get() = binding.imageView

    override val ctaView: TextView?
        get() = binding.ctaView

    override fun createContent(context: Context, parent: ViewGroup, info: AdCardInfo): View {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.ad__tmpl_two_btn_image, parent, false, null)
        // Forwards clicks on the extra button to the listener set from outside, if any
        binding.clickView.setOnClickListener {
            clickListener?.onClick(it)
        }
        return binding.root
    }
}
