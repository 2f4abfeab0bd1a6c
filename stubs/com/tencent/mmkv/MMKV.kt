// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV, native only): a key-value store kept in one Properties file per id
// under the app's files dir, written on each encode, so values outlive the instance and the process.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {

    private val values = Properties().apply {
        if (file.isFile) file.inputStream().use { load(it) }
    }

    fun encode(key: String, value: String?): Boolean = put(key, value)

    fun encode(key: String, value: Int): Boolean = put(key, value.toString())

    fun encode(key: String, value: Long): Boolean = put(key, value.toString())

    fun encode(key: String, value: Boolean): Boolean = put(key, value.toString())

    fun decodeString(key: String, defaultValue: String): String = get(key) ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int): Int = get(key)?.toIntOrNull() ?: defaultValue

    fun decodeLong(key: String, defaultValue: Long): Long = get(key)?.toLongOrNull() ?: defaultValue

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean =
        get(key)?.toBooleanStrictOrNull() ?: defaultValue

    private fun get(key: String): String? = synchronized(values) { values.getProperty(key) }

    /**
     * Each write saves the whole Properties file again, unlike MMKV, which appends to a
     * memory-mapped file; a failed write returns false, and the new value stays in memory.
     */
    private fun put(key: String, value: String?): Boolean = synchronized(values) {
        if (value == null) values.remove(key) else values.setProperty(key, value)
        try {
            file.parentFile?.mkdirs()
            file.outputStream().use { values.store(it, null) }
            true
        } catch (e: java.io.IOException) {
            false
        }
    }

    companion object {
        private const val DEFAULT_ID = "mmkv.default"
        private var rootDir: String? = null
        private val instances = HashMap<String, MMKV>()

        /** Sets the root dir to files/mmkv of [context] and returns it. */
        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").absolutePath
            rootDir = dir
            return dir
        }

        @JvmStatic
        fun getRootDir(): String? = rootDir

        @JvmStatic
        fun defaultMMKV(): MMKV {
            val dir = checkNotNull(rootDir) { "MMKV.initialize() was not called" }
            return synchronized(instances) {
                instances.getOrPut(DEFAULT_ID) { MMKV(File(dir, "$DEFAULT_ID.properties")) }
            }
        }
    }
}
