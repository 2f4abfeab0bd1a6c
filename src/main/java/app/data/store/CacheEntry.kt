package app.data.store

/** A stored session entry: its JSON text, empty when nothing is stored. */
class CacheEntry(@JvmField val json: String)
