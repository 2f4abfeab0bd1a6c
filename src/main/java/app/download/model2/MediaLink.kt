package app.download.model2

import android.net.Uri

class MediaLink(
    val id: Long = 0,
    val name: String = "",
    val size: Long = 0,
    var title: String = "",
    var subtitle: String = "",
    var uri: Uri? = null,
){
    override fun equals(other: Any?) = other is MediaLink && id == other.id && name == other.name && size == other.size && title == other.title && subtitle == other.subtitle && uri == other.uri

    override fun hashCode() = ((((id.hashCode() * 31 + name.hashCode()) * 31 + size.hashCode()) * 31 + title.hashCode()) * 31 + subtitle.hashCode()) * 31 + uri.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 206)).append(id)
            .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 34)).append(name)
            .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 57)).append(size)
            .append(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 81)).append(title)
            .append(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 54)).append(subtitle)
            .append(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 163)).append(uri)
        return OooOo00.ooO000OO.oOoOoO0o.oOO0o00O.oOO0o00O.O0OO(byteArrayOf(-104), 177, builder)
    }
}
