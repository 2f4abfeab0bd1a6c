/*
 * Describes one stored item whose identity is its path alone. equals and hashCode both read only
 * path, so they agree with each other.
 */
package storage2

import text.decode.StringDecoder
import android.net.Uri
import java.util.Objects

class PersistedPermission(
    var title: String? = null,
    var position: Long = 0,
    var length: Long = 0,
    var path: String? = null,
    var mimeType: String? = null,
    var uri: Uri? = null,
    var displayName: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as PersistedPermission
        // Instances with equal paths, both null included, are equal even when the title, uri or
        // other fields differ.
        return path == that.path
    }

    override fun hashCode(): Int {
        // Since path is a var, changing it while the object is a HashSet member or a HashMap key
        // leaves it in the wrong bucket.
        return Objects.hash(path)
    }

    override fun toString(): String {
        // Each field is appended after its label, in declaration order.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 229)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 241)).append(position)
            .append(StringDecoder.decode(byteArrayOf(), 127)).append(length)
            .append(StringDecoder.decode(byteArrayOf(), 32)).append(path)
            .append(StringDecoder.decode(byteArrayOf(), 29)).append(mimeType)
            .append(StringDecoder.decode(byteArrayOf(), 250)).append(uri)
            .append(StringDecoder.decode(byteArrayOf(), 49)).append(displayName)
        return StringDecoder.O0OO(byteArrayOf(-97), 182, builder)
    }
}
