/*
 * Describes one flow as a source, a style, an ordered list of path strings and optional extra
 * parameters. Each lookup first calls parser(), which lazily splits every path string into a
 * PathEntry of path name and ad name. It keeps them in a name-to-entry map and in an ordered name
 * list for step lookups. It also builds one composite key string. Equality, hashing and the
 * parameter map all derive from that key. The caches are transient and are rebuilt after
 * deserialization.
 */
package com.tz.gg.appproxy.config.bean

import text.decode.StringDecoder
import oooOoOOO.oOO0o00O.oOO0o00O.oOoOOooo.oo0oo0oO
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import java.io.Serializable

class FlowPath(
        val from: String,
        val style: String,
        val paths: List<String>,
        val senseParams: String = "") : Serializable {

    @Transient
    private var pathNames: MutableList<String> = mutableListOf()

    @Transient
    private var pathHash: Map<String, PathEntry> = mapOf()
    @Transient
    private var cachedFlowKey: String = ""

    // The caches are transient: a deserialized copy starts them empty, as a new one does
    private fun readObject(input: java.io.ObjectInputStream) {
        input.defaultReadObject()
        pathNames = mutableListOf()
        pathHash = mapOf()
        cachedFlowKey = ""
    }

    /**
     * 解析路径表，并在flowKey为空时生成flowKey
     */
    private fun parser() {
        // Parsing happens once per instance, since a filled map skips it. With empty paths both
        // caches stay empty, so every path and step lookup misses.
        if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
            val hash = HashMap<String, PathEntry>()
            pathNames.clear()
            paths.forEach { path ->
                val entity = if (!path.isNullOrEmpty()) {
                    // The first piece becomes the path name and the second the ad name. Any
                    // further pieces are dropped, and a single piece gives an empty ad name.
                    path.split(StringDecoder.decode(byteArrayOf(), 138)).let {
                        when {
                            it.isEmpty() -> {
                                PathEntry("", "")
                            }
                            it.size == 1 -> {
                                PathEntry(it[0], "")
                            }
                            it.size > 1 -> {
                                PathEntry(it[0], it[1])
                            }
                            else -> {
                                PathEntry("", "")
                            }
                        }
                    }
                } else {
                    PathEntry("", "")
                }
                // Duplicate names overwrite earlier map entries with the last one. The name list
                // keeps every occurrence, so step numbers still count duplicates.
                hash[entity.pathName] = entity
                pathNames.add(entity.pathName)
            }
            pathHash = hash
        }
        // Built from from, style and the trimmed senseParams, then '/', then the joined paths. For
        // example, from "a", style "b", senseParams " c " and paths ["x","y"] give a, b, c joined,
        // then "/", then x and y joined. The '/' makes the key non-empty, so it is built only
        // once.
        if (cachedFlowKey.isNullOrEmpty()) {
            val key = senseParams.trim()
            cachedFlowKey = paths.joinToString(StringDecoder.decode(byteArrayOf(), 219)) { it }
            cachedFlowKey = arrayOf(from, style, key)
                    .joinToString(ByteStringDecoder.decode(byteArrayOf(), 79)) { it } + '/' + cachedFlowKey
        }
    }

    /**
     * 检测路径中是否包含path
     *
     * @param path
     * @return
     */
    fun containsPath(path: String): Boolean {
        parser()
        if (path.isEmpty()) {
            return false
        }
        return pathHash.containsKey(path)
    }

    /**
     * 检测路径中是否包含第index步
     *
     * @param index
     * @return
     */
    fun containsStep(index: Int): Boolean {
        // Out-of-range steps map to "", which containsPath rejects, so they report false.
        return containsPath(getStepPath(index))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FlowPath
        parser()
        other.parser()
        // Two flows are equal exactly when their composite keys match, whatever their cached
        // state.
        return cachedFlowKey == other.cachedFlowKey
    }

    fun getParam(): Map<String, String> {
        return oo0oo0oO.oooo0oo0(ByteStringDecoder.decode(byteArrayOf(), 53) to flowKey)
    }

    fun getPathAdName(path: String): String {
        parser()
        if (path.isEmpty()) {
            return ""
        }
        // Both unknown paths and entries without an ad name yield "".
        return pathHash[path]?.adName?: ""
    }

    fun getStepAdName(index: Int): String {
        return getPathAdName(getStepPath(index))
    }

    /**
     * @see startIndex [1..]
     */
    fun getStepPath(startIndex: Int): String {
        parser()
        val index = startIndex - 1
        // Steps are 1-based, so step 1 reads pathNames[0]. Zero, negative values or anything past
        // the list size give "".
        return if (index in pathNames.indices) pathNames[index] else ""
    }

    override fun hashCode(): Int {
        parser()
        // Derived from the same key as equals, so equal flows hash alike.
        return (cachedFlowKey.hashCode() * 31)
    }

    /**
     * Holds one parsed path string as a value pair. Equality and hash use both fields.
     */
    class PathEntry(val pathName: String, val adName: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is PathEntry && pathName == other.pathName && adName == other.adName
        }

        override fun hashCode(): Int {
            var result = pathName.hashCode()
            result = 31 * result + adName.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 161)).append(pathName)
                    .append(StringDecoder.decode(byteArrayOf(), 80)).append(adName)
            return BuilderDecoder.appendDecoded(byteArrayOf(108), 69, builder)
        }
    }

    /**
     * Reading the key forces parsing, so callers never see it empty.
     */
    val flowKey: String
        get() {
            parser()
            return cachedFlowKey
        }

    // getParam() as a property, as the route creators read it
    @get:JvmName("paramMap")
    val param: Map<String, String>
        get() = getParam()
}
