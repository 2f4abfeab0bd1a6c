package app.network.config

import android.os.Parcel
import android.os.Parcelable

/** A scene task handed to a scene page: the scene type, its ad position (title) and the scenes to recommend after it (ids). */
class Notice(val type: Int, val title: String?, val ids: List<Int>?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeList(ids)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notice> = object : Parcelable.Creator<Notice> {
            override fun createFromParcel(parcel: Parcel): Notice {
                val type = parcel.readInt()
                val title = parcel.readString()
                val ids = ArrayList<Int>().also { parcel.readList(it, Int::class.java.classLoader) }
                return Notice(type, title, ids)
            }

            override fun newArray(size: Int): Array<Notice?> = arrayOfNulls(size)
        }
    }
}
