package app.gallery.preview

import androidx.viewpager.widget.ViewPager
import app.strings.codec.ByteStringDecoder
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
            if (position == 0) ByteStringDecoder.decode(byteArrayOf(), 156) else O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 44)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
