package app.network.api.text

import app.db.entity.ItemDetail
import text.decode.StringDecoder

object NameResolver {

    init {
        // Decodes a string when the class loads; the result is not used.
        StringDecoder.decode(byteArrayOf(), 159)
    }

    fun resolveName(item: ItemDetail): String? {
        return if (item.label.isNullOrEmpty()) item.displayName else item.label
    }
}
