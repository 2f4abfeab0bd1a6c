/*
 * Represents one grouped list entry: a type, title, subtitle, icon, optional key-value header, a
 * list of download tasks and a position. It is a mutable holder compared and hashed by every
 * constructor property.
 */
package app.download.model2

import text.decode.StringDecoder
import android.graphics.drawable.Drawable

class SectionItem(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var timestamp: Long = 0,
    var header: KeyValue? = null,
    var items: List<DownloadTask>? = null,
    var position: Int = -1,
){
    /** The group's size in bytes, which the scan keeps in [timestamp]. */
    val size: Long get() = timestamp

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 87)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 26)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 93)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 100)).append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), 102))
        // Ends with the task count, or the text null when items is null; icon, header and position
        // are not shown.
        return builder.append(items?.size).toString()
    }

    /**
     * items is compared list to list, so order matters and each DownloadTask is matched with its
     * own equals; the derived size needs no separate check because it reads timestamp.
     */
    override fun equals(other: Any?) = other is SectionItem && type == other.type && title == other.title && subtitle == other.subtitle && icon == other.icon && timestamp == other.timestamp && header == other.header && items == other.items && position == other.position

    /**
     * A null type, icon, header or items hashes as 0, and position hashes as its own value.
     */
    override fun hashCode() = ((((((type.hashCode() * 31 + title.hashCode()) * 31 + subtitle.hashCode()) * 31 + icon.hashCode()) * 31 + timestamp.hashCode()) * 31 + header.hashCode()) * 31 + items.hashCode()) * 31 + position.hashCode()
}
