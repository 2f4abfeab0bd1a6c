/*
 * Holds one track's metadata and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the ten fields in a fixed order, and CREATOR.createFromParcel rebuilds a
 * TrackInfo by reading them back in that same order, so the two must change together. toString
 * builds a labelled dump of every field through the imported decoder.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

data class TrackInfo(
    val id: Long? = 0,
    val name: String? = "",
    val artist: String? = "",
    val albumId: Long? = 0,
    val uri: String? = "",
    val timestamp: Long = 0,
    val album: String? = "",
    val genre: String? = "",
    val path: String? = "",
    val comment: String? = null
) : Parcelable {

    // True when the URI contains the first encoded marker.
    val hasUriMarker: Boolean
        get() = uri?.contains(ByteStringDecoder.decode(byteArrayOf(), 185)) ?: false

    // True when the URI contains the second encoded marker.
    val hasAltUriMarker: Boolean
        get() = uri?.contains(ByteStringDecoder.decode(byteArrayOf(), 97)) ?: false

    /**
     * Nullable id and albumId go through writeValue, which can store null; the non-null timestamp
     * uses writeLong. Adding, removing or reordering a write shifts every later read in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeValue(id)
        writeString(name)
        writeString(artist)
        writeValue(albumId)
        writeString(uri)
        writeLong(timestamp)
        writeString(album)
        writeString(genre)
        writeString(path)
        writeString(comment)
    }

    /**
     * Zero means no special contents such as file descriptors are flagged.
     */
    override fun describeContents() = 0

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 79)).append(id)
            .append(ByteStringDecoder.decode(byteArrayOf(), 128)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 29)).append(artist)
            .append(ByteStringDecoder.decode(byteArrayOf(), 68)).append(albumId)
            .append(StringDecoder.decode(byteArrayOf(), 103)).append(uri)
            .append(StringDecoder.decode(byteArrayOf(), 226)).append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), 77)).append(album)
            .append(StringDecoder.decode(byteArrayOf(), 228)).append(genre)
            .append(ByteStringDecoder.decode(byteArrayOf(), 165)).append(path)
            .append(ByteStringDecoder.decode(byteArrayOf(), 88)).append(comment)
        return BuilderDecoder.closeDecoded(byteArrayOf(20), 61, builder)
    }

    /**
     * Android looks up the creator by the name CREATOR, so the companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<TrackInfo?> {

        override fun createFromParcel(parcel: Parcel): TrackInfo = parcel.run {
            // readValue returns Any?, so the safe casts turn a stored null into null instead of
            // throwing.
            TrackInfo(
                id = readValue(Long::class.java.classLoader) as? Long,
                name = readString(),
                artist = readString(),
                albumId = readValue(Long::class.java.classLoader) as? Long,
                uri = readString(),
                timestamp = readLong(),
                album = readString(),
                genre = readString(),
                path = readString(),
                comment = readString()
            )
        }

        /**
         * Every slot starts null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<TrackInfo?> {
            return arrayOfNulls(size)
        }
    }
}
