package app.config.device

import text.decode.StringDecoder as StringCodec
import text.decode.StringDecoder as TextCipher

object StringKeys {

  // The decoded values are not kept; the strings are only decoded when the object loads.
  init {
    StringCodec.decode(byteArrayOf(), 244)
    TextCipher.decode(byteArrayOf(92), 62)
    TextCipher.decode(byteArrayOf(124), 31)
    StringCodec.decode(byteArrayOf(), 2)
  }
}
