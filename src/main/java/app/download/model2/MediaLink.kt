/*
 * Describes one media item by id, name, size, display title, subtitle and optional Uri, with
 * equality and hashing over all six properties and a labelled text form of each.
 */
package app.download.model2

import text.decode.StringDecoder
import android.net.Uri

class MediaLink(
    val id: Long = 0,
    val name: String = "",
    val size: Long = 0,
    var title: String = "",
    var subtitle: String = "",
    var uri: Uri? = null,
){
    /**
     * Only title, subtitle and uri can change after construction, yet they take part in equality,
     * so a changed link no longer equals a copy made before the change.
     */
    override fun equals(other: Any?) = other is MediaLink && id == other.id && name == other.name && size == other.size && title == other.title && subtitle == other.subtitle && uri == other.uri

    /**
     * id and size hash as Long values, folding their high and low 32 bits, and a null uri adds 0.
     */
    override fun hashCode() = ((((id.hashCode() * 31 + name.hashCode()) * 31 + size.hashCode()) * 31 + title.hashCode()) * 31 + subtitle.hashCode()) * 31 + uri.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 206)).append(id)
            .append(StringDecoder.decode(byteArrayOf(), 34)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 57)).append(size)
            .append(StringDecoder.decode(byteArrayOf(), 81)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 54)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 163)).append(uri)
        // The labelled text in builder goes through StringDecoder.O0OO, whose result is returned.
        return StringDecoder.O0OO(byteArrayOf(-104), 177, builder)
    }
}
