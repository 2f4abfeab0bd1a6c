package common.util.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import serialization.GsonProvider

/** Gson helpers over the shared instance. */
object JsonUtils {
    @JvmStatic
    fun getGson(): Gson = GsonProvider.provide()

    @JvmStatic
    fun deleteFile(file: java.io.File): Boolean = file.delete()

    /** The object of [type] in [json], or null when it is empty or can't be read. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<*>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            @Suppress("UNCHECKED_CAST")
            getGson().fromJson(json, type) as T?
        } catch (e: Exception) {
            null
        }
    }

    /** The list in [json], or null when it is empty or can't be read. */
    @JvmStatic
    fun <T> parseList(json: String?, type: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return try {
            getGson().fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
        } catch (e: Exception) {
            null
        }
    }
}
