package app.di.providers

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/** The news tab page's tab bar; [o0Oo0O00] is the text scale its tab titles are drawn at. */
class FeedTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {
    var o0Oo0O00: Float = 1f
        set(value) {
            field = value
            for (i in 0 until tabCount) {
                (getTabAt(i)?.customView as? TextView)?.let {
                    it.scaleX = value
                    it.scaleY = value
                }
            }
        }
}
