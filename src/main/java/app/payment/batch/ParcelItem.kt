package app.payment.batch

import android.os.Parcel
import android.os.Parcelable

/**
 * A row of the mine menu: its [type] (0..5, the row's icon or animation and its action), and the badge [count] and
 * [note] that a click clears. [ItemBatch] parcels a list of them.
 */
data class ParcelItem(val type: Int, var count: Int = 0, var note: String = "") : Parcelable {

    companion object Companion {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelItem> = object : Parcelable.Creator<ParcelItem> {
            override fun createFromParcel(p: Parcel): ParcelItem {
                val type = p.readInt()
                val count = p.readInt()
                val note = p.readString() ?: ""
                return ParcelItem(type, count, note)
            }

            override fun newArray(size: Int): Array<ParcelItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(type)
        p.writeInt(count)
        p.writeString(note)
    }
}
