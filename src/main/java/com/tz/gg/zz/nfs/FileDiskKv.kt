/*
 * Keeps string values on disk, one file per key, in a directory under the app's files dir. Both
 * put and get first call getOrCreateEntry, which hands out one Entry per key from a 16-slot LRU
 * cache while holding the cache's lock, and creates the directory on a cache miss. put locks on
 * the Entry object and Entry.readText is synchronized on the same object, so a write and a read
 * through the same Entry exclude each other. get turns any read failure, including a missing file,
 * into NoSuchElementException.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import android.util.LruCache
import app.di.providers.KeyValueStore
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import okio.buffer
import okio.sink
import okio.source
import text.decode.StringDecoder as oOO0o00O
import text.decode.StringDecoder as EncodedTextDecoder

/**
 * Implementation of [KeyValueStore] that saves each value to its own file.
 */
class FileDiskKv(context: Context) : KeyValueStore {

    val appContext: Context = context.applicationContext


    /**
     * Holds at most 16 entries; once a key is evicted, its next access builds a fresh Entry for
     * the same file.
     */
    val cache = LruCache<String, Entry>(16)

    @Throws(IOException::class)
    override fun put(key: String, value: String) {
        val keyFile = getOrCreateEntry(key)
        synchronized(keyFile) {
            keyFile.file.apply {
                if (!exists()) {
                    createNewFile()
                }
                // sink() opens the file without append, so the new value replaces the old
                // contents; use closes the sink and flushes the buffer.
                sink().buffer().use {
                    it.writeUtf8(value)
                }
            }
        }
    }

    override fun get(key: String): String {
        return try {
            getOrCreateEntry(key).readText()
        } catch (e: Exception) {
            // Any failure, including the IOException that readText throws for a missing file, is
            // rethrown as NoSuchElementException without the original cause.
            throw NoSuchElementException(EncodedTextDecoder.decode(byteArrayOf(), 128))
        }
    }

    fun getOrCreateEntry(key: String): Entry {
        // The lock makes lookup-then-insert atomic, so two threads asking for the same uncached
        // key get the same Entry.
        synchronized(cache) {
            var entry = cache[key]
            if (entry != null) {
                return entry
            }
            // The directory is only resolved and created when a key is not yet cached.
            val dir = File(appContext.filesDir, oOO0o00O.decode(byteArrayOf(), 194))
            if (!dir.exists()) {
                dir.mkdirs()
            }
            entry = Entry(dir, key)
            cache.put(key, entry)
            return entry
        }
    }

    /**
     * Binds a key to a file of the same name inside dir; the File object is built once, the first
     * time file is read.
     */
    class Entry(val dir: File, val key: String) {
        val lazyFile: Lazy<File> = lazy { File(dir, key) }

        val file: File
            get() = lazyFile.value

        @Synchronized
        @Throws(IOException::class)
        fun readText(): String {
            if (!file.exists()) {
                throw IOException(oOO0o00O.decode(byteArrayOf(), 140) + key + "]")
            }
            // A zero-length file returns an empty string without opening a source.
            if (file.length() <= 0) {
                return ""
            }
            val text = file.source().buffer().use {
                it.readUtf8()
            }
            return if (text.isEmpty()) "" else text
        }
    }
}
