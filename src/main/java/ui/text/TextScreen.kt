package ui.text

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.text.databinding.TextScreenBinding

/** A screen part showing one text: each value set to [text] goes into its text view. */
class TextScreen(context: Context) : FrameLayout(context) {
    private val binding = TextScreenBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String? by TextUpdater(null, null, this)

    companion object {
        @JvmStatic
        fun getBinding(owner: TextScreen): TextScreenBinding = owner.binding
    }
}
