/*
 * Holds an immutable key and value pair that can be written to a Parcel. The secondary constructor
 * and CREATOR read both strings back in the same order that writeToParcel writes them: key first,
 * then value.
 */
package app.view.card

import android.os.Parcel
import android.os.Parcelable
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

data class NamePair(
    @JvmField val key: String,
    @JvmField val value: String
) : Parcelable {
    /**
     * Both reads use !!, so a parcel with a null string in either slot throws instead of building
     * a pair.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 47) + key + ByteStringDecoder.decode(byteArrayOf(), 109) + value + ')'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NamePair> {
        override fun createFromParcel(parcel: Parcel): NamePair {
            return NamePair(parcel)
        }

        override fun newArray(size: Int): Array<NamePair?> {
            return arrayOfNulls(size)
        }
    }
}
