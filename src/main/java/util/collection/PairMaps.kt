package util.collection

/** Maps built from key-value pairs, in their order. */
object PairMaps {
    fun <K, V> of(vararg pairs: Pair<K, V>): Map<K, V> = linkedMapOf(*pairs)
}
