/*
 * Keeps a response status and two stored long values, backed by the page database. Three keys are
 * decoded once when the object is initialized. The long getters read values under those keys and
 * default to 0. Status reads and writes share a mutex and run on the database's context. Writes
 * update an in-memory atomic cache first, then the database and a preferences store. Reads prefer
 * a non-empty cached value.
 */
package app.proxy.core.config.device

import app.storage4.Preferences as CacheStore
import app.data.store.db.page.local.PageDatabase
import app.data.store.db.page.local.loadStatus
import app.data.store.db.page.local.saveStatus
import text.decode.StringDecoder
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as TextCodec
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

object AppSettings {

    @JvmField
    val statusMutex = Mutex()
    @JvmField
    val cachedStatus = AtomicReference<String>()

    @JvmField
    val downloaderLazy: String = run {
        val bytes = byteArrayOf()
        // Decodes the bytes in place
        StringDecoder.xorDecode(bytes, 115)
        String(bytes, Charsets.UTF_8)
    }
    @JvmField
    val JsonResponseConsumer: String = run {
        val bytes = byteArrayOf()
        BuilderDecoder.decryptString(bytes, 128, bytes, Charsets.UTF_8)
    }
    @JvmField
    val App: String = run {
        val bytes = byteArrayOf()
        BuilderDecoder.decryptString(bytes, 3, bytes, Charsets.UTF_8)
    }

    init {
        ByteStringDecoder.decode(byteArrayOf(), 86)
        TextCodec.decode(byteArrayOf(), 145)
    }

    suspend fun getRespAt(): Long {
        return PageDatabase.pageDao().getLongAsync(downloaderLazy, 0L).await()
    }

    suspend fun getRespStatus(): String {
        // The cache is sampled before the lock is taken.
        val withContext = cachedStatus.get()

        // The stored status is always read; a non-empty cached value still takes precedence
        val status = statusMutex.withLock {
            val jsonPayloadBuilder = PageDatabase.database()
            // The load runs on the database's context rather than the caller's.
            withContext(jsonPayloadBuilder.context) {
                loadStatus(JsonResponseConsumer)
            }
        }
        // With cache "ok", this returns "ok" whatever is stored; a null or empty cache returns the
        // stored status.
        if (withContext != null && withContext.isNotEmpty()) return withContext
        return status
    }

    suspend fun getUpdateTime(): Long {
        return PageDatabase.pageDao().getLongAsync(App, 0L).await()
    }

    suspend fun setRespStatus(status: String) {
        // The cache changes before the lock, so getRespStatus can return the new value before the
        // save finishes.
        cachedStatus.compareAndSet(cachedStatus.get(), status)
        statusMutex.withLock {
            val jsonPayloadBuilder = PageDatabase.database()
            withContext(jsonPayloadBuilder.context) {
                saveStatus(JsonResponseConsumer, status)
            }
            // The preferences write follows the database save while the lock is still held.
            CacheStore.put(JsonResponseConsumer, status)
        }
    }

}
