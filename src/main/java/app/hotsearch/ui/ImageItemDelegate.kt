/*
 * Tab layout item that builds its view in code: a FrameLayout wrapping one ImageView that shows
 * imageResId.
 */
package app.hotsearch.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import ui.tab.layout.TabLayoutItem

/**
 * Item showing a single image resource.
 */
class ImageItemDelegate(@JvmField val imageResId: Int) : TabLayoutItem {

    override fun getItemType() : Int = 48

    /**
     * Returns 0 as the layout id; inflateItem constructs its views directly instead.
     */
    override fun getLayoutRes() : Int = 0

    override fun getSpanSize() : Int = 4

    override fun getMarginTop() : Int = -20

    override fun inflateItem(inflater: LayoutInflater) : View {
        val context = inflater.context
        val container = FrameLayout(context)
        val imageView = ImageView(context).apply {
            setImageResource(imageResId)
        }
        // No layout params are passed, so FrameLayout's defaults apply (match parent in both
        // directions).
        container.addView(imageView)
        return container
    }
}
