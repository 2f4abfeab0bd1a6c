package app.widget.ui

import app.base.databinding.BaseViewModel
import app.registry.ItemRegistry
import text.decode.StringDecoder as ByteStringDecoder

class WidgetCacheCleaner : BaseViewModel() {
    override fun onCleared() {
        ItemRegistry.getInstance().getItemMap().clear()
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 61)
        }
    }
}
