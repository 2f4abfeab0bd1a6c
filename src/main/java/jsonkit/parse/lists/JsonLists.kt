package jsonkit.parse.lists

import common.util.json.JsonUtils

/** JSON lists over the shared Gson: [JsonUtils.parseList]. */
object JsonLists {
    /** The list of [type] in [json], or null when it is empty or can't be read. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): List<T>? = JsonUtils.parseList(json, type)
}
