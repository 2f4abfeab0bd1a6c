/*
 * A view model whose clearing empties the ItemRegistry item map. start runs the same clearing on
 * demand, and the companion keeps one shared instance ready.
 */
package app.widget.ui

import android.content.Context
import app.base.databinding.BaseViewModel
import app.registry.ItemRegistry
import text.decode.StringDecoder as ByteStringDecoder

class WidgetCacheCleaner : BaseViewModel() {
    override fun onCleared() {
        ItemRegistry.getInstance().getItemMap().clear()
    }

    // Drops the main screen's pending tab actions.
    fun start(context: Context) = onCleared()

    companion object {
        @JvmField
        val instance = WidgetCacheCleaner()

        init {
            ByteStringDecoder.decode(byteArrayOf(), 61)
        }
    }
}
