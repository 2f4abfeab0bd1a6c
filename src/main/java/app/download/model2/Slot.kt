/*
 * Pairs an index, defaulting to 100, with an optional Snapshot; equality and hashing both use the
 * two fields.
 */
package app.download.model2

import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class Slot(
    var index: Int = 100,
    var snapshot: Snapshot? = null
) {
    override fun equals(other: Any?): Boolean = this === other || (other is Slot && index == other.index
            && snapshot == other.snapshot)

    /**
     * A null snapshot adds 0, so a default Slot hashes to 100 * 31 = 3100.
     */
    override fun hashCode(): Int = index * 31 + (snapshot?.hashCode() ?: 0)

    override fun toString(): String = BuilderDecoder.closeWithDecoded(
        byteArrayOf(), 47,
        StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 33)).append(index)
            .append(ByteStringDecoder.decode(byteArrayOf(), 190)).append(snapshot)
    )
}
