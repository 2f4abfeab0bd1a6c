/*
 * Builds a compact tile ad view from its data-bound layout and hands the base renderer its icon,
 * title, body and call-to-action views. Each view getter reads the binding, so it is valid only
 * after createContent has inflated the layout.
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
import com.example.app.databinding.MiniTileBinding

class MiniTileHolder : AdViewRenderer() {

    private lateinit var binding: MiniTileBinding

    override val iconView: ImageView?
        get() = binding.iconView

    override val titleView: TextView?
        get() = binding.titleView

    override val bodyView: TextView?
        get() = binding.bodyView

    override val ctaView: TextView?
        get() = binding.ctaView

    override fun createContent(context: Context, parent: ViewGroup, info: AdCardInfo): View {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching to parent, which only supplies layout params, and the root is
        // returned unattached.
        binding = DataBindingUtil.inflate(inflater, R.layout.ad__tmpl_mini_tile, parent, false, null)
        return binding.root
    }
}
