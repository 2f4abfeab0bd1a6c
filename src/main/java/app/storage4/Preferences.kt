package app.storage4

import text.decode.StringDecoder as ByteStringDecoder

import android.content.Context
import android.content.SharedPreferences

object Preferences {

    @JvmField
    val prefs: Lazy<Any> = LazyFactory.create {
        AppContext.getApplication()
            .getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 139), Context.MODE_PRIVATE)
    }

    @JvmField
    val editor: Lazy<Any> = LazyFactory.create {
        getPrefs().edit()
    }

    init {
        StringDecoder.decode(byteArrayOf(), 3)
    }

    fun getPrefs(): SharedPreferences {
        return prefs.value as SharedPreferences
    }

    fun getEditor(): SharedPreferences.Editor {
        return editor.value as SharedPreferences.Editor
    }

    fun getBoolean2(key: String, def: Boolean): Boolean {
        return getPrefs().getBoolean(key, def)
    }

    fun getString(key: String, def: String = ""): String {
        return getPrefs().getString(key, def) ?: def
    }

    fun <T> put(key: String, value: T) {
        when (value) {
            is Int -> getEditor().putInt(key, value)
            is Long -> getEditor().putLong(key, value)
            is Boolean -> getEditor().putBoolean(key, value)
            is String -> getEditor().putString(key, value)
            is Float -> getEditor().putFloat(key, value)

        }
        getEditor().commit()
    }
}
