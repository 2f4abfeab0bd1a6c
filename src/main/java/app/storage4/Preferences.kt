package app.storage4

import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

import android.content.Context
import android.content.SharedPreferences
import app.progress.scope.ScopeUtil as LazyFactory
import app.base.BaseComponent
import java.util.concurrent.ConcurrentHashMap

/**
 * Key-value store over a SharedPreferences file of the application context.
 *
 * Int, Long, Boolean, String and Float values are written to the file and outlive the process; any other
 * value (a Fragment, a request object handed from one screen to the next) is kept in memory. Values are kept
 * per file, not per object: every instance over the same file sees what another one put.
 * The companion reads and writes the default file through [instance].
 */
class Preferences private constructor(context: Context?, name: String, mode: Int) {

    constructor(context: Context? = null) : this(context, defaultName(), Context.MODE_PRIVATE)

    @JvmField
    val prefs: SharedPreferences = (context?.applicationContext ?: BaseComponent.appContext).getSharedPreferences(name, mode)

    private val memory: MutableMap<String, Any> = memoryOf(name)

    /** The value under [key]: an object put in this process, else the value in the file, else null. */
    operator fun get(key: String): Any? = memory[key] ?: prefs.all[key]

    /** Puts [value] under [key]; a null value removes the key. */
    fun put(key: String, value: Any?) {
        if (value == null) {
            remove(key)
            return
        }
        val editor = prefs.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
            else -> {
                memory[key] = value
                return
            }
        }
        memory.remove(key)
        editor.apply()
    }

    fun remove(key: String) {
        memory.remove(key)
        prefs.edit().remove(key).apply()
    }

    fun clear() {
        memory.clear()
        prefs.edit().clear().apply()
    }

    // A key that holds another type reads as unset (hidden keys can share a placeholder here).
    fun getString(key: String, def: String = ""): String = prefs.all[key] as? String ?: def

    fun putString(key: String, value: String) = put(key, value)

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun getLong(key: String, def: Long): Long = prefs.getLong(key, def)

    fun putLong(key: String, value: Long) = put(key, value)

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 3)
        }

        private val memories = ConcurrentHashMap<String, MutableMap<String, Any>>()

        private fun memoryOf(name: String): MutableMap<String, Any> =
            memories.getOrPut(name) { ConcurrentHashMap<String, Any>() }

        private fun defaultName(): String = ByteStringDecoder.decode(byteArrayOf(), 139)

        @Volatile
        private var current: Preferences? = null

        /** The store over the default file, made on first use. */
        var instance: Preferences
            @JvmName("currentInstance")
            get() = current ?: synchronized(this) { current ?: Preferences().also { current = it } }
            set(value) {
                current = value
            }

        @JvmStatic
        fun getInstance(): Preferences = instance

        /** A store over the file [name], opened in [mode] (as Context.getSharedPreferences). */
        @JvmStatic
        fun open(name: String, mode: Int): Preferences = Preferences(null, name, mode)

        fun getPrefs(): SharedPreferences = instance.prefs

        fun getEditor(): SharedPreferences.Editor = instance.prefs.edit()

        fun getBoolean2(key: String, def: Boolean): Boolean = instance.getBoolean(key, def)

        fun getString(key: String, def: String = ""): String = instance.getString(key, def)

        /** Reads [key] of the default file; a given [context] stands for the application context. */
        fun getString(context: Context?, key: String, def: String): String =
            (if (context == null) instance else Preferences(context)).getString(key, def)

        fun putString(key: String, value: String) = instance.putString(key, value)

        fun getBoolean(key: String, def: Boolean): Boolean = instance.getBoolean(key, def)

        fun putBoolean(key: String, value: Boolean) = instance.putBoolean(key, value)

        fun getLong(key: String, def: Long): Long = instance.getLong(key, def)

        fun putLong(key: String, value: Long) = instance.putLong(key, value)

        fun put(key: String, value: Any?) = instance.put(key, value)
    }
}
