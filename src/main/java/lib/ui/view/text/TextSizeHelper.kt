package lib.ui.view.text

import android.widget.TextView

/** A text view's size setting: the size, its unit and the user's scale. */
class TextSizeHelper(@JvmField val textView: TextView) {
    @JvmField
    var textSize = textView.textSize

    @JvmField
    var textSizeUnit = 0

    @JvmField
    var scale = 1f
}
