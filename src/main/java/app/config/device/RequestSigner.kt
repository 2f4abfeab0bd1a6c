/*
 * Builds signed request query strings. collectDeviceInfo gathers key/value pairs from app and
 * device identity values. sign sorts those pairs by key, hashes a filtered query with the app id
 * appended, adds the MD5 hex as one more pair and returns the full query as URL-safe Base64.
 * buildQuery joins pairs as key=value with a decoded separator, and createRequest supplies the
 * logger, tagged TAG, to which sign writes its intermediate strings.
 */
package app.config.device

import android.provider.Settings
import app.cache.support.AppProxy
import app.base.BaseComponent
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder
import okio.ByteString.Companion.encodeUtf8

private val TAG: String
    get() = StringDecoder.decode(byteArrayOf(), 88)

fun collectDeviceInfo(): MutableList<Pair<String, String>> {
    val ids = mutableListOf<Pair<String, String>>()
    ids.add(ByteStringDecoder.decode(byteArrayOf(), 102) to AppProxy.getAppId())
    ids.add(StringDecoder.decode(byteArrayOf(), 200) to AppProxy.getAppToken())
    ids.add(ByteStringDecoder.decode(byteArrayOf(), 237) to ByteStringDecoder.decode(byteArrayOf(), 108))
    ids.add(ByteStringDecoder.decode(byteArrayOf(), 9) to System.currentTimeMillis().toString())
    ids.add(ByteStringDecoder.decode(byteArrayOf(), 128) to AppProxy.getChannel())
    ids.add(StringDecoder.decode(byteArrayOf(), 71) to AppProxy.getAppVersion())
    ids.add(ByteStringDecoder.decode(byteArrayOf(), 101) to AppProxy.getAppSign())
    ids.add(StringDecoder.decode(byteArrayOf(), 174) to AppProxy.getDeviceToken())
    ids.add(StringDecoder.decode(byteArrayOf(), 15) to Settings.Secure.getString(BaseComponent.baseAppComponent.context().contentResolver, ByteStringDecoder.decode(byteArrayOf(), 123)))
    return ids
}

fun createRequest() = LogUtil.getLogger(TAG)

fun sign(list: MutableList<Pair<String, String>>): String {
    // Sorting by key makes the hash independent of insertion order, and null pairs are placed
    // last.
    list.sortWith { a, b ->
        when {
            a == null && b == null -> 0
            a == null -> 1
            b == null -> -1
            else -> a.first.compareTo(b.first)
        }
    }
    val m = BuilderDecoder.toBuilder(buildQuery(list, true)).append(StringDecoder.decode(byteArrayOf(), 11)).append(AppProxy.appInfo.appId).toString()
    createRequest().d(ByteStringDecoder.decode(byteArrayOf(), 66).plus(m))
    // The digest is appended after the sort and after hashing, so it is not part of its own input
    // and comes last in the final query.
    val md = m.encodeUtf8().md5().hex()
    list.add(ByteStringDecoder.decode(byteArrayOf(), 175) to md)
    val q = buildQuery(list, false)
    createRequest().d(StringDecoder.decode(byteArrayOf(), 11).plus(q))
    return q.encodeUtf8().base64Url()
}

fun buildQuery(list: List<Pair<String, String>>, filter: Boolean) =
    (if (filter) list.filter {
        // Pairs with empty values are dropped from the hashed query but kept in the final one,
        // which is built with filter set to false.
        if (it.second.isNullOrEmpty()) return@filter false
        // decodes the key that is left out when filtering
        val key = byteArrayOf()
        for (i in 6 downTo 1) {
            key[i] = (key[i].toInt() xor key[i - 1].toInt()).toByte()
        }
        key[0] = (151 xor key[0].toInt()).toByte()
        it.first != String(key, Charsets.UTF_8)
    } else list).joinToString(StringDecoder.decode(byteArrayOf(), 181)) {
        "${it.first}=${it.second}"
    }
