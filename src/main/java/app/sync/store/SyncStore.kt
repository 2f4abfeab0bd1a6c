/*
 * Declares the storage contract for sync: loading updates, pending configs, dirty, deleted and
 * conflicting events, writing events back and recording outcomes. Every member except
 * computeBackoff suspends.
 */
package app.sync.store

import app.network.config.Event
import app.network.config.ParcelableServerConfig
import app.network.config.Event as Update

/**
 * 本地存储的读写接口。
 */
interface SyncStore {

    suspend fun loadUpdates(): List<Update>?

    suspend fun upsertAll(events: List<Event>): Boolean

    suspend fun loadPending(): List<ParcelableServerConfig>

    /**
     * This is the only non-suspending member, so it can be called outside a coroutine.
     */
    fun computeBackoff(attempts: Int): Int

    suspend fun loadDirty(): List<Event>

    suspend fun loadDeleted(): List<Event>

    suspend fun markSynced(events: List<Event>): Boolean

    suspend fun markFailed(configs: List<ParcelableServerConfig>): Boolean

    suspend fun loadConflicts(): List<Event>
}
