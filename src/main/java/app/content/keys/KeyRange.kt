package app.content.keys

/** A stored entry: its index and its count. */
data class KeyRange(val index: Int, var count: Int)
