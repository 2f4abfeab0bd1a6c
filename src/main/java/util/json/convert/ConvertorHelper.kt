package util.json.convert

import serialization.GsonProvider

/** Reads JSON text into objects with the shared Gson. */
object ConvertorHelper {
    /** The object in [json], or null when it is empty or can't be read. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            GsonProvider.provide().fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }
}
