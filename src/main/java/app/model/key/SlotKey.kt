/*
 * Key that pairs an int type with a SectionItem and compares them by value, so it can be used in
 * hash-based maps and sets.
 */
package app.model.key

import text.decode.StringDecoder
import app.download.model2.SectionItem

class SlotKey(var type: Int, var filePath: SectionItem) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Keys are equal only when both type and filePath match, and filePath is compared with
        // SectionItem's own equals.
        if (other !is SlotKey || other.type != type) return false
        return filePath == other.filePath
    }
    override fun hashCode(): Int {
        // type and filePath are var, so changing either one while the key is stored in a hash map
        // leaves it in the wrong bucket.
        var result = type
        result = 31 * result + filePath.hashCode()
        return result
    }
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 192)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 114))
            .append(filePath)
        return StringDecoder.O0OO(byteArrayOf(52), 29, builder)
    }
}
