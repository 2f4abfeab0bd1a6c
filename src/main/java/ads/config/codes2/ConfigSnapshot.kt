/*
 * Builds a one-line text form of a ConsentConfig by joining decoded labels with the config's
 * values, and writes each null value as an empty string.
 */
package ads.config.codes2

import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class ConfigSnapshot(@JvmField val source: ConsentConfig) {

    override fun toString(): String = buildString {
        append(ByteStringDecoder.decode(byteArrayOf(), 64)).append(source.firstAppId() ?: "")
        append(StringDecoder.decode(byteArrayOf(), 55)).append(source.primaryCode() ?: "")
        append(ByteStringDecoder.decode(byteArrayOf(), 195)).append(source.publisherKey() ?: "")
        // Commas follow only listMsg and secondSlotId, and a closing parenthesis ends the text;
        // any other separators come from the decoded labels.
        append(StringDecoder.decode(byteArrayOf(), 116)).append(source.listMsg ?: "").append(',')
        append(StringDecoder.decode(byteArrayOf(), 47)).append(source.firstSlotId ?: "")
        append(StringDecoder.decode(byteArrayOf(), 88)).append(source.secondSlotId ?: "").append(',')
        append(StringDecoder.decode(byteArrayOf(), 58)).append(source.videoBack ?: "")
        append(ByteStringDecoder.decode(byteArrayOf(), 177)).append(source.videoBase ?: "")
        append(ByteStringDecoder.decode(byteArrayOf(), 155)).append(source.relatedMsg ?: "")
        append(')')
    }
}
