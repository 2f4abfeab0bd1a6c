/*
 * Holds a remote config that Gson fills from short JSON keys, plus typed views derived from its
 * text fields. Most string fields default to text from StringDecoder.decode. The switch methods
 * compare a field with another decoded value, and the two count methods parse a field with a
 * fallback of 3. Numeric settings are delegated properties, each pairing a fallback source with a
 * Callable that returns null when its text is empty, does not parse, or, for some, equals a
 * decoded sentinel. NewsRoute lists hold per-route entries whose TTL text is parsed lazily and
 * kept in a transient field.
 */
package ads.config.codes2

import app.base.util.cache.delegate.value.CachedValue
import text.decode.StringDecoder as BuilderCipher
import text.decode.StringDecoder as TextCipher
import com.google.gson.annotations.SerializedName
import text.decode.StringDecoder
import java.util.concurrent.Callable

class NewsConfig {
    @SerializedName("f")
    private val userAgent: String = ""

    @SerializedName("s")
    val ttlText: String = TextCipher.decode(byteArrayOf(), 178)

    @SerializedName("u")
    val sharePath: String = TextCipher.decode(byteArrayOf(), 69)

    @SerializedName("z")
    private val streamUrlHost: String = TextCipher.decode(byteArrayOf(), 1)

    @SerializedName("a1")
    val playPath: String = TextCipher.decode(byteArrayOf(), 93)

    @SerializedName("b1")
    val extraPath: String = TextCipher.decode(byteArrayOf(), 75)

    @SerializedName("k")
    val channelId: String = TextCipher.decode(byteArrayOf(), 216)

    @SerializedName("q")
    val pathTemplate: String? = null

    @SerializedName("a4")
    val apiPath: String = TextCipher.decode(byteArrayOf(), 108)

    @SerializedName("d1")
    val pingPath: String = StringDecoder.decode(byteArrayOf(), 72)

    @SerializedName("c2")
    val extraHost: String = StringDecoder.decode(byteArrayOf(), 75)

    @SerializedName("e")
    val dpId: String? = StringDecoder.decode(byteArrayOf(), 81)

    @SerializedName("g")
    val hostName: String = ""

    @SerializedName("t")
    val imagePath: String = StringDecoder.decode(byteArrayOf(), 57)

    @SerializedName("v")
    val imageHost: String = StringDecoder.decode(byteArrayOf(), 244)

    @SerializedName("h")
    val routesA: List<NewsRoute>? = null

    @SerializedName("j")
    val routesB: List<NewsRoute>? = null

    @SerializedName("l")
    val routesC: List<NewsRoute>? = null

    @SerializedName("m")
    val routesD: List<NewsRoute>? = null

    @SerializedName("i")
    val routesE: List<NewsRoute>? = null

    @SerializedName("n")
    val routesF: List<NewsRoute>? = null

    @SerializedName("f2")
    val routesG: List<NewsRoute>? = null

    @SerializedName("r")
    val streamUrl: String? = null

    @SerializedName("o")
    val appId: String? = null

    @SerializedName("w")
    val mirrorHost: String = TextCipher.decode(byteArrayOf(), 164)

    @SerializedName("x")
    val liveHost: String = StringDecoder.decode(byteArrayOf(), 205)

    @SerializedName("y")
    private val adHost: String = StringDecoder.decode(byteArrayOf(), 246)

    @SerializedName("a2")
    val intervalText: String = StringDecoder.decode(byteArrayOf(), 74)

    @SerializedName("a3")
    val extraName: String = StringDecoder.decode(byteArrayOf(), 180)

    @SerializedName("a5")
    val reportPath: String = StringDecoder.decode(byteArrayOf(), 50)

    @SerializedName("c1")
    val cdnHost: String = ""

    @SerializedName("e1")
    val retryCountText: String = StringDecoder.decode(byteArrayOf(), 230)

    @SerializedName("f1")
    val mainSwitch: String = StringDecoder.decode(byteArrayOf(), 128)

    @SerializedName("p")
    val sourceUrl: String? = null

    @SerializedName("a6")
    val videoPath: String = StringDecoder.decode(byteArrayOf(), 4)

    @SerializedName("a7")
    val shareHost: String = StringDecoder.decode(byteArrayOf(), 237)

    @SerializedName("a8")
    val logPath: String = StringDecoder.decode(byteArrayOf(), 95)

    @SerializedName("a9")
    val mirrorPath: String = StringDecoder.decode(byteArrayOf(), 235)

    @SerializedName("g2")
    private val extraSwitch: String = TextCipher.decode(byteArrayOf(), 88)

    @SerializedName("b2")
    val maxCountText: String = TextCipher.decode(byteArrayOf(), 176)

    @SerializedName("g1")
    val proxyHost: String = ""

    @SerializedName("h1")
    val refererUrl: String = TextCipher.decode(byteArrayOf(), 212)

