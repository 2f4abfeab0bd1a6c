/*
 * Carries a list of ParcelItem values and a Long timestamp across Android Parcels, and compares by
 * both fields. writeToParcel writes the item count, then each item in order, then the timestamp.
 * CREATOR reads them back in exactly that order, so the two sides must change together.
 */
package app.payment.batch

import android.os.Parcel
import android.os.Parcelable
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder

class ItemBatch(val items: List<ParcelItem>, val timestamp: Long) : Parcelable {

    companion object Companion {
        @JvmField
        val CREATOR : Parcelable.Creator<ItemBatch> = object : Parcelable.Creator<ItemBatch> {
            override fun createFromParcel(p: Parcel): ItemBatch {
                // The count written first sizes the list, and the loop counts it down to zero, so
                // a count of 0 gives an empty list.
                val size = p.readInt()
                val items = ArrayList<ParcelItem>(size)
                var remaining = size
                while (remaining != 0) {
                    items.add(ParcelItem.CREATOR.createFromParcel(p))
                    remaining -= 1
                }
                // The timestamp is read only after every item, to match the order writeToParcel
                // uses.
                val timestamp = p.readLong()
                return ItemBatch(items, timestamp)
            }

            override fun newArray(size: Int): Array<ItemBatch?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ItemBatch) {
                val o1 = other as ItemBatch
                if (items == o1.items && timestamp == o1.timestamp) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Multiplying by 31 mixes both fields, so batches that are equal under equals get equal
        // hashes.
        return items!!.hashCode() * 31 + timestamp.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 202)).append(items)
            .append(StringDecoder.decode(byteArrayOf(), 71)).append(timestamp)
        return BuilderDecoder.build(byteArrayOf(), 25, builder)
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(items!!.size)
        for (item in items!!) {
            // Each item is written with flags 0, whatever flags this call received.
            item.writeToParcel(p, 0)
        }
        p.writeLong(timestamp)
    }
}
