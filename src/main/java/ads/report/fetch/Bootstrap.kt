/*
 * Holds two strings that are rebuilt from byte arrays when the nested Constants class is first
 * loaded, plus a boolean flag set once when the interface's companion is first loaded. Each string
 * is recovered by walking its array from the end, xoring every byte with the byte before it, then
 * xoring the first byte with a per-string key and reading the bytes in the TextCharsets.DEFAULT
 * charset. Reading Constants.instance for ourShared loads Constants, so initializing the outer
 * companion also runs that decoding, before ourBegin is computed.
 */
package ads.report.fetch

import text.decode.StringDecoder as EncodedTextDecoder
import core.charset.TextCharsets
import text.decode.StringDecoder

interface Bootstrap {

    class Constants {
        companion object {
            @JvmField
            val instance = Constants()

            /**
             * Assigned exactly once, inside the init block, as Kotlin requires for a val declared
             * without an initializer.
             */
            @JvmField
            val function: String

            @JvmField
            val ourAt: String

            /** The two route names decoded here ([function], [ourAt]), as the fragment router matches them. */
            val primaryText: String get() = function
            val secondaryText: String get() = ourAt

            init {
                // Each string is decoded in place: every byte is xored with its predecessor
                val functionBytes = byteArrayOf()
                // Runs from the last index down to 1 so each byte is xored with its predecessor
                // while that predecessor is still in encoded form; going forward would xor against
                // bytes already decoded. Example: [0x10, 0x13, 0x17] becomes [0x10, 0x03, 0x04].
                var index = functionBytes.size - 1
                while (index >= 1) {
                    functionBytes[index] =
                        (functionBytes[index].toInt() xor functionBytes[index - 1].toInt()).toByte()
                    index--
                }
                // The guard makes an empty array skip this step instead of throwing; with key 75,
                // the example's 0x10 becomes 0x5B. toByte keeps only the low 8 bits of the int
                // xor, so sign extension of negative bytes does not change the result.
                if (functionBytes.isNotEmpty()) functionBytes[0] = (functionBytes[0].toInt() xor 75).toByte()
                val charset = TextCharsets.DEFAULT
                function = String(functionBytes, charset)
                val ourAtBytes = byteArrayOf()
                index = ourAtBytes.size - 1
                while (index >= 1) {
                    ourAtBytes[index] =
                        (ourAtBytes[index].toInt() xor ourAtBytes[index - 1].toInt()).toByte()
                    index--
                }
                // Same steps with key 184, which is above the byte range; toByte keeps only the
                // low 8 bits, so it acts as the byte 0xB8.
                if (ourAtBytes.isNotEmpty()) ourAtBytes[0] = (ourAtBytes[0].toInt() xor 184).toByte()
                ourAt = String(ourAtBytes, charset)
                EncodedTextDecoder.decode(byteArrayOf(), 15)
                StringDecoder.decode(byteArrayOf(), 227)
                EncodedTextDecoder.decode(byteArrayOf(), 233)
                EncodedTextDecoder.decode(byteArrayOf(), 228)
                StringDecoder.decode(byteArrayOf(), 111)
                StringDecoder.decode(byteArrayOf(), 15)
                StringDecoder.decode(byteArrayOf(), 154)
                StringDecoder.decode(byteArrayOf(), 139)
                EncodedTextDecoder.decode(byteArrayOf(), 206)
                EncodedTextDecoder.decode(byteArrayOf(), 121)
                EncodedTextDecoder.decode(byteArrayOf(), 255)
                StringDecoder.decode(byteArrayOf(), 152)
                EncodedTextDecoder.decode(byteArrayOf(), 248)
                StringDecoder.decode(byteArrayOf(), 177)
                StringDecoder.decode(byteArrayOf(), 174)
                EncodedTextDecoder.decode(byteArrayOf(), 166)
                StringDecoder.decode(byteArrayOf(), 115)
                StringDecoder.decode(byteArrayOf(), 131)
                EncodedTextDecoder.decode(byteArrayOf(), 94)
                EncodedTextDecoder.decode(byteArrayOf(), 53)
            }
        }
    }

    companion object {
        val ourShared: Constants = Constants.instance

        /**
         * Evaluated once, when the companion is initialized; ourSeconds returns true, so getStatus
         * does too.
         */
        val ourBegin: Boolean = ourSeconds()

        /** [ourBegin] under the name the failing ad page asks for it ([UploadQueue]). */
        fun getStatus(): Boolean = ourBegin

        /**
         * Makes its decoder calls, then returns true on its only path.
         */
        fun ourSeconds(): Boolean {
            StringDecoder.decode(byteArrayOf(), 153)
            EncodedTextDecoder.decode(byteArrayOf(), 119)
            EncodedTextDecoder.decode(byteArrayOf(), 15)
            EncodedTextDecoder.decode(byteArrayOf(), 0)
            StringDecoder.decode(byteArrayOf(), 197)
            StringDecoder.decode(byteArrayOf(), 114)
            StringDecoder.decode(byteArrayOf(), 148)
            EncodedTextDecoder.decode(byteArrayOf(), 91)
            EncodedTextDecoder.decode(byteArrayOf(), 51)
            EncodedTextDecoder.decode(byteArrayOf(), 149)
            StringDecoder.decode(byteArrayOf(), 62)
            EncodedTextDecoder.decode(byteArrayOf(), 87)
            StringDecoder.decode(byteArrayOf(), 165)
            EncodedTextDecoder.decode(byteArrayOf(), 191)
            StringDecoder.decode(byteArrayOf(), 142)
            StringDecoder.decode(byteArrayOf(), 114)
            EncodedTextDecoder.decode(byteArrayOf(), 86)
            EncodedTextDecoder.decode(byteArrayOf(), 176)
            EncodedTextDecoder.decode(byteArrayOf(), 178)
            StringDecoder.decode(byteArrayOf(), 37)
            return true
        }
    }
}
