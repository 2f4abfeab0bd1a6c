package app.download.model2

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
    override fun toString(): String {
        val builder = StringBuilder()
            .append(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 87)).append(type)
            .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 26)).append(title)
            .append(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 93)).append(subtitle)
            .append(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 100)).append(timestamp)
            .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 102))
        return builder.append(items?.size).toString()
    }

    override fun equals(other: Any?) = other is SectionItem && type == other.type && title == other.title && subtitle == other.subtitle && icon == other.icon && timestamp == other.timestamp && header == other.header && items == other.items && position == other.position

    override fun hashCode() = ((((((type.hashCode() * 31 + title.hashCode()) * 31 + subtitle.hashCode()) * 31 + icon.hashCode()) * 31 + timestamp.hashCode()) * 31 + header.hashCode()) * 31 + items.hashCode()) * 31 + position.hashCode()
}
