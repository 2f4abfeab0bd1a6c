/*
 * Keeps one process-wide map from type codes to TypedValue2 items, created lazily along with the
 * single instance. Adding an item whose type is already present replaces the earlier item.
 */
package app.registry

import app.security.model.TypedValue2
import text.decode.StringDecoder

class ItemRegistry private constructor() {
    private val itemMapLazy = lazy { mutableMapOf<Int, TypedValue2>() }

    companion object {
        init { StringDecoder.decode(byteArrayOf(), 240) }
        private val instanceLazy = lazy { ItemRegistry() }

        fun getInstance(): ItemRegistry = instanceLazy.value
    }

    fun getItem(type: Int): TypedValue2? = getItemMap()[type]

    fun addItem(item: TypedValue2) {
        getItemMap()[item.type] = item
    }

    fun getItemMap(): MutableMap<Int, TypedValue2> = itemMapLazy.value
}