    @SerializedName("i1")
    val subSwitch: String = TextCipher.decode(byteArrayOf(), 154)

    @SerializedName("j1")
    val crashPath: String = StringDecoder.decode(byteArrayOf(), 143)

    @SerializedName("d2")
    val extraLabel: String = TextCipher.decode(byteArrayOf(), 234)

    @SerializedName("e2")
    val extraValue: String = StringDecoder.decode(byteArrayOf(), 248)

    @Transient
    var cachedDpId: Long = -1

    @delegate:Transient
    val ttl: Long by TimeoutCallable(Callable {
        val value = ttlText.takeIf { it.isNotEmpty() && it != StringDecoder.decode(byteArrayOf(), 234) }
        value?.toLongOrNull()
    })

    /**
     * Same shape as ttl but reads imagePath; "abc" and "" give null just as the sentinel does.
     */
    @delegate:Transient
    val imageTtl: Long by TimeoutCallable(Callable {
        val value = imagePath.takeIf { it.isNotEmpty() && it != TextCipher.decode(byteArrayOf(), 102) }
        value?.toLongOrNull()
    })

    /**
     * Reads sharePath, not cdnHost; for example, "300" gives 300L from the Callable.
     */
    @delegate:Transient
    val getCdnHostValue: Long by TimeoutCallable(Callable {
        val value = sharePath.takeIf { it.isNotEmpty() && it != TextCipher.decode(byteArrayOf(), 27) }
        value?.toLongOrNull()
    })

    /**
     * Reads intervalText and checks it against its own decoded sentinel.
     */
    @delegate:Transient
    val intervalTtl: Long by TimeoutCallable(Callable {
        val value = intervalText.takeIf { it.isNotEmpty() && it != StringDecoder.decode(byteArrayOf(), 248) }
        value?.toLongOrNull()
    })

    /**
     * The three default delegates wrap the DefaultLong Callables rather than a field of this
     * config.
     */
    @delegate:Transient
    val firstDefaultTtl: Long by TimeoutCallable(DefaultLongA())

    @delegate:Transient
    val secondDefaultTtl: Long by TimeoutCallable(DefaultLongB())

    @delegate:Transient
    val thirdDefaultTtl: Long by TimeoutCallable(DefaultLongC())

    /** A route under the name some route creators take it. */
    typealias Entry = NewsRoute

    /** The task items of the out-of-app ad pages, under their response's key (see [AdResponse]). */
    @SerializedName("q1")
    val items: List<TaskDeviceInfo>? = null

    fun hasItems(): Boolean = !items.isNullOrEmpty()

    /**
     * One entry of a route list. path and outNewsSw have private setters, so only Gson reflection
     * or copy inside this class sets them.
     */
    class NewsRoute {
        @SerializedName("path")
        var path: List<String>? = null
            private set

        @SerializedName("k1")
        var routeKey: String = ""

        @SerializedName("l1")
        var cachedTtl: String = ""

        @SerializedName("outNewsSw")
        var outNewsSw: String = ""
            private set

        @SerializedName("m1")
        var routeName: String = ""

        // Goes through ttlValue, so it shares that cache.
        val ttlSeconds: Int get() = ttlValue()

        @SerializedName("close")
        var closeFlag: String? = StringDecoder.decode(byteArrayOf(), 112)

        // Transient so Gson neither reads nor writes it; -1 marks the value as not yet parsed.
        @Transient
        var cachedTtlValue: Int = -1

        // Parsed once from cachedTtl; stays -1 while it is not a number.
        fun ttlValue(): Int {
            // A cachedTtl of "-1" parses to -1, which still looks unparsed, so it is parsed again
            // on each call. Once another number is stored, later changes to cachedTtl are not
            // seen.
            if (cachedTtlValue == -1) {
                val number = cachedTtl.toIntOrNull()
                if (number != null) {
                    cachedTtlValue = number
                }
            }
            return cachedTtlValue
        }

        // Copies field by field. The path list reference is shared rather than duplicated, and the
        // parsed TTL carries over through ttlValue().
        fun copy(): NewsRoute {
            val route = NewsRoute()
            route.routeKey = routeKey
            route.cachedTtl = cachedTtl
            route.outNewsSw = outNewsSw
            route.path = path
            route.routeName = routeName
            route.closeFlag = closeFlag
            route.cachedTtlValue = ttlValue()
            return route
        }

        /** Whether the route's page may show news ([outNewsSw] set to the config's "on" value). */
        @get:JvmName("outNewsSwOn")
        val isOutNewsSw: Boolean get() = isOutNewsSw()

        fun isOutNewsSw(): Boolean = outNewsSw == StringDecoder.decode(byteArrayOf(), 53)

