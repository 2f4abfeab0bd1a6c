package app.network.config

import android.os.Parcel
import android.os.Parcelable

// Parcelable written as @Parcelize would generate it (the parcelize plugin is not in the build)
data class StringPair(val first: String,
                      val second: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
    }

    companion object CREATOR : Parcelable.Creator<StringPair> {
        override fun createFromParcel(source: Parcel) = StringPair(source.readString()!!, source.readString()!!)
        override fun newArray(size: Int): Array<StringPair?> = arrayOfNulls(size)
    }
}
