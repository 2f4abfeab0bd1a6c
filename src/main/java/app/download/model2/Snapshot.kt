/*
 * Holds an optional header, a Long offset and an optional item list, with value equality and
 * hashing over all three fields.
 */
package app.download.model2

import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder

class Snapshot(
    var header: KeyValue? = null,
    var offset: Long = 0,
    var items: List<SectionItem>? = null
) {
    override fun equals(other: Any?): Boolean = this === other || (other is Snapshot && header ==
        other.header && offset == other.offset && items == other.items)

    /**
     * Combines the fields with multiplier 31, counting nulls as 0; header null, offset 5 and items
     * null give (0 * 31 + 5) * 31 = 155.
     */
    override fun hashCode(): Int = ((header?.hashCode() ?: 0) * 31 + offset.hashCode()) *
            31 + (items?.hashCode() ?: 0)

    override fun toString(): String = BuilderDecoder.finishWithDecoded(
        byteArrayOf(-106), 191,
        StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 132)).append(header)
            .append(ByteStringDecoder.decode(byteArrayOf(), 201)).append(offset)
            .append(ByteStringDecoder.decode(byteArrayOf(), 31)).append(items)
    )
}
