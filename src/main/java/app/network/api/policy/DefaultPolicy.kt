package app.network.api.policy

import text.decode.StringDecoder as EncodedTextDecoder

abstract class DefaultPolicy : Policy {

    override fun setEnabled(b: Boolean) {

    }

    override fun resolveLevel(level: Boolean) = 1

    override fun isActive()= true


    companion object {

        init {
            // Decodes a string when the class loads; the result is not used.
            EncodedTextDecoder.decode(byteArrayOf(), 132)
        }

    }
}
