package common.json.util

import common.util.json.JsonUtils

/** The list of [type] in [json], or null when it is empty or can't be read ([JsonUtils.parseList]). */
fun <T> decodeJsonT(json: String?, type: Class<T>): List<T>? = JsonUtils.parseList(json, type)