        // Compares with the same decoded value as isOutNewsSw; a null or empty closeFlag is never
        // closed.
        fun isClosed(): Boolean {
            val value = closeFlag
            return !value.isNullOrEmpty() && value == StringDecoder.decode(byteArrayOf(), 53)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 167))
                .append(routeKey)
                .append(TextCipher.decode(byteArrayOf(), 8)).append(cachedTtl)
                .append(StringDecoder.decode(byteArrayOf(), 162)).append(path)
            // appendAndBuild gets the builder with routeKey, cachedTtl and path already appended,
            // and its result is the returned text.
            return BuilderCipher.appendAndBuild(byteArrayOf(), 15, builder)
        }
    }

    // Default is taken from dpId, or 60 when it is not a number.
    inner class DefaultTtl : Callable<Long> {
        /**
         * Example: dpId "15" gives 15. dpId "abc" is non-empty, so the decoded text is skipped and
         * the result is 60. Only a null or empty dpId falls through to the decoded text.
         */
        override fun call(): Long {
            val value = dpId.takeIf { !it.isNullOrEmpty() }
            return (value ?: TextCipher.decode(byteArrayOf(), 246)).toLongOrNull() ?: 60L
        }
    }

    /**
     * Declared inner so each DefaultTtl reads this instance's dpId; every Long delegate built
     * through it shares that default.
     */
    inner class TimeoutCallable(callable: Callable<Long?>) : CachedValue<Long>(DefaultTtl(), callable)

    /**
     * These Int delegates pair ConstantSource(50) with a parse of their field clamped to at least
     * 1: "0" and "-7" give 1, "12" gives 12 and "x" gives null.
     */
    @delegate:Transient
    val cachedTtlValue: Int by CachedValue<Int>(ConstantSource(50), Callable {
        val value = imageHost.takeIf { it.isNotEmpty() }
        value?.toIntOrNull()?.coerceAtLeast(1)
    })

    /**
     * Reads liveHost; because it is a var, assignments go to CachedValue's setValue.
     */
    @delegate:Transient
    var ttlValue: Int by CachedValue<Int>(ConstantSource(50), Callable {
        val value = liveHost.takeIf { it.isNotEmpty() }
        value?.toIntOrNull()?.coerceAtLeast(1)
    })

    /**
     * Reads mirrorHost with the same clamp to at least 1.
     */
    @delegate:Transient
    var mirrorHostCount: Int by CachedValue<Int>(ConstantSource(50), Callable {
        val value = mirrorHost.takeIf { it.isNotEmpty() }
        value?.toIntOrNull()?.coerceAtLeast(1)
    })

    /**
     * Reads maxCountText, not closeFlag, with the same clamp to at least 1.
     */
    @delegate:Transient
    var closeFlagValue: Int by CachedValue<Int>(ConstantSource(50), Callable {
        val value = maxCountText.takeIf { it.isNotEmpty() }
        value?.toIntOrNull()?.coerceAtLeast(1)
    })

    /**
     * Long counterpart using FallbackSource(120L); it reads channelId and clamps to at least 1L.
     */
    @delegate:Transient
    val ttlMillis: Long by CachedValue<Long>(FallbackSource(120L), Callable {
        val value = channelId.takeIf { it.isNotEmpty() }
        value?.toLongOrNull()?.coerceAtLeast(1L)
    })

    /**
     * Each switch is on only when its field equals its decoded value exactly, so case and spacing
     * matter.
     */
    fun isExtraSwitchEnabled(): Boolean = extraSwitch == TextCipher.decode(byteArrayOf(), 137)

    fun isMainSwitchEnabled(): Boolean = mainSwitch == TextCipher.decode(byteArrayOf(), 222)

    /**
     * Falls back to 3 when retryCountText is not an Int, for example "" or "2.5".
     */
    fun retryCount(): Int = retryCountText.toIntOrNull() ?: 3

    fun isSubSwitchEnabled(): Boolean = subSwitch == TextCipher.decode(byteArrayOf(), 2)

    fun isPlayPathEnabled(): Boolean = playPath == TextCipher.decode(byteArrayOf(), 65)

    fun isCrashPathEnabled(): Boolean = crashPath == TextCipher.decode(byteArrayOf(), 97)

    fun isStreamUrlHostEnabled(): Boolean = streamUrlHost == StringDecoder.decode(byteArrayOf(), 137)

    // Parsed once from dpId; 0 when it is missing or not a number.
    fun dpIdValue(): Long {
        // Parses with toIntOrNull, so a dpId beyond the Int range, such as "3000000000", stores 0
        // even though the result is a Long.
        if (cachedDpId == -1L) {
            val number = dpId?.toIntOrNull()
            cachedDpId = number?.toLong() ?: 0L
        }
        return cachedDpId
    }

    /**
     * Compares the private adHost with its decoded value.
     */
    fun isAdHostEnabled(): Boolean = adHost == StringDecoder.decode(byteArrayOf(), 101)

    /**
     * Parses pingPath; gives 3 when it is not an Int.
     */
    fun pingCount(): Int = pingPath.toIntOrNull() ?: 3
}
