/*
 * Keeps the owning RecycledActivity's currentTab in step with the ViewPager. Page 0 maps to one
 * decoded label and every other page to a second one. Scroll callbacks do nothing.
 */
package app.gallery.preview

import text.decode.StringDecoder
import androidx.viewpager.widget.ViewPager
import text.decode.StringDecoder as ByteStringDecoder
import gallery.recycled.RecycledActivity

class PageChangeListener2(private val tabOwner: RecycledActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        tabOwner.currentTab =
            if (position == 0) ByteStringDecoder.decode(byteArrayOf(), 156) else StringDecoder.decode(byteArrayOf(), 44)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
