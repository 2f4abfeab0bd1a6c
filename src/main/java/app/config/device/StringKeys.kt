package app.config.device

import app.guard.text.codec.core.StringCodec
import shield.text.TextCipher

object StringKeys {

  // The decoded values are not kept; the strings are only decoded when the object loads.
  init {
    StringCodec.decode(byteArrayOf(), 244)
    TextCipher.decode(byteArrayOf(92), 62)
    TextCipher.decode(byteArrayOf(124), 31)
    StringCodec.decode(byteArrayOf(), 2)
  }
}
