package storage2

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
        return path == that.path
    }

    override fun hashCode(): Int {
        return Objects.hash(path)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 229)).append(title)
            .append(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 241)).append(position)
            .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 127)).append(length)
            .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 32)).append(path)
            .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 29)).append(mimeType)
            .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 250)).append(uri)
            .append(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 49)).append(displayName)
        return OooOo00.ooO000OO.oOoOoO0o.oOO0o00O.oOO0o00O.O0OO(byteArrayOf(-97), 182, builder)
    }
}
