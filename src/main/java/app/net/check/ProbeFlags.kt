package app.net.check

import app.storage2.KeyValueStore

/** The start's probe flags, kept in the app's key-value store beside the sync's records ([app.net.sync.SyncManager.getFlag]). */
object ProbeFlags {
    fun setFlag(key: String, value: Boolean) {
        KeyValueStore.instance.kv.encode(key, value)
    }
}
