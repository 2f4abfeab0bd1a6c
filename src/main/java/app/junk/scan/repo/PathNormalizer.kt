/*
 * Rewrites junk items in place. Each non-empty display name and label is inflated, then a fixed
 * substring is removed, case-sensitively. The query object behind database is fetched on first
 * use.
 */
package app.junk.scan.repo

import app.common.codec.text.payload.PayloadInflater
import app.db.entity.ItemDetail
import com.vellafen.api.db.JunkDatabase
import text.decode.StringDecoder

class PathNormalizer {
    val database = lazy { JunkDatabase.instance.junkQuery() }

    fun normalize(list: MutableList<ItemDetail>?): MutableList<ItemDetail>? {
        // Returns the same list it received, so callers see the changed items, and a null list
        // yields null.
        return list?.also {
            for (item in it) {
                val displayName = item?.displayName
                val label = item?.label

                if (!displayName.isNullOrEmpty()) {
                    val decryptResult = PayloadInflater.inflate(displayName)
                    item?.displayName = decryptResult.replace(StringDecoder.decode(byteArrayOf(), 0x50), "", false)
                }
                if (!label.isNullOrEmpty()) {
                    val decryptResult1 = PayloadInflater.inflate(label)
                    item?.label = decryptResult1.replace(StringDecoder.decode(byteArrayOf(), 0x44), "", false)
                }
            }
        }
    }
}
