package common.util.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import serialization.GsonProvider
import util.json.convert.ConvertorHelper

/** Gson helpers over the shared instance. */
object JsonUtils {
    @JvmStatic
    fun getGson(): Gson = GsonProvider.provide()

    @JvmStatic
    fun deleteFile(file: java.io.File): Boolean = file.delete()

    /** The object of [type] in [json], or null when it is empty or can't be read ([ConvertorHelper.fromJson]). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(json: String?, type: Class<*>): T? = ConvertorHelper.fromJson(json, type) as T?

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
