package app.content.keys

/** A stored entry: its index and its count. */
data class KeyRange(val index: Int, var count: Int) {
    /** When the entry's period started (ms). */
    var timestamp: Long = System.currentTimeMillis()
}
