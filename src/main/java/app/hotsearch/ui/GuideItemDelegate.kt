/*
 * Tab layout item that inflates the GuideFirst binding and forwards throttled taps on its guide
 * image to an optional listener.
 */
package app.hotsearch.ui

import android.view.LayoutInflater
import android.view.View
import app.databinding.GuideFirstBinding
import ui.tab.layout.TabLayoutItem
import app.net.sync.throttleClickWith

/**
 * Guide item whose image forwards clicks to the given listener.
 */
class GuideItemDelegate(@JvmField val clickListener: View.OnClickListener?) : TabLayoutItem {

    override fun getItemType() : Int = 48

    override fun getLayoutRes() : Int = -18

    override fun getSpanSize() : Int = 4

    override fun getMarginTop() : Int = 90

    override fun inflateItem(inflater: LayoutInflater) : View {
        val binding = GuideFirstBinding.inflate(inflater)
        // Taps go through throttleClickWith first; with a null listener a tap does nothing.
        binding.guideImage.throttleClickWith {
            clickListener?.onClick(it)
        }
        return binding.root
    }
}
