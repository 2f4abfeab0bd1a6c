package o0OOO0OO.oOO0o00O.oOO0o00O

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads JSON lists with Gson. */
object oOO0o00O {
    private val gson = Gson()

    /** The list of [type] items that [json] holds; null for a JSON null. */
    fun <T> oo0oo0oO(json: String, type: Class<T>): List<T>? =
        gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
}
