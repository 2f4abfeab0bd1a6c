/*
 * Holds one media entry's id, path, duration, MIME type and size, and moves it through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must use the same field order: long id, string path,
 * boxed duration, string MIME type, boxed size. equals and hashCode let items serve as keys, and
 * toString builds a labelled text form of all fields.
 */
package app.media.model

import android.os.Parcel
import android.os.Parcelable
import text.decode.StringDecoder
import text.decode.StringDecoder as BuilderStringDecoder
import text.decode.StringDecoder as ByteStringDecoder

class MediaItem(
    @JvmField
    val id: Long, @JvmField val path: String?,
    @JvmField val duration: Long?,
    @JvmField val mimeType: String?,
    @JvmField val size: Long?
): Parcelable {
    override fun equals(other: Any?): Boolean {
        // Only id is compared, so two items with the same id but different paths or sizes count as
        // equal.
        return other != null && other is MediaItem && other.id == id
    }

    fun matchesMimeType(): Boolean {
        // A null mimeType gives false, because null == true is false; otherwise the result is true
        // only if the type contains the decoded substring.
        return  mimeType?.contains(StringDecoder.decode(byteArrayOf(), 153)) == true
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeLong(id)
        parcel.writeString(path)
        // writeValue stores a type tag with the boxed Long, so a null duration reads back as null.
        parcel.writeValue(duration)
        parcel.writeString(mimeType)
        parcel.writeValue(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // Each null field adds 0. For example, with all four nullable fields null the result is
        // id.hashCode() times 31^4, which is 923521.
        var result = id.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Fields are appended in declaration order, each after a decoded label, and a null field
        // appears as the text null.
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 160))
            .append(id)
            .append(StringDecoder.decode(byteArrayOf(), 87)).append(path)
            .append(StringDecoder.decode(byteArrayOf(), 212))
            .append(duration)
            .append(ByteStringDecoder.decode(byteArrayOf(), 136)).append(mimeType)
            .append(ByteStringDecoder.decode(byteArrayOf(), 153)).append(size)
        // The returned string comes from appendAndBuild on the filled builder, not from
        // builder.toString().
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(-62), 235, builder)
    }

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem {
            // Reads in exactly the order writeToParcel wrote. The as? Long cast turns a null read
            // into a null field.
            return MediaItem(
                parcel.readLong(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long
            )
        }

        override fun newArray(size: Int): Array<MediaItem?> {
            // Returns an array of size null slots, as Parcelable.Creator requires.
            return arrayOfNulls(size)
        }
    }
}
